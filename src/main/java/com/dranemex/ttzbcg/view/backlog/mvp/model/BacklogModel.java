/*
 * Builds and sends the three backlog requests, wires list paging to a refresh layout, shows
 * drop-down filter pickers, and applies a page of backlog results to an adapter. Each request
 * wraps the given parameter map in an Api object and hands it to the shared HttpManager, and the
 * result arrives later on the supplied listener. Each picker reports the chosen filter code back
 * through BacklogView and writes the chosen name into a TextView. handleData assumes twelve rows
 * per page.
 */
package com.dranemex.ttzbcg.view.backlog.mvp.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.retrofitlibrary.http.HttpManager;
import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.api.PostBacklogApi;
import com.dranemex.ttzbcg.net.api.PostProTypeApi;
import com.dranemex.ttzbcg.net.api.PostStateApi;
import com.dranemex.ttzbcg.net.beans.responsebean.BacklogBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;
import com.dranemex.ttzbcg.utils.ToastUtils;
import com.dranemex.ttzbcg.view.backlog.adapter.BacklogPwRvAdapter;
import com.dranemex.ttzbcg.view.backlog.adapter.BacklogRvAdapter;
import com.dranemex.ttzbcg.view.backlog.fragment.BacklogFragment;
import com.dranemex.ttzbcg.view.backlog.mvp.mvpview.BacklogView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 待办
 */

public class BacklogModel {


