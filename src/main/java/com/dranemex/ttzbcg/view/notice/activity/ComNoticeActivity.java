/*
 * Shows a paged, pull-to-refresh list of CandidateBean entries filtered by notice state, project
 * type, date and a search word, and opens ComDetailActivity when an item is tapped. The activity
 * keeps the paging and filter state, while ComNoticePresenter issues the requests, handles taps on
 * the type, date and department rows and fills the adapter. The filter callbacks, the search icon
 * and a pull refresh all reset to page 1 and re-read the search box. Load more advances the page
 * with the stored search word, and onCandidateData rolls the page back when a load more is
 * refused.
 */
package com.dranemex.ttzbcg.view.notice.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.view.details.activity.ComDetailActivity;
import com.dranemex.ttzbcg.view.notice.adapter.ComNoticeRvAdapter;
import com.dranemex.ttzbcg.view.notice.mvp.mvpview.ComNoticeView;
import com.dranemex.ttzbcg.view.notice.mvp.presenter.ComNoticePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComNoticeActivity extends BaseActivity<ComNoticePresenter> implements ComNoticeView, OnRefreshListener, OnLoadMoreListener, ComNoticeRvAdapter.OnItemClickListener {

    @BindView(R.id.activity_comNotice_edtSearch)
    EditText search;
    @BindView(R.id.activity_comNotice_tvDate)
    TextView date;
    @BindView(R.id.activity_comNotice_tvDepartment)
    TextView department;
    @BindView(R.id.activity_comNotice_tvType)
    TextView type;
    @BindView(R.id.activity_comNotice_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_comNotice_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_comNotice_rlDepartment)
    RelativeLayout rlDepartment;
    @BindView(R.id.common_title_content)
    TextView content;

    /**
     * Page last requested. It is 1 for every new query, raised by onLoadMore and lowered again in
     * onCandidateData when that page is refused.
     */
    private int pageNo = 1;
    /**
     * Sent with every request; read from the intent in initData and replaced by
     * onBackDepartmentCode.
     */
    private int noticeState;
    /**
     * False only between a load more and its response; onCandidateData sets it back to true after
     * each response.
     */
    private boolean reFresh = true;
    //列表第 1 页所用的搜索词, 加载更多沿用它
    private String searchKey = "";
    private ComNoticeRvAdapter adapter;

    /**
     * Handed to the type row. It stays empty until onProTypeData fills it.
     */
    private List<ProTypeBean.DataBean> proTypeList = new ArrayList<>();
    /**
     * Both filters are empty strings until a value arrives through onBackProTypeCode or
     * onBackDateCode.
     */
    private String proType = "";
    private String dateState = "";

    /**
     * Applies the new state and reloads from page 1 with the current search box text, which also
     * becomes the key for later load-more calls.
     */
    @Override
    public void onBackDepartmentCode(int noticeState) {
        this.noticeState = noticeState;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, this.noticeState, proType, dateState, searchKey, mContext, refreshLayout);
    }

    /**
     * Same reload as onBackDepartmentCode, changing only the project type.
     */
    @Override
    public void onBackProTypeCode(String proType) {
        this.proType = proType;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, this.proType, dateState, searchKey, mContext, refreshLayout);
    }

    /**
     * Same reload as onBackDepartmentCode, changing only the date filter.
     */
    @Override
    public void onBackDateCode(String dateState) {
        this.dateState = dateState;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, this.dateState, searchKey, mContext, refreshLayout);
    }

    @Override
    public void onProTypeData(ProTypeBean bean) {
        // Clearing first means a repeated response does not duplicate entries. The entry built
        // here has only its name set and sits at index 0, so server types start at index 1.
        // bean.getData() must be non-null, because addAll rejects null.
        proTypeList.clear();
        ProTypeBean.DataBean dataBean = new ProTypeBean.DataBean();
        dataBean.setName("全部");
        proTypeList.add(dataBean);
        proTypeList.addAll(bean.getData());
    }

    @Override
    public void onCandidateData(CandidateBean bean) {
        // Example: with page 3 shown, load more sets pageNo to 4 and reFresh to false. handleData
        // runs first and so sees page 4; if the status is not REQUEST_SUCCESS, pageNo then drops
        // back to 3.
        mPresenter.handleData(bean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // 加载更多被拒时退回页码, 下次加载更多再请求这一页
        if (!reFresh && !Constant.REQUEST_SUCCESS.equals(bean.getStatus())) {
            pageNo--;
        }
        reFresh = true;
        // The listener is attached again on every response, since the adapter is only created in
        // initData.
        adapter.setOnItemClickListener(this);

    }

    @Override
    protected ComNoticePresenter createPresenter() {
        return new ComNoticePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comnotice;
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras, or getExtras() returns null; a missing key gives
        // 0.
        noticeState = getIntent().getExtras().getInt("noticeState", 0);
        mPresenter.setContent(noticeState, content, department);
        mPresenter.setRecyclerView(refreshLayout, recyclerView, mContext);
        // This code passes noticeState to the adapter only here, not when onBackDepartmentCode
        // changes it.
        adapter = new ComNoticeRvAdapter(mContext, noticeState);
        recyclerView.setAdapter(adapter);

        // Asks for the type data with an empty map. Until onProTypeData runs, the type row
        // receives an empty list.
        mPresenter.backProTypeData(new HashMap<String, String>(), this);
    }


    @OnClick({R.id.common_title_back, R.id.activity_comNotice_iconSearch, R.id.activity_comNotice_rlType, R.id.activity_comNotice_rlDate, R.id.activity_comNotice_rlDepartment})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.activity_comNotice_iconSearch:
                // a new search starts again from the first page
                pageNo = 1;
                reFresh = true;
                searchKey = search.getText().toString();
                mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey, mContext, refreshLayout);
                break;
            case R.id.activity_comNotice_rlType:
                mPresenter.setType(mContext, rlDepartment, proTypeList, type);
                break;
            case R.id.activity_comNotice_rlDate:
                mPresenter.setDate(mContext, rlDepartment, date);
                break;
            case R.id.activity_comNotice_rlDepartment:
                mPresenter.setDepartment(mContext, rlDepartment, department, content);
                break;

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Uses the RefreshLayout given by the callback, which shadows the field of the same name.
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey, mContext, refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Keeps the stored searchKey rather than re-reading the box, so text typed but not yet
        // searched does not leak into later pages.
        pageNo++;
        reFresh = false;
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey, mContext, refreshLayout);
    }

    @Override
    public void onItemClick(View v, int position, List<CandidateBean.DataBean.DataListBean> list) {
        Bundle bundle = new Bundle();
        bundle.putInt("noticeState", noticeState);
        // The tapped item must be Serializable, and position must index into the list that was
        // passed in.
        bundle.putSerializable("dataBean", list.get(position));
        ActivityUtil.goNextActivity(mContext, ComDetailActivity.class, bundle);

    }
}
