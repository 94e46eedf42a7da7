package com.dranemex.ttzbcg.net.api;

import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;
import com.example.retrofitlibrary.api.BaseApi;
import com.example.retrofitlibrary.listener.HttpOnNextListener;

public class PostLoginApi extends BaseApi<LoginBean> {

    public PostLoginApi(HttpOnNextListener listener, BaseActivity activity) {
        super(listener, activity, Constant.baseUrl(), "login", LoginBean.class);
    }
}
