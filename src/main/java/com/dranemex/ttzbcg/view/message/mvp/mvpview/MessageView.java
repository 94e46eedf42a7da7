/*
 * Callbacks through which the message page results and the chosen filter codes reach the screen.
 */
package com.dranemex.ttzbcg.view.message.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageBean;

public interface MessageView extends BaseView{
    public void onMessageData(MessageBean messageBean);

    void onBackStateCode(String code);

    void onBackDateCode(String code);
}
