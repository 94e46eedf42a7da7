/*
 * Builds the collect-list request and delegates list setup and response handling to CollectModel,
 * passing each parsed response back to the attached CollectView. requestNet reads the saved token,
 * asks for the given page with 12 rows and the current time, and sends the request through
 * backCollectData. The response arrives in httpCollectOnNextListener, which forwards it only while
 * a view is attached.
 */
package com.dranemex.ttzbcg.view.collect.mvp.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.net.beans.responsebean.CollectBean;
import com.dranemex.ttzbcg.utils.DateUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.collect.activity.CollectActivity;
import com.dranemex.ttzbcg.view.collect.adapter.CollectRvAdapter;
import com.dranemex.ttzbcg.view.collect.mvp.model.CollectModel;
import com.dranemex.ttzbcg.view.collect.mvp.mvpview.CollectView;

import java.util.HashMap;
import java.util.Map;

public class CollectPresenter extends BasePresenter<CollectView>
{
    private CollectModel model;

    public CollectPresenter()
    {
        model = new CollectModel();
    }

    public void backCollectData(Map<String, String> map, BaseActivity baseActivity)
    {
        model.collect(map, httpCollectOnNextListener, baseActivity);
    }

    //  设置RecyclerView
    public void setRecyclerView(RefreshLayout mRefreshLayout, RecyclerView recyclerView, Context mContext)
    {
        model.setRecyclerView(mRefreshLayout, recyclerView, mContext);
    }

    //  处理数据
    public void handleData(CollectBean collectBean, boolean isRefresh, int page, RefreshLayout mRefreshLayout, CollectRvAdapter mAdapter, RecyclerView recyclerView)
    {
        model.handleData(collectBean, isRefresh, page, mRefreshLayout, mAdapter, recyclerView);
    }

    HttpOnNextListener httpCollectOnNextListener = new HttpOnNextListener<CollectBean>()
    {
        @Override
        public void onNext(CollectBean collectBean)
        {
            // If no view is attached, the response is dropped.
            if (getView() != null)
                getView().onCollectData(collectBean);
        }
    };

    //  请求网络
    public void requestNet(Context mContext, int page, RefreshLayout mRefreshLayout)
    {
        // If no token has been saved, an empty string is sent.
        String token = (String) SpUtil.get(mContext, "token", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", String.valueOf(page));
        // The row count must stay equal to the 12 used in CollectModel.handleData to count pages.
        map.put("rows", "12");
        map.put("timestamp", String.valueOf(DateUtil.getCurTimeLong()));
        // mContext must be a CollectActivity, or this cast throws ClassCastException.
        backCollectData(map, (CollectActivity) mContext);
        // Clears the no-more-data state set by an earlier finishLoadMore, so that load-more can
        // run again.
        mRefreshLayout.setNoMoreData(false);
    }
}
