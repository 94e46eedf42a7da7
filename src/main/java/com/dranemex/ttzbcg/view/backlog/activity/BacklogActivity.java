package com.dranemex.ttzbcg.view.backlog.activity;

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
import com.dranemex.ttzbcg.net.beans.responsebean.BacklogBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.utils.ToastUtils;
import com.dranemex.ttzbcg.view.backlog.adapter.BacklogRvAdapter;
import com.dranemex.ttzbcg.view.backlog.mvp.mvpview.BacklogView;
import com.dranemex.ttzbcg.view.backlog.mvp.presenter.BacklogPresenter;
import com.dranemex.ttzbcg.view.details.activity.BacklogDetialActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待办事项 (从首页进入)
 */
public class BacklogActivity extends BaseActivity<BacklogPresenter> implements BacklogView, OnRefreshListener, OnLoadMoreListener, BacklogRvAdapter.OnItemClickListener {
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.activity_backlog_edtSearch)
    EditText search;
    @BindView(R.id.activity_backlog_rlDepartment)
    RelativeLayout rlDepartment;
    @BindView(R.id.activity_backlog_tvDepartment)
    TextView department;
    @BindView(R.id.activity_backlog_tvType)
    TextView type;
    @BindView(R.id.activity_backlog_tvDate)
    TextView date;
    @BindView(R.id.activity_backlog_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_backlog_recyclerView)
    RecyclerView recyclerView;

    private int pageNo = 1;
    private BacklogRvAdapter adapter;//适配器
    //是否需要清空数据
    private boolean reFresh = true;
    //列表第 1 页所用的搜索词
    private String searchKey = "";

    private List<ProTypeBean.DataBean> proTypeList = new ArrayList<>();//项目类型数据
    private List<ProTypeBean.DataBean> stateList = new ArrayList<>();//状态数据

    private String proType = "";//项目类型
    private String state = "";//状态
    private String dateState = "";//日期


    @Override
    protected int getLayout() {
        return R.layout.activity_backlog;
    }

    @Override
    protected BacklogPresenter createPresenter() {
        return new BacklogPresenter();
    }

    //刷新数据回调
    @Override
    public void onBackProTypeCode(String code) {
        proType = code;
        requestPage(1);
    }

    @Override
    public void onBackStateCode(String code) {
        state = code;
        requestPage(1);
    }

    @Override
    public void onBackDateCode(String code) {
        dateState = code;
        requestPage(1);
    }

    @Override
    public void onProTypeData(ProTypeBean bean) {
        fillPicker(proTypeList, bean);
    }

    @Override
    public void onStateData(ProTypeBean bean) {
        fillPicker(stateList, bean);
    }

    //选择列表: "全部" 在前, 其后是服务端数据
    private static void fillPicker(List<ProTypeBean.DataBean> list, ProTypeBean bean) {
        list.clear();
        ProTypeBean.DataBean all = new ProTypeBean.DataBean();
        all.setName("全部");
        list.add(all);
        list.addAll(bean.getData());
    }

    //按当前筛选条件请求第 page 页; 第 1 页替换列表并记下搜索词, 其后各页沿用它
    private void requestPage(int page) {
        pageNo = page;
        if (page == 1) {
            reFresh = true;
            searchKey = search.getText().toString();
        }
        mPresenter.requestNet(proType, state, dateState, searchKey,
                mContext, pageNo, 2, refreshLayout);
    }

    //数据处理
    @Override
    public void onBacklogData(BacklogBean backLogBean) {
        mPresenter.handleData(backLogBean, pageNo, reFresh, adapter, refreshLayout, recyclerView);
        // 加载更多被拒时退回页码, 下次加载更多再请求这一页
        if (!reFresh && !Constant.REQUEST_SUCCESS.equals(backLogBean.getStatus())) {
            pageNo--;
        }
        reFresh = true;
    }

    @Override
    protected void initData() {
        content.setText("待办事项");
        //设置recycler
        mPresenter.setRecyclerView(refreshLayout, recyclerView, mContext, null, 2);
        adapter = new BacklogRvAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mPresenter.backProTypeData(new HashMap<>(), this);
    }

    @OnClick({R.id.common_title_back, R.id.activity_backlog_iconSearch, R.id.activity_backlog_rlDepartment, R.id.activity_backlog_rlType, R.id.activity_backlog_rlDate})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.activity_backlog_iconSearch:
                requestPage(1);
                break;
            case R.id.activity_backlog_rlDepartment:
                mPresenter.setProType(mContext, rlDepartment, proTypeList, department);
                break;
            case R.id.activity_backlog_rlType:
                mPresenter.setState(mContext, rlDepartment, stateList, type);
                break;
            case R.id.activity_backlog_rlDate:
                mPresenter.setDate(mContext, rlDepartment, date);
                break;
        }
    }

    //每次回到页面都重新加载第一页
    @Override
    protected void onResume() {
        super.onResume();
        requestPage(1);
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SpUtil.get(mContext, "token", ""));
        mPresenter.backStateData(map, this);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestPage(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        reFresh = false;
        requestPage(pageNo + 1);
    }

    @Override
    public void onItemClick(View v, int position, List<BacklogBean.DataBean.DataListBean> data) {
        if (data.get(position).isTableType() && "2081".equals(data.get(position).getShiXiangCode())){
            ToastUtils.getInstance().showToast("敬请期待");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", data.get(position));
        ActivityUtil.goNextActivity(mContext, BacklogDetialActivity.class, bundle);
    }
}
