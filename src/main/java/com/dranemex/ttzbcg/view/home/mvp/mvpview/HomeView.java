/*
 * Callbacks through which the presenter delivers backlog and message counts, both parsed as
 * MessageCountBean.
 */
package com.dranemex.ttzbcg.view.home.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageCountBean;

public interface HomeView extends BaseView {

    void onBacklogCountData(MessageCountBean messageCountBean);
    void onMessageCountData(MessageCountBean messageCountBean);
}
