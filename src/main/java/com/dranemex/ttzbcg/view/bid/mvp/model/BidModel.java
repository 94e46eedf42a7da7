/*
 * Model layer for the bid notice list screen: it sends requests, sets up the list and its filter
 * drop-downs, and loads result pages into the adapter. Seven request methods each wrap the
 * caller's parameter map in their own POST api object and pass it to the shared HttpManager
 * instance; the outcome reaches the caller only through the supplied HttpOnNextListener. Three
 * PopupWindow drop-downs offer the notice category, tender type and date range, and report the
 * tapped entry back through BidView callbacks. handleData takes one page of CandidateBean results,
 * puts it into the BidRvAdapter and stops the refresh or load-more spinner. The class has no
 * fields, so every view, adapter and listener belongs to the caller.
 */
package com.dranemex.ttzbcg.view.bid.mvp.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.retrofitlibrary.http.HttpManager;
import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.api.PostBidApi;
import com.dranemex.ttzbcg.net.api.PostBidResultApi;
import com.dranemex.ttzbcg.net.api.PostCandidateApi;
import com.dranemex.ttzbcg.net.api.PostExceptionApi;
import com.dranemex.ttzbcg.net.api.PostProTypeApi;
import com.dranemex.ttzbcg.net.api.PostPurchareApi;
import com.dranemex.ttzbcg.net.api.PostResultInformApi;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.utils.ToastUtils;
import com.dranemex.ttzbcg.view.bid.adapter.BidPwRvAdapter;
import com.dranemex.ttzbcg.view.bid.adapter.BidRvAdapter;
import com.dranemex.ttzbcg.view.bid.fragment.BidFragment;
import com.dranemex.ttzbcg.view.bid.mvp.mvpview.BidView;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stateless helper: calling methods in any order or more than once leaves nothing behind here,
 * though views passed in keep whatever was attached to them.
 */
