package com.dranemex.ttzbcg.net.api;

import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageBean;
import com.example.retrofitlibrary.api.BaseApi;
import com.example.retrofitlibrary.listener.HttpOnNextListener;

public class PostMessageApi extends BaseApi<MessageBean> {

    public PostMessageApi(HttpOnNextListener listener, BaseActivity activity) {
        super(listener, activity, Constant.baseUrl(), "message", MessageBean.class);
    }
}
