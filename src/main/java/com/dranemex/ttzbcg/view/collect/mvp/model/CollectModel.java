/*
 * Does the work behind the collect-list presenter: it sends the list request through HttpManager,
 * wires the refresh layout and list view, and applies each response to the adapter. handleData
 * makes the paging decision. Pages hold 12 rows, and a load-more beyond the last page ends loading
 * with the no-more-data flag and leaves the list untouched.
 */
package com.dranemex.ttzbcg.view.collect.mvp.model;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.retrofitlibrary.http.HttpManager;
import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.api.PostCollectApi;
import com.dranemex.ttzbcg.net.beans.responsebean.CollectBean;
import com.dranemex.ttzbcg.utils.ToastUtils;
import com.dranemex.ttzbcg.view.collect.adapter.CollectRvAdapter;

import java.util.Map;

public class CollectModel
{

    //  获取收藏列表
    public void collect(Map<String, String> map, HttpOnNextListener httpOnNextListener, BaseActivity baseActivity)
    {
        // The parsed response is delivered to httpOnNextListener; the activity is passed to the
        // api along with the request map.
        PostCollectApi api = new PostCollectApi(httpOnNextListener, baseActivity);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //  设置界面
    public void setRecyclerView(RefreshLayout mRefreshLayout, RecyclerView recyclerView, Context mContext)
    {
        // The context must implement both OnRefreshListener and OnLoadMoreListener, or these casts
        // throw ClassCastException.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    //  处理数据
    public void handleData(CollectBean collectBean, boolean isRefresh, int page, RefreshLayout mRefreshLayout, CollectRvAdapter mAdapter, RecyclerView recyclerView)
    {
        if (collectBean.getStatus().equals(Constant.REQUEST_SUCCESS))
        {
            // Rounds the total up to whole pages of 12. A total of 25 gives 2 full pages plus 1,
            // so 3 pages; a total of 24 gives exactly 2.
            int fullPages = collectBean.getData().getTotalCount() / 12;    //  计算总页数
            int totalPages = collectBean.getData().getTotalCount() % 12 == 0 ? fullPages : fullPages + 1;

            //  加载更多时超出总页数则不再加载
            if (!isRefresh && page > totalPages)
            {
                // The arguments mean no delay, success and no more data. Returning here skips the
                // finish calls at the end.
                mRefreshLayout.finishLoadMore(0, true, true);
                return;
            }

            // Both branches hand the list to the adapter. An empty refresh clears the rows, while
            // an empty load-more appends nothing.
            if (collectBean.getData().getDataList().size() != 0)
            {
                mAdapter.setData(collectBean.getData().getDataList(), isRefresh);
                mAdapter.notifyDataSetChanged();
                if (isRefresh)
                    recyclerView.smoothScrollToPosition(0);
            } else
            { //  没有新数据，加载更多是则不增加
                mAdapter.setData(collectBean.getData().getDataList(), isRefresh);
                mAdapter.notifyDataSetChanged();
            }
        } else
        {
            // On a failed status the server message is shown and the adapter is left as it was.
            ToastUtils.getInstance().showToast(collectBean.getMessage());
        }
        // Both finish calls run after success or failure, so whichever action started the request
        // stops its indicator.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

}
