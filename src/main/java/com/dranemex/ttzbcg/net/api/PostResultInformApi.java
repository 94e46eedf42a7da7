package com.dranemex.ttzbcg.net.api;

import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.example.retrofitlibrary.api.BaseApi;
import com.example.retrofitlibrary.listener.HttpOnNextListener;

public class PostResultInformApi extends BaseApi<CandidateBean> {

    public PostResultInformApi(HttpOnNextListener listener, BaseActivity activity) {
        super(listener, activity, Constant.baseUrl(), "resultInform", CandidateBean.class);
    }
}