    /**
     * Puts the map into a PostProTypeApi and queues it on the HttpManager singleton; the response
     * arrives later on httpOnNextListener, not as a return value.
     */
    public void proType(Map<String,String> map, HttpOnNextListener httpOnNextListener, BaseActivity baseActivity){
        PostProTypeApi postProTypeApi = new PostProTypeApi(httpOnNextListener, baseActivity);
        postProTypeApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postProTypeApi);
    }

    /**
     * Same pattern as proType, sending the map through PostStateApi.
     */
    public void state(Map<String,String> map, HttpOnNextListener httpOnNextListener, BaseActivity baseActivity){
        PostStateApi postStateApi = new PostStateApi(httpOnNextListener, baseActivity);
        postStateApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postStateApi);
    }

    /**
     * Same pattern with PostBacklogApi; the map carries the paging and filter fields built by the
     * presenter's requestNet.
     */
    public void backlog(Map<String,String> map, HttpOnNextListener httpOnNextListener, BaseActivity baseActivity){
        PostBacklogApi postBacklogApi = new PostBacklogApi(httpOnNextListener, baseActivity);
        postBacklogApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postBacklogApi);
    }

    /**
     * Wires refresh and load-more callbacks and gives the list a vertical layout with divider
     * lines.
     */
    public void setRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, Context context, BacklogFragment backlogFragment,int from){
        // from == 1 makes the fragment handle paging; any other value requires context to
        // implement both OnRefreshListener and OnLoadMoreListener, or the casts below throw
        // ClassCastException.
        if (from == 1){
            refreshLayout.setOnRefreshListener(backlogFragment);
            refreshLayout.setOnLoadMoreListener(backlogFragment);
        }else{
            refreshLayout.setOnRefreshListener((OnRefreshListener) context);
            refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) context);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Call once per RecyclerView, because each call adds one more divider decoration.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Opens a full-width drop-down below mRlHintContainer listing the entries in list; a tap
     * reports the chosen code to backlogView, puts the entry's name in tvProtype and closes the
     * popup.
     */
    public void setProType(Context context, RelativeLayout mRlHintContainer, List<ProTypeBean.DataBean> list, TextView tvProtype, BacklogView backlogView){
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View pwView = LayoutInflater.from(context).inflate(R.layout.item_bid_pw_department,null);

        popupWindow.setContentView(pwView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A non-null background together with outside-touchable and focusable lets taps outside
        // the popup, or the back key, dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mRlHintContainer);

        RecyclerView pwRv = pwView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pwRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        pwRv.setLayoutManager(mLayoutManager);

        final BacklogPwRvAdapter adapter = new BacklogPwRvAdapter(context);
        pwRv.setAdapter(adapter);

        adapter.setData(list);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BacklogPwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, List<ProTypeBean.DataBean> lists) {

                // Position 0 sends an empty code instead of that row's code; any other row sends
                // String.valueOf its code, e.g. position 2 sends the third entry's code.
                if (position == 0){
                    backlogView.onBackProTypeCode("");
                }else {
                    backlogView.onBackProTypeCode(String.valueOf(lists.get(position).getCode()));
                }

                // The label always comes from the tapped row, including row 0.
                tvProtype.setText(lists.get(position).getName());
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Same popup as setProType, but the chosen code goes to onBackStateCode and the name goes to
     * tvState.
     */
    public void setState(Context context, RelativeLayout mRlHintContainer, List<ProTypeBean.DataBean> list, TextView tvState, BacklogView backlogView){
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View pwView = LayoutInflater.from(context).inflate(R.layout.item_bid_pw_department,null);

        popupWindow.setContentView(pwView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mRlHintContainer);

        RecyclerView pwRv = pwView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pwRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        pwRv.setLayoutManager(mLayoutManager);

        final BacklogPwRvAdapter adapter = new BacklogPwRvAdapter(context);
        pwRv.setAdapter(adapter);

        adapter.setData(list);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BacklogPwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, List<ProTypeBean.DataBean> list) {
                if (position == 0){

                    backlogView.onBackStateCode("");
                }else {
                    backlogView.onBackStateCode(String.valueOf(list.get(position).getCode()));
                }

                tvState.setText(list.get(position).getName());
                popupWindow.dismiss();
            }
        });



    }

    /**
     * Same popup, but it lists five fixed period entries built locally rather than fetched ones.
     */
    public void setDate(Context context, RelativeLayout mRlHintContainer, TextView tvDate, BacklogView backlogView){
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View pwView = LayoutInflater.from(context).inflate(R.layout.item_bid_pw_department,null);

        popupWindow.setContentView(pwView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mRlHintContainer);

        RecyclerView pwRv = pwView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pwRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        pwRv.setLayoutManager(mLayoutManager);

        final BacklogPwRvAdapter adapter = new BacklogPwRvAdapter(context);
        pwRv.setAdapter(adapter);

        // These entries get only a name and no code; the reported value is derived from the row
        // position instead.
        List<ProTypeBean.DataBean> list = new ArrayList<>();
        ProTypeBean.DataBean  dataBean1 = new ProTypeBean.DataBean();
        dataBean1.setName("全部");

        ProTypeBean.DataBean  dataBean2 = new ProTypeBean.DataBean();
        dataBean2.setName("一周");

        ProTypeBean.DataBean  dataBean3 = new ProTypeBean.DataBean();
        dataBean3.setName("一月");

        ProTypeBean.DataBean  dataBean4 = new ProTypeBean.DataBean();
        dataBean4.setName("半年");

        ProTypeBean.DataBean  dataBean5 = new ProTypeBean.DataBean();
        dataBean5.setName("一年");

        list.add(dataBean1);
        list.add(dataBean2);
        list.add(dataBean3);
        list.add(dataBean4);
        list.add(dataBean5);

        adapter.setData(list);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BacklogPwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, List<ProTypeBean.DataBean> lists) {

                // Position 0 sends an empty code; other rows send their index, so the fourth entry
                // sends "3" and the fifth sends "4".
                if (position == 0){
                    backlogView.onBackDateCode("");
                }else {
                    backlogView.onBackDateCode(String.valueOf(position));
                }
                tvDate.setText(lists.get(position).getName());
                popupWindow.dismiss();
            }
        });



    }

    /**
     * Applies one page of backlog results: checks the status, stops load-more past the last page,
     * passes the rows with isRefresh to the adapter, then ends the refresh and load-more
     * animations.
     */
    public void handleData(BacklogBean entity, int page, boolean isRefresh, BacklogRvAdapter adapter, RefreshLayout mRefreshLayout, RecyclerView recyclerView){
        if (entity.getStatus().equals(Constant.REQUEST_SUCCESS)){
            // Page count is the total divided by the 12-row page size, rounded up: a total of 25
            // gives 2 with remainder 1, so 3 pages; a total of 24 gives exactly 2.
            int pageCount = entity.getData().getTotal() / 12;
            int mod = entity.getData().getTotal() % 12;
            if (mod != 0){
                pageCount = pageCount + 1;
            }

            // Load-more only: with 3 pages, asking for page 4 finishes loading with no-more-data
            // set, then returns before the adapter or finishRefresh are touched.
            if (!isRefresh && page > pageCount){
                mRefreshLayout.finishLoadMore(0,true,true);
                return;
            }

            // Both branches hand the rows to the adapter; only a non-empty refresh also scrolls
            // back to the top.
            if (entity.getData().getDataList().size() == 0){
                adapter.setData(entity.getData().getDataList(), isRefresh);
                adapter.notifyDataSetChanged();
            }else {
                adapter.setData(entity.getData().getDataList(), isRefresh);
                adapter.notifyDataSetChanged();
                if (isRefresh) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        }else {
            // On a non-success status only the server message is shown, and the adapter keeps its
            // rows.
            ToastUtils.getInstance().showToast(entity.getMessage());
        }
        // Runs for both success and failure so neither spinner stays open; only the past-last-page
        // return skips it.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