public class BidModel {
    //类型
    public void proType(Map<String, String> map, HttpOnNextListener listener, BaseActivity activity) {
        // A new api object is built on every call, and the map is set before dispatch so this
        // request carries these parameters.
        PostProTypeApi api = new PostProTypeApi(listener, activity);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //中标
    public void bid(Map<String, String> map, HttpOnNextListener listener, BaseActivity activity) {
        // Same build, set map, dispatch sequence as proType; only the api class, and so the
        // endpoint, differs.
        PostBidApi api = new PostBidApi(listener, activity);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //采购
    public void purchare(Map<String, String> map, HttpOnNextListener listener, BaseActivity activity) {
        PostPurchareApi api = new PostPurchareApi(listener, activity);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //候选人
    public void candidate(Map<String, String> map, HttpOnNextListener listener, BaseActivity activity) {
        PostCandidateApi api = new PostCandidateApi(listener, activity);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //结果
    public void bidResult(Map<String, String> map, HttpOnNextListener listener, BaseActivity activity) {
        PostBidResultApi api = new PostBidResultApi(listener, activity);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //结果通知
    public void resultInform(Map<String, String> map, HttpOnNextListener listener, BaseActivity activity) {
        PostResultInformApi api = new PostResultInformApi(listener, activity);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //异常
    public void exception(Map<String, String> map, HttpOnNextListener listener, BaseActivity activity) {
        PostExceptionApi api = new PostExceptionApi(listener, activity);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //設置recyclerView
    public void setRecyclerView(RefreshLayout smartRefreshLayout,
                                RecyclerView recyclerView,
                                Context mContext,
                                BidFragment onRefreshLoadMoreListener) {
        //开启自动刷新
        smartRefreshLayout.autoRefresh();
        //刷新
        smartRefreshLayout.setOnRefreshListener(onRefreshLoadMoreListener);
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(onRefreshLoadMoreListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // addItemDecoration appends, so every call adds one more divider to the same RecyclerView.
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
    }

    //设置公告类型
    public void setDepartment(Context mContext,
                              RelativeLayout layout,
                              TextView department,
                              BidView bidView) {
        // A fresh PopupWindow is built on each call and lives only in the click listener below,
        // which dismisses it.
        PopupWindow popupWindow = new PopupWindow(mContext);

        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        //创建视图
        View pwView = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_department, null);
        popupWindow.setContentView(pwView);
        // A non-null background is set together with outside-touchable so that a tap outside the
        // window closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the window take key input, so the back key closes it before the screen
        // behind sees it.
        popupWindow.setFocusable(true);
        // The window is shown below the anchor before the list is filled; setData and
        // notifyDataSetChanged further down update the visible list.
        popupWindow.showAsDropDown(layout);

        RecyclerView rv = pwView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rv.setLayoutManager(layoutManager);

        BidPwRvAdapter adapter = new BidPwRvAdapter(mContext);
        rv.setAdapter(adapter);

        // Eight fixed categories; their order is the contract, because the click listener turns
        // the position into a category code and also tests position 6 for the login check.
        ArrayList<ProTypeBean.DataBean> dataBeans = new ArrayList<>();
        ProTypeBean.DataBean dataBean1 = new ProTypeBean.DataBean();
        dataBean1.setName("资格预审公告");
        ProTypeBean.DataBean dataBean2 = new ProTypeBean.DataBean();
        dataBean2.setName("招标采购公告");
        ProTypeBean.DataBean dataBean3 = new ProTypeBean.DataBean();
        dataBean3.setName("采购方式公示");
        ProTypeBean.DataBean dataBean4 = new ProTypeBean.DataBean();
        dataBean4.setName("更正公告");
        ProTypeBean.DataBean dataBean5 = new ProTypeBean.DataBean();
        dataBean5.setName("候选人公示");
        ProTypeBean.DataBean dataBean6 = new ProTypeBean.DataBean();
        dataBean6.setName("中标结果公示");
        ProTypeBean.DataBean dataBean7 = new ProTypeBean.DataBean();
        dataBean7.setName("结果通知书");
        ProTypeBean.DataBean dataBean8 = new ProTypeBean.DataBean();
        dataBean8.setName("异常公示");
        dataBeans.add(dataBean1);
        dataBeans.add(dataBean2);
        dataBeans.add(dataBean3);
        dataBeans.add(dataBean4);
        dataBeans.add(dataBean5);
        dataBeans.add(dataBean6);
        dataBeans.add(dataBean7);
        dataBeans.add(dataBean8);
        adapter.setData(dataBeans);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BidPwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> proTypeBeans) {
                // 结果通知书 requires a logged-in user
                if (position == 6 && "".equals(SpUtil.get(mContext, "token", ""))) {
                    // Without a token the window closes, the login screen opens, and neither
                    // bidView nor the label is touched, so the previous selection stays in force.
                    popupWindow.dismiss();
                    ActivityUtil.goNextActivity(mContext, LoginActivity.class);
                    return;
                }
                // The code sent back is the tapped position combined with Constant.NOTICE_STATE1,
                // so inserting or reordering entries above changes every code after that point.
                bidView.onBackDepartmentCode(position + Constant.NOTICE_STATE1);
                department.setText(proTypeBeans.get(position).getName());
                popupWindow.dismiss();
            }
        });

    }

    //设置招标类型
    public void setType(Context mContext,
                        RelativeLayout layout,
                        List<ProTypeBean.DataBean> list,
                        TextView tvType,
                        BidView bidView) {
        // Same popup construction as setDepartment, but the entries come from the caller's list,
        // such as type data fetched via proType.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        //创建视图
        View pwView = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_department, null);
        popupWindow.setContentView(pwView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(layout);

        RecyclerView rv = pwView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rv.setLayoutManager(layoutManager);

        BidPwRvAdapter adapter = new BidPwRvAdapter(mContext);
        rv.setAdapter(adapter);

        adapter.setData(list);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BidPwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> proTypeBeans) {
                // Index 0 acts as the "all types" entry: it sends an empty string instead of its
                // code, so the caller's list needs a placeholder at position 0. For example,
                // position 2 sends String.valueOf of item 2's code.
                if (position != 0) {
                    bidView.onBackTypeCode(String.valueOf(proTypeBeans.get(position).getCode()));
                } else {
                    bidView.onBackTypeCode("");
                }

                // The label always shows the tapped name, including the placeholder at index 0.
                tvType.setText(proTypeBeans.get(position).getName());
                popupWindow.dismiss();
            }
        });

    }

    //時間
    public void setDate(Context mContext,
                        RelativeLayout layout,
                        TextView date,
                        BidView bidView) {
        // Date-range popup, built the same way as the two above.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        //创建视图
        View pwView = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_department, null);
        popupWindow.setContentView(pwView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(layout);
        RecyclerView rv = pwView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rv.setLayoutManager(layoutManager);

        BidPwRvAdapter adapter = new BidPwRvAdapter(mContext);
        rv.setAdapter(adapter);

        // Five fixed ranges; the position itself is the date code, so their order matters.
        ArrayList<ProTypeBean.DataBean> dataBeans = new ArrayList<>();
        ProTypeBean.DataBean dataBean1 = new ProTypeBean.DataBean();
        dataBean1.setName("不限");
        ProTypeBean.DataBean dataBean2 = new ProTypeBean.DataBean();
        dataBean2.setName("一周");
        ProTypeBean.DataBean dataBean3 = new ProTypeBean.DataBean();
        dataBean3.setName("一月");
        ProTypeBean.DataBean dataBean4 = new ProTypeBean.DataBean();
        dataBean4.setName("半年");
        ProTypeBean.DataBean dataBean5 = new ProTypeBean.DataBean();
        dataBean5.setName("一年");
        dataBeans.add(dataBean1);
        dataBeans.add(dataBean2);
        dataBeans.add(dataBean3);
        dataBeans.add(dataBean4);
        dataBeans.add(dataBean5);
        adapter.setData(dataBeans);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BidPwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> proTypeBeans) {
                // Example: 一周 sends "1", 半年 sends "3", 一年 sends "4"; 不限 at position 0 sends an
                // empty string, meaning no date filter.
                if (position != 0) {
                    bidView.onBackDateCode(String.valueOf(position));
                } else {
                    bidView.onBackDateCode("");
                }
                date.setText(proTypeBeans.get(position).getName());
                popupWindow.dismiss();
            }
        });

    }

    //處理數據
    public void handleData(CandidateBean candidateBean,
                           boolean reFresh, int page,
                           RefreshLayout refreshLayout,
                           BidRvAdapter adapter,
                           RecyclerView recyclerView) {
        //请求成功或失败监听,根据自己实际业务需求，这里采用是否有状态码
        if (candidateBean.getStatus().equals(Constant.REQUEST_SUCCESS)) {
            // The page count is a ceiling division of the total row count by the page size.
            // Example: 25 rows with 12 per page gives 25 / 12 = 2 with remainder 1, so 3 pages.
            int rowCount = candidateBean.getData().getTotalCount();//总共条目
            // This must match the page size the caller requests, otherwise the last-page check
            // below stops load-more too early or too late.
            int pageSize = 12;
            int totalPages = rowCount / pageSize;
            if (rowCount % pageSize != 0) {
                totalPages += 1;
            }
            // reFresh true means a refresh that replaces the list; false means load-more, which
            // appends.
            if (!reFresh) {
                // Load-more beyond the last page ends at once with the no-more-data footer and
                // returns, skipping the adapter update and the finish calls at the end. With 0
                // rows there are 0 pages, so any load-more for page 1 or later stops here.
                if (page > totalPages) {
                    refreshLayout.finishLoadMore(0, true, true);
                    return;
                }
            }
            // Both branches hand the returned list to the adapter with the reFresh flag; only a
            // refresh with results also scrolls back to the top.
            if (candidateBean.getData().getDataList().size() != 0) {
                adapter.setData(candidateBean.getData().getDataList(), reFresh);
                adapter.notifyDataSetChanged();
                if (reFresh) {
                    recyclerView.smoothScrollToPosition(0);
                }
            } else {
                // An empty page is still passed on, so the adapter can clear or keep its rows
                // according to reFresh; there is nothing to scroll to.
                adapter.setData(candidateBean.getData().getDataList(), reFresh);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A non-success status only shows the server message, and the adapter keeps its
            // current rows.
            ToastUtils.getInstance().showToast(candidateBean.getMessage());
        }
        // Both finish calls run on success and on failure, so whichever gesture started the
        // request, pull-to-refresh or load-more, has its indicator stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
