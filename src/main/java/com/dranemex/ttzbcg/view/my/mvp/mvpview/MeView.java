/*
 * View callbacks that receive the collect-count and message-count results, each as a
 * MessageCountBean.
 */
package com.dranemex.ttzbcg.view.my.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageCountBean;

public interface MeView  extends BaseView{
    void onCollectCountData(MessageCountBean messageCountBean);

    void onMessageCountData(MessageCountBean messageCountBean);
}
