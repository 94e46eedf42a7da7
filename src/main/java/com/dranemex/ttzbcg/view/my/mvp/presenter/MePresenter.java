/*
 * Connects the personal page's view to MeModel. Each backXxx method forwards the caller's map and
 * activity to the model together with a fixed listener. That listener passes the MessageCountBean
 * it receives to the matching MeView callback. Both listeners are fields created once per
 * presenter and reused by every request.
 */
package com.dranemex.ttzbcg.view.my.mvp.presenter;

import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageCountBean;
import com.dranemex.ttzbcg.view.my.mvp.model.MeModel;
import com.dranemex.ttzbcg.view.my.mvp.mvpview.MeView;

import java.util.Map;

public class MePresenter extends BasePresenter<MeView> {


    private MeModel model = new MeModel();

    HttpOnNextListener<MessageCountBean> httpCollectCountOnNextListener = new HttpOnNextListener<MessageCountBean>() {
        @Override
        public void onNext(MessageCountBean messageCountBean) {
            // When getView() returns null the response is dropped, so a reply that arrives after
            // the view is gone reaches no view.
            if (getView() != null) {
                getView().onCollectCountData(messageCountBean);
            }
        }
    };

    HttpOnNextListener<MessageCountBean> httpMessageCountOnNextListener = new HttpOnNextListener<MessageCountBean>() {
        @Override
        public void onNext(MessageCountBean messageCountBean) {
            if (getView() != null) {
                getView().onMessageCountData(messageCountBean);
            }
        }


    };

    public void backCollectCountData(Map<String, String> map, BaseActivity baseActivity) {
        model.collectCount(map, httpCollectCountOnNextListener,baseActivity);
    }
    public void backMessageCountData(Map<String, String> map, BaseActivity baseActivity) {
        model.messageCount(map, httpMessageCountOnNextListener,baseActivity);
    }



}
