/*
 * Shows a paged, searchable list of messages that can be filtered by a state code and a date code,
 * with pull-to-refresh and load-more callbacks for the refresh layout. The search icon, a new
 * state, a new date and pull-to-refresh all reset to page 1 and read the search box again.
 * Load-more moves pageNo forward and reuses the stored searchKey and both filters. The presenter
 * makes each request, and the reply arrives in onMessageData, which passes the page, the mode and
 * the adapter built in initData to the presenter's handleData.
 */
package com.dranemex.ttzbcg.view.message.activity;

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
import com.dranemex.ttzbcg.net.beans.responsebean.MessageBean;
import com.dranemex.ttzbcg.view.message.adapter.MessageRvAdapter;
import com.dranemex.ttzbcg.view.message.mvp.mvpview.MessageView;
import com.dranemex.ttzbcg.view.message.mvp.presenter.MessagePresenter;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.activity_message_edtSearch)
    EditText search;
    @BindView(R.id.activity_message_rlType)
    RelativeLayout rlType;
    @BindView(R.id.activity_message_tvType)
    TextView type;
    @BindView(R.id.activity_message_tvDate)
    TextView date;
    @BindView(R.id.activity_message_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.activity_message_recyclerView)
    RecyclerView recyclerView;

    /**
     * Page of the request in flight. It is 1 after any fresh query, goes up by one on load-more,
     * and goes back down by one when a load-more reply is rejected.
     */
    private int pageNo = 1;
    private MessageRvAdapter adapter;
    /**
     * True while the pending request starts a fresh list. It is false only between onLoadMore and
     * the matching reply, and onMessageData sets it back to true.
     */
    private boolean reFresh = true;
    //列表第 1 页所用的搜索词, 加载更多沿用它
    private String searchKey = "";
    /**
     * stateCode and dateCode hold the filters last delivered by onBackStateCode and
     * onBackDateCode. Both start empty and are sent with every request, load-more included.
     */
    private String stateCode = "";
    private String dateCode = "";


    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void initData() {
        content.setText("消息提醒");
        mPresenter.setRecyclerView(refreshLayout, recyclerView, mContext);
        // The adapter is kept in a field because onMessageData hands this same instance to the
        // presenter each time.
        adapter = new MessageRvAdapter(mContext);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.common_title_back, R.id.activity_message_iconSearch, R.id.activity_message_rlDate, R.id.activity_message_rlType})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.activity_message_iconSearch:
                // a new search always starts from the first page
                pageNo = 1;
                reFresh = true;
                searchKey = search.getText().toString();
                mPresenter.requestNet(mContext, pageNo, searchKey, stateCode, dateCode, refreshLayout);
                break;
            case R.id.activity_message_rlType:
                mPresenter.setState(mContext, rlType, type);
                break;
            case R.id.activity_message_rlDate:
                mPresenter.setDate(mContext,rlType,date);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackStateCode(String stateCode) {
        this.stateCode = stateCode;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(mContext, pageNo, searchKey, this.stateCode, dateCode, refreshLayout);
    }

    @Override
    public void onBackDateCode(String dateCode) {
        this.dateCode = dateCode;
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(mContext, pageNo, searchKey, stateCode, this.dateCode, refreshLayout);
    }


    @Override
    public void onMessageData(MessageBean messageBean) {
        mPresenter.handleData(messageBean, reFresh, pageNo, refreshLayout, adapter, recyclerView);
        // 加载更多被拒时退回页码, 下次加载更多再请求这一页
        if (!reFresh && !Constant.REQUEST_SUCCESS.equals(messageBean.getStatus())) {
            pageNo--;
        }
        // After this reset, any later reply is treated as a fresh list unless onLoadMore runs
        // first.
        reFresh = true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        pageNo = 1;
        reFresh = true;
        searchKey = search.getText().toString();
        mPresenter.requestNet(mContext, pageNo, searchKey, stateCode, dateCode, refreshlayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNo++;
        reFresh = false;
        mPresenter.requestNet(mContext, pageNo, searchKey, stateCode, dateCode, refreshlayout);
    }
}
