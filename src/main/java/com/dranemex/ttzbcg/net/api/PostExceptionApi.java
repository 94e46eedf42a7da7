package com.dranemex.ttzbcg.net.api;

import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.example.retrofitlibrary.api.BaseApi;
import com.example.retrofitlibrary.listener.HttpOnNextListener;

public class PostExceptionApi extends BaseApi<CandidateBean> {

    public PostExceptionApi(HttpOnNextListener listener, BaseActivity activity) {
        super(listener, activity, Constant.baseUrl(), "exception", CandidateBean.class);
    }
}
