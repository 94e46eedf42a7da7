/*
 * Hosts the bid and procurement list screen: a search box, three filter pickers and a refreshable,
 * paged RecyclerView. Every query goes through the presenter's requestNet with the current page,
 * notice state, project type, date filter and search key. Results come back through
 * onCandidateData, where the presenter fills the adapter. Pull-to-refresh, the search icon and
 * each filter change restart at page 1, while load-more moves to the next page. pageNo and reFresh
 * are shared between the request side and the response side, so each response is handled in the
 * mode its request set.
 */
package com.dranemex.ttzbcg.view.bid.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseFragment;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.view.bid.adapter.BidRvAdapter;
import com.dranemex.ttzbcg.view.bid.mvp.mvpview.BidView;
import com.dranemex.ttzbcg.view.bid.mvp.presenter.BidPresenter;
import com.dranemex.ttzbcg.view.details.activity.ComDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BidFragment extends BaseFragment<BidPresenter> implements BidView,
        OnRefreshListener, OnLoadMoreListener, BidRvAdapter.OnItemClickListener {
    @BindView(R.id.common_title_iconBack)
    ImageView back;
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.fragment_bid_edtSearch)
    EditText search;
    @BindView(R.id.fragment_bid_rlDepartment)
    RelativeLayout rlDepartment;
    @BindView(R.id.fragment_bid_tvDepartment)
    TextView department;
    @BindView(R.id.fragment_bid_tvType)
    TextView type;
    @BindView(R.id.fragment_bid_tvDate)
    TextView date;
    @BindView(R.id.fragment_bid_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.fragment_bid_recyclerView)
    RecyclerView recyclerView;

    private BidRvAdapter adapter;
    /**
     * Holds the page last requested. It is reset to 1 by every restart, raised by load-more, and
     * lowered again when a load-more response is refused.
     */
    private int pageNo = 1;
    /**
     * True for a page-1 request and false for load-more. onCandidateData passes it to the
     * presenter and then sets it back to true.
     */
    private boolean reFresh = true;
    //列表第 1 页所用的搜索词, 加载更多沿用它
    private String searchKey = "";
    /**
     * Starts at NOTICE_STATE1 until a department is picked. The value is also given to the adapter
     * and passed to the detail screen.
     */
    private int noticeState = Constant.NOTICE_STATE1;
    private List<ProTypeBean.DataBean> proTypeList = new ArrayList<>();
    /**
     * These stay empty until a type or a date is picked, and requestNet receives them as they are.
     */
    private String proType = "";
    private String dateState = "";

    @Override
    protected BidPresenter createPresenter() {
        return new BidPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_bid;
    }

    @Override
    protected void initData(View view) {
        back.setVisibility(View.GONE);
        content.setText("招标采购");
        // The refresh layout, the list and this fragment are handed to the presenter before the
        // adapter is attached.
        mPresenter.setRecyclerView(refreshLayout, recyclerView, mContext, this);
        adapter = new BidRvAdapter(mContext);
        recyclerView.setAdapter(adapter);
        // Starts loading project types with an empty parameter map.
        mPresenter.backProTypeData(new HashMap<>(), mActivity);
    }

    @OnClick({R.id.fragment_bid_rlDepartment, R.id.fragment_bid_rlType,
            R.id.fragment_bid_rlDate, R.id.fragment_bid_iconSearch})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_bid_rlDepartment:
                mPresenter.setDepartment(mContext, rlDepartment, department);
                break;
            case R.id.fragment_bid_rlType:
                // The type picker receives proTypeList, which stays empty until onProTypeData has
                // run.
                mPresenter.setType(mContext, rlDepartment, proTypeList, type);
                break;
            case R.id.fragment_bid_rlDate:
                mPresenter.setDate(mContext, rlDepartment, date);
                break;
            case R.id.fragment_bid_iconSearch:
                pageNo = 1;
                reFresh = true;
                // The box is read at this moment, so a search always restarts at page 1 with the
                // text the user has just typed.
                searchKey = search.getText().toString();
                mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,
                        mContext, refreshLayout);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState,
                searchKey, mContext, refreshlayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Example: after pages 1 and 2 have loaded, pageNo becomes 3. The request then carries the
        // searchKey stored at the last restart, not the current box text.
        pageNo++;
        reFresh = false;
        mPresenter.requestNet(pageNo, noticeState, proType, dateState,
                searchKey, mContext, refreshlayout);
    }

    @Override
    public void onCandidateData(CandidateBean candidateBean) {
        mPresenter.handleData(candidateBean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // 加载更多被拒时退回页码, 下次加载更多再请求这一页
        if (!reFresh && !Constant.REQUEST_SUCCESS.equals(candidateBean.getStatus())) {
            pageNo--;
        }
        // Resetting here means the next response is treated as page 1 unless onLoadMore sets this
        // to false first.
        reFresh = true;
        // This fragment is registered again on every response, replacing itself. Until the first
        // response arrives, no item click listener is set.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onProTypeData(ProTypeBean proTypeBean) {
        proTypeList.clear();
        // A first entry named 全部, with no other fields set, is placed before the server's types,
        // so the picker always offers it at index 0.
        ProTypeBean.DataBean dataBean = new ProTypeBean.DataBean();
        dataBean.setName("全部");
        proTypeList.add(dataBean);
        proTypeList.addAll(proTypeBean.getData());
    }

    @Override
    public void onBackDepartmentCode(int code) {
        // The code is kept for later requests and for the detail screen. It also goes to the
        // adapter, so rows under NOTICE_STATE7 or NOTICE_STATE8 hide their state.
        noticeState = code;
        adapter.setNoticeState(code);
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,
                mContext, refreshLayout);
    }

    @Override
    public void onBackTypeCode(String typeState) {
        // Changing the type keeps the department and date filters and restarts at page 1 with the
        // current search text.
        proType = typeState;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,
                mContext, refreshLayout);
    }

    @Override
    public void onBackDateCode(String code) {
        // Changing the date keeps the department and type filters and restarts at page 1 with the
        // current search text.
        dateState = code;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,
                mContext, refreshLayout);
    }

    @Override
    public void onItemClick(View view, int position, List<CandidateBean.DataBean.DataListBean> data) {
        Bundle extras = new Bundle();
        extras.putInt("noticeState", noticeState);
        // The tapped item is passed whole as a Serializable, together with the current notice
        // state, to ComDetailActivity.
        extras.putSerializable("dataBean", data.get(position));
        ActivityUtil.goNextActivity(mContext, ComDetailActivity.class, extras);
    }
}
