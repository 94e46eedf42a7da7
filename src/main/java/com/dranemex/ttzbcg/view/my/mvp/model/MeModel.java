/*
 * Sends the two counter requests of the personal page. Each method wraps the caller's parameter
 * map in a new request object, along with the listener and activity it was given, and hands that
 * object to the shared HttpManager instance. Nothing is kept between calls, so every call issues
 * its own request.
 */
package com.dranemex.ttzbcg.view.my.mvp.model;

import com.example.retrofitlibrary.http.HttpManager;
import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.api.PostCollectCountApi;
import com.dranemex.ttzbcg.net.api.PostMessageCountApi;

import java.util.Map;

public class MeModel {

    public void collectCount(Map<String, String> map, HttpOnNextListener httpOnNextListener,BaseActivity baseActivity) {
        PostCollectCountApi postCollectCountApi = new PostCollectCountApi(httpOnNextListener, baseActivity);
        postCollectCountApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postCollectCountApi);

    }

    public void messageCount(Map<String, String> map, HttpOnNextListener httpOnNextListener,BaseActivity baseActivity) {
        PostMessageCountApi postMessageCountApi = new PostMessageCountApi(httpOnNextListener, baseActivity);
        postMessageCountApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postMessageCountApi);
    }
}
