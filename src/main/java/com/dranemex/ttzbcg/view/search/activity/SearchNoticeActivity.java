/*
 * Search screen for notices. The user types a keyword and picks department, project type and date
 * filters, and each filter change restarts the list at page 1 through
 * SearchNoticePresenter.requestNet. Pull-to-refresh and the search icon also restart at page 1,
 * while load-more asks for the next page with the keyword saved by the last page-1 request.
 * Responses arrive in onCandidateData, which hands them to the presenter with the reFresh flag and
 * page number, steps pageNo back if a load-more was refused, and then resets reFresh. Project
 * types are fetched in initData and cached with a leading 全部 entry for the type picker.
 */
package com.dranemex.ttzbcg.view.search.activity;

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
import com.dranemex.ttzbcg.view.search.adapter.SearchNoticeRvAdapter;
import com.dranemex.ttzbcg.view.search.mvp.mvpview.SearchNoticeView;
import com.dranemex.ttzbcg.view.search.mvp.presenter.SearchNoticePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchNoticeActivity extends BaseActivity<SearchNoticePresenter> implements SearchNoticeView, OnRefreshListener, OnLoadMoreListener, SearchNoticeRvAdapter.OnItemClickListener {
    @BindView(R.id.activity_searchNotice_edtSearch)
    EditText search;
    //标题
    @BindView(R.id.common_title_content)
    TextView content;
    //项目类型
    @BindView(R.id.activity_searchNotice_tvType)
    TextView type;
    //日期类型
    @BindView(R.id.activity_searchNotice_tvDate)
    TextView date;
    //科室区域
    @BindView(R.id.activity_searchNotice_rlDepartment)
    RelativeLayout rlDepartment;
    //科室区域
    @BindView(R.id.activity_searchNotice_tvDepartment)
    TextView department;
    @BindView(R.id.activity_searchNotice_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_searchNotice_recyclerView)
    RecyclerView recyclerView;
    //分页：页码
    private int pageNo = 1;
    /**
     * True while a page-1 request is pending; onLoadMore sets it false, and onCandidateData sets
     * it back to true after every reply.
     */
    private boolean reFresh = true;
    //列表第 1 页所用的搜索词, 加载更多沿用它
    private String searchKey = "";
    private SearchNoticeRvAdapter adapter;
    //科室类型编码
    private int noticeState = Constant.NOTICE_STATE1;
    //项目类型编码
    private List<ProTypeBean.DataBean> proTypeList = new ArrayList<>();
    private String proType = "";
    //时间类型编码
    private String dateState = "";

    @Override
    public void onBackDepartmentCode(int code) {
        // Each filter callback resets to page 1 and rereads the search box, so a filter change
        // also applies any keyword typed since the last search.
        noticeState = code;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,mContext,refreshLayout);
    }

    @Override
    public void onBackProTypeCode(String code) {
        proType = code;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,mContext,refreshLayout);
    }

    @Override
    public void onBackDateCode(String code) {
        dateState = code;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,mContext,refreshLayout);
    }

    //返回项目类型数据：请求成功的响应
    @Override
    public void onProTypeData(ProTypeBean proTypeBean) {
        // Clearing first keeps a repeated response from duplicating entries; the added item has
        // only a name, so it sits at index 0 ahead of the server's types.
        proTypeList.clear();
        //添加【全部】
        ProTypeBean.DataBean dataBean0 = new ProTypeBean.DataBean();
        dataBean0.setName("全部");
        proTypeList.add(dataBean0);
        proTypeList.addAll(proTypeBean.getData());
    }

    //返回列表数据
    @Override
    public void onCandidateData(CandidateBean candidateBean) {
        mPresenter.handleData(candidateBean, reFresh, pageNo, refreshLayout, adapter, recyclerView,noticeState);
        // 加载更多被拒时退回页码, 下次加载更多再请求这一页
        if (!reFresh && !Constant.REQUEST_SUCCESS.equals(candidateBean.getStatus())) {
            // Example: pages 1 and 2 are loaded and load-more asks for page 3, which is refused;
            // pageNo drops back to 2, so the next load-more asks for page 3 again.
            pageNo--;
        }
        reFresh = true;
        // The adapter is created in initData; the click listener is attached only here, after each
        // list response.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected SearchNoticePresenter createPresenter() {
        return new SearchNoticePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_searchnotice;
    }

    @Override
    protected void initData() {
        //设置标题
        content.setText("搜索公告");
        mPresenter.setRecyclerView(refreshLayout, recyclerView, mContext);
        //设置adapter
        adapter = new SearchNoticeRvAdapter(mContext);
        recyclerView.setAdapter(adapter);
        //请求项目类型数据
        mPresenter.backProTypeData(new HashMap<String, String>(),this);
    }

    @OnClick({R.id.common_title_back, R.id.activity_searchNotice_iconSearch, R.id.activity_searchNotice_rlType, R.id.activity_searchNotice_rlDate, R.id.activity_searchNotice_rlDepartment})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back://标题返回键响应
                finish();
                break;
            case R.id.activity_searchNotice_iconSearch://搜索按钮
                pageNo = 1;
                reFresh = true;
                searchKey = search.getText().toString();
                mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,mContext,refreshLayout);
                break;
            case R.id.activity_searchNotice_rlDepartment://选择科室
                mPresenter.setDepartment(mContext, rlDepartment, department, content);
                break;
            case R.id.activity_searchNotice_rlType://项目类型
                // proTypeList stays empty until onProTypeData has run, so the type picker has no
                // entries before that reply.
                mPresenter.setType(mContext, rlDepartment, proTypeList, type);
                break;
            case R.id.activity_searchNotice_rlDate://日期类型
                mPresenter.setDate(mContext, rlDepartment, date);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,mContext,refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page keeps the search text of the list's page 1; text edited since then waits
        // for the next search.
        pageNo++;
        reFresh = false;
        mPresenter.requestNet(pageNo, noticeState, proType, dateState, searchKey,mContext,refreshLayout);
    }

    @Override
    public void onItemClick(View view, int position, List<CandidateBean.DataBean.DataListBean> list) {
        Bundle bundle = new Bundle();
        // noticeState is read at click time, so it reflects the latest department choice sent to
        // the detail screen along with the tapped row.
        bundle.putInt("noticeState", noticeState);
        bundle.putSerializable("dataBean", list.get(position));
        ActivityUtil.goNextActivity(mContext, ComDetailActivity.class, bundle);
    }

}
