/*
 * Sends the two home-screen count requests. Each method wraps the caller's parameter map in its
 * own request object, bound to the given listener and activity. It then hands that object to the
 * shared HttpManager, so results arrive later through the listener's onNext.
 */
package com.dranemex.ttzbcg.view.home.mvp.model;

import com.example.retrofitlibrary.http.HttpManager;
import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.api.PostBacklogCountApi;
import com.dranemex.ttzbcg.net.api.PostMessageCountApi;

import java.util.Map;

public class HomeModel {

    public void backlogCount(Map<String,String> map,HttpOnNextListener httpOnNext, BaseActivity context){
        PostBacklogCountApi api = new PostBacklogCountApi(httpOnNext,context);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }


    public void messageCount(Map<String,String> map,HttpOnNextListener httpOnNext, BaseActivity context){
        PostMessageCountApi api = new PostMessageCountApi(httpOnNext,context);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }



}
