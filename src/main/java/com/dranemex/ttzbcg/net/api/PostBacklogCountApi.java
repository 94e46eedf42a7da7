package com.dranemex.ttzbcg.net.api;

import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageCountBean;
import com.example.retrofitlibrary.api.BaseApi;
import com.example.retrofitlibrary.listener.HttpOnNextListener;

public class PostBacklogCountApi extends BaseApi<MessageCountBean> {

    public PostBacklogCountApi(HttpOnNextListener listener, BaseActivity activity) {
        super(listener, activity, Constant.baseUrl(), "backlogCount", MessageCountBean.class);
    }
}
