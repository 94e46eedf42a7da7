/*
 * Bridges HomeView and HomeModel. Each public method forwards the map and activity to the model
 * with a fixed listener, and that listener pushes the parsed MessageCountBean to the matching view
 * callback.
 */
package com.dranemex.ttzbcg.view.home.mvp.presenter;

import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageCountBean;
import com.dranemex.ttzbcg.view.home.mvp.model.HomeModel;
import com.dranemex.ttzbcg.view.home.mvp.mvpview.HomeView;

import java.util.Map;

public class HomePresenter  extends BasePresenter<HomeView> {

    private HomeModel model = new HomeModel();

    /**
     * Shared by every backlog request; when getView() is null the result is dropped instead of
     * throwing.
     */
    HttpOnNextListener httpBacklogCountOnNextListener = new HttpOnNextListener<MessageCountBean>(){
        @Override
        public void onNext(MessageCountBean messageCountBean) {
            if (getView() != null) {
                getView().onBacklogCountData(messageCountBean);
            }
        }
    };

    /**
     * Same pattern as the backlog listener, but routes the result to onMessageCountData.
     */
    HttpOnNextListener httpMessageCountOnNextListener = new HttpOnNextListener<MessageCountBean>(){
        @Override
        public void onNext(MessageCountBean messageCountBean) {
            if (getView() != null) {
                getView().onMessageCountData(messageCountBean);
            }
        }
    };



    /**
     * Returns at once; the count reaches the view asynchronously through
     * httpBacklogCountOnNextListener.
     */
    public void backBacklogCountData(Map<String,String> map,BaseActivity context) {
        model.backlogCount(map, httpBacklogCountOnNextListener, context);
    }


    public void backMessageCountData(Map<String,String> map,BaseActivity context) {
        model.messageCount(map, httpMessageCountOnNextListener, context);
    }

}
