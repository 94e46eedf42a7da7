/*
 * Runs the backlog tab. The project type, state and date filters, the current page and whether to
 * replace or append results are all held as fields. Every request goes through
 * BacklogPresenter.requestNet, and each response returns in onBacklogData, where handleData
 * applies it to the adapter and the refresh layout using the pageNo and reFresh values set before
 * the request. initData has to create the adapter before the first response arrives. onResume
 * loads page 1 and the state options only when a token is stored, and otherwise switches the host
 * activity's tab or, once the fragment is shown again, opens login.
 */
package com.dranemex.ttzbcg.view.backlog.fragment;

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
import com.dranemex.ttzbcg.net.beans.responsebean.BacklogBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.utils.ToastUtils;
import com.dranemex.ttzbcg.view.backlog.adapter.BacklogRvAdapter;
import com.dranemex.ttzbcg.view.backlog.mvp.mvpview.BacklogView;
import com.dranemex.ttzbcg.view.backlog.mvp.presenter.BacklogPresenter;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.details.activity.BacklogDetialActivity;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Backlog list screen. Every request sends the current project type, state and date; page 1 sends
 * the search text and the pages after it keep it. A filter change or search starts again from page 1.
 */
public class BacklogFragment extends BaseFragment<BacklogPresenter> implements BacklogView, OnRefreshListener, OnLoadMoreListener, BacklogRvAdapter.OnItemClickListener {
    @BindView(R.id.common_title_iconBack)
    ImageView back;
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.fragment_backlog_edtSearch)
    EditText search;
    @BindView(R.id.fragment_backlog_rlDepartment)
    RelativeLayout rlDepartment;
    @BindView(R.id.fragment_backlog_tvDepartment)
    TextView department;
    @BindView(R.id.fragment_backlog_tvType)
    TextView type;
    @BindView(R.id.fragment_backlog_tvDate)
    TextView date;
    @BindView(R.id.fragment_backlog_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.fragment_backlog_recyclerView)
    RecyclerView recyclerView;

    /**
     * Page 1 is requested on every reload, and onLoadMore moves it forward by one before each
     * further request.
     */
    private int pageNo = 1;
    private BacklogRvAdapter adapter;//适配器
    //是否需要清空数据
    private boolean reFresh = true;
    //列表第 1 页所用的搜索词, 加载更多沿用它
    private String searchKey = "";
    /**
     * onResume reloads the list and the state options only while this is true.
     */
    private boolean isRefreshData = true;

    /**
     * Filled by onProTypeData and shown by the project-type selector. It is empty until the
     * request from initData returns.
     */
    private List<ProTypeBean.DataBean> proTypeList = new ArrayList<>();//项目类型数据
    /**
     * Filled by onStateData, which answers the state request made in onResume. Until then the
     * state selector has no entries.
     */
    private List<ProTypeBean.DataBean> stateList = new ArrayList<>();//状态数据

    /**
     * Empty strings go into the request until the matching onBack*Code callback stores a code.
     */
    private String proType = "";//项目类型
    private String state = "";//状态
    private String dateState = "";//日期


    @Override
    protected int getLayout() {
        return R.layout.fragment_backlog;
    }

    @Override
    protected BacklogPresenter createPresenter() {
        return new BacklogPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Only runs when the fragment becomes visible again. An empty or missing stored token
            // sends the user to LoginActivity.
            if ("".equals(SpUtil.get(mContext, "token", ""))) {
                ActivityUtil.goNextActivity(mContext, LoginActivity.class);
            }
        }
    }

    //刷新数据回调
    @Override
    public void onBackProTypeCode(String code) {
        // A new project type starts the list over: page 1, replace mode and the search text as it
        // is now. The other two filter values are kept.
        proType = code;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(proType, state, dateState, searchKey,
                mContext, pageNo, 1, refreshLayout);
    }

    @Override
    public void onBackStateCode(String code) {
        // Same reset as for project type, with the state filter changed instead.
        state = code;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(proType, state, dateState, searchKey,
                mContext, pageNo, 1, refreshLayout);
    }

    @Override
    public void onBackDateCode(String code) {
        // Same reset as for project type, with the date filter changed instead.
        dateState = code;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(proType, state, dateState, searchKey,
                mContext, pageNo, 1, refreshLayout);
    }

    @Override
    public void onProTypeData(ProTypeBean bean) {
        proTypeList.clear();
        // The list always starts with this entry, which has only a name, and the server's items
        // follow it. A null getData() would make addAll throw.
        ProTypeBean.DataBean all = new ProTypeBean.DataBean();
        all.setName("全部");
        proTypeList.add(all);
        proTypeList.addAll(bean.getData());
    }

    @Override
    public void onStateData(ProTypeBean bean) {
        stateList.clear();
        // Same structure as the project-type list: the name-only entry first, then the server's
        // items.
        ProTypeBean.DataBean all = new ProTypeBean.DataBean();
        all.setName("全部");
        stateList.add(all);
        stateList.addAll(bean.getData());
    }

    //数据处理
    @Override
    public void onBacklogData(BacklogBean backLogBean) {
        // handleData must see pageNo and reFresh as they were for this request, so both are
        // changed only after it returns.
        mPresenter.handleData(backLogBean, pageNo, reFresh, adapter, refreshLayout, recyclerView);
        // 加载更多被拒时退回页码, 下次加载更多再请求这一页
        if (!reFresh && !Constant.REQUEST_SUCCESS.equals(backLogBean.getStatus())) {
            pageNo--;
        }
        // Back to replace mode, so a response counts as page 1 unless onLoadMore sets this to
        // false first.
        reFresh = true;
    }

    @Override
    protected void initData(View view) {
        back.setVisibility(View.GONE);
        content.setText("待办事项");
        //设置recycler
        mPresenter.setRecyclerView(refreshLayout, recyclerView, mContext, this, 1);
        // The adapter is created here, before any request whose response would be passed to
        // handleData.
        adapter = new BacklogRvAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Requests the project types with an empty parameter map; the answer arrives in
        // onProTypeData.
        mPresenter.backProTypeData(new HashMap<>(), mActivity);
    }

    @OnClick({R.id.fragment_backlog_iconSearch, R.id.fragment_backlog_rlDepartment, R.id.fragment_backlog_rlType, R.id.fragment_backlog_rlDate})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_backlog_iconSearch:
                // Searching rereads the text box into searchKey and restarts from page 1 in
                // replace mode.
                pageNo = 1;
                reFresh = true;
                searchKey = search.getText().toString();
                mPresenter.requestNet(proType, state, dateState, searchKey,
                        mContext, pageNo, 1, refreshLayout);
                break;
            case R.id.fragment_backlog_rlDepartment:
                // The project-type, state and date cases all pass rlDepartment as the view, along
                // with the TextView for that filter.
                mPresenter.setProType(mContext, rlDepartment, proTypeList, department);
                break;
            case R.id.fragment_backlog_rlType:
                mPresenter.setState(mContext, rlDepartment, stateList, type);
                break;
            case R.id.fragment_backlog_rlDate:
                mPresenter.setDate(mContext, rlDepartment, date);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored token decides between the two branches below.
        String token = (String) SpUtil.get(mContext, "token", "");
        // Without a token the host's first tab is selected, unless this page is hidden. This cast
        // requires the host activity to be MainActivity.
        if ("".equals(token)) {
            if (!isHidden()) {
                ((MainActivity) mActivity).mTabLayout.setCurrentTab(0);
            }
        } else {
            // With a token, each resume reloads page 1 using the current search text and asks for
            // the state options again, passing the token.
            if (isRefreshData) {
                pageNo = 1;
                reFresh = true;
                searchKey = search.getText().toString();
                mPresenter.requestNet(proType, state, dateState, searchKey,
                        mContext, pageNo, 1, refreshLayout);
                Map<String, String> map = new HashMap<>();
                map.put("token", token);
                mPresenter.backStateData(map, mActivity);
            }
            isRefreshData = true;
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(proType, state, dateState, searchKey,
                mContext, pageNo, 1, refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page moves forward before the request, for example from 1 to 2. searchKey is not
        // reread here, and replace mode is off so the new rows are appended.
        pageNo++;
        reFresh = false;
        mPresenter.requestNet(proType, state, dateState, searchKey,
                mContext, pageNo, 1, refreshLayout);
    }

    @Override
    public void onItemClick(View v, int position, List<BacklogBean.DataBean.DataListBean> data) {
        // An entry with tableType set and code 2081 shows a toast and opens nothing.
        if (data.get(position).isTableType() && "2081".equals(data.get(position).getShiXiangCode())){
            ToastUtils.getInstance().showToast("敬请期待");
            return;
        }
        // Sets the flag that makes onResume reload page 1 when the user returns from the detail
        // screen.
        isRefreshData = true;
        Bundle bundle = new Bundle();
        // The entry goes to BacklogDetialActivity as a Serializable under the key dataBean.
        bundle.putSerializable("dataBean", data.get(position));
        ActivityUtil.goNextActivity(mContext, BacklogDetialActivity.class, bundle);
    }
}
