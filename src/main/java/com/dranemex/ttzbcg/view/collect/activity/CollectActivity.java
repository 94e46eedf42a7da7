/*
 * Lists the user's collected items in a paged, pull-to-refresh list and opens a detail screen for
 * a tapped item. onResume and pull-to-refresh request page 1, and load-more requests the next
 * page. The response arrives in onCollectData, which hands it to the presenter along with the
 * paging flags of the request that is still pending. The flags are then reset for the next
 * request.
 */
package com.dranemex.ttzbcg.view.collect.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.CollectBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.view.collect.adapter.CollectRvAdapter;
import com.dranemex.ttzbcg.view.collect.mvp.mvpview.CollectView;
import com.dranemex.ttzbcg.view.collect.mvp.presenter.CollectPresenter;
import com.dranemex.ttzbcg.view.details.activity.CollectDetailActivity;

import java.util.List;

public class CollectActivity extends BaseActivity <CollectPresenter> implements CollectView,OnRefreshListener, OnLoadMoreListener, CollectRvAdapter.OnItemClickListener{
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.activity_collect_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_collect_recyclerView)
    RecyclerView recyclerView;

    private CollectRvAdapter adapter;
    /**
     * Number of the page last requested; page 1 is the first page.
     */
    private int pageNo = 1;
    /**
     * True while a page-1 request is pending and false while a load-more request is pending;
     * handleData receives it to tell the two apart.
     */
    private boolean reFresh = true;

    @Override
    public void onCollectData(CollectBean bean) {
        // pageNo and reFresh still hold the values of the request that produced this response,
        // which is why they are changed only after this call.
        mPresenter.handleData(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // 加载更多被拒时退回页码, 下次加载更多再请求这一页
        if (!reFresh && !Constant.REQUEST_SUCCESS.equals(bean.getStatus())) {
            pageNo--;
        }
        reFresh = true;
        // The adapter only exists after initData, so this call relies on initData having run
        // first.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter();
    }

    @Override
    protected void initData() {
        content.setText("我的收藏");
        mPresenter.setRecyclerView(refreshLayout, recyclerView, mContext);
        adapter = new CollectRvAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the activity comes to the foreground, including on return
        // from the detail screen.
        pageNo = 1;
        reFresh = true;
        mPresenter.requestNet(mContext, pageNo, refreshLayout);
    }

    @OnClick({R.id.common_title_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            default:
                break;

        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        // The refreshLayout used here is the callback's parameter, which shadows the field of the
        // same name.
        mPresenter.requestNet(mContext, pageNo, refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent; onCollectData undoes this if the
        // response is rejected.
        pageNo ++;
        reFresh = false;
        mPresenter.requestNet(mContext, pageNo, refreshLayout);
    }

    @Override
    public void onItemClick(View view, int pos, List<CollectBean.DataBean.DataListBean> list) {
        Bundle bundle = new Bundle();
        // The tapped item is passed as a Serializable under the key dataBean for
        // CollectDetailActivity to read.
        bundle.putSerializable("dataBean", list.get(pos));
        ActivityUtil.goNextActivity(mContext, CollectDetailActivity.class,bundle);
    }
}
