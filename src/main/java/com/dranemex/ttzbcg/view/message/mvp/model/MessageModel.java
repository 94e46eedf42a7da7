/*
 * Builds the parts of the message list screen for the presenter. It sends the message query
 * through the shared HTTP manager and sets up the pull-to-refresh list. It also shows two
 * drop-down filters whose choices go back to the screen as codes through MessageView, and it
 * merges each page of results into the list adapter. It keeps no state of its own: every view,
 * adapter and callback comes in as an argument, so the caller owns their lifetime. The response to
 * message arrives on the listener passed in, and handleData expects that response.
 */
package com.dranemex.ttzbcg.view.message.mvp.model;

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
import com.dranemex.ttzbcg.net.api.PostMessageApi;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageBean;
import com.dranemex.ttzbcg.utils.ToastUtils;
import com.dranemex.ttzbcg.view.message.adapter.MessagePwRvAdapter;
import com.dranemex.ttzbcg.view.message.adapter.MessageRvAdapter;
import com.dranemex.ttzbcg.view.message.mvp.mvpview.MessageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageModel {
    /**
     * Wraps the query map and listener in a PostMessageApi and hands it to the HttpManager
     * singleton; the result arrives later on httpOnNextListener, not as a return value.
     */
    public void message(Map<String,String> map, HttpOnNextListener httpOnNextListener, BaseActivity activity){
        //消息信息Api
        PostMessageApi postMessageApi=new PostMessageApi(httpOnNextListener,activity);
        postMessageApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postMessageApi);
    }

    /**
     * context is cast to both OnRefreshListener and OnLoadMoreListener, so it must implement both
     * or the casts throw ClassCastException; the list gets a vertical linear layout with a divider
     * between rows.
     */
    public void setRecyclerView(RefreshLayout refreshLayout,RecyclerView recyclerView, Context context) {
        //触发自动刷新
        refreshLayout.autoRefresh();
        //刷新方法
        refreshLayout.setOnRefreshListener((OnRefreshListener) context);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) context);
        //创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //设置滚动方向 垂直/水平
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
//添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        //    将布局管理器添加到recycleview中
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Shows a drop-down under rlState with three state rows; picking one reports a code through
     * messageView, writes the row's label into tvState and closes the popup. A new PopupWindow and
     * adapter are built on every call.
     */
    public void setState(Context mContext, RelativeLayout rlState, TextView tvState,MessageView messageView) {
        //创建popwindow对象
        PopupWindow popWindow = new PopupWindow(mContext);
        //    设置对象宽与高
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
//    填充一个view用来代替popwindow的弹出布局
        View bidPwDepartView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_bid_pw_department, null);
//    代替popwindow弹出的view
        popWindow.setContentView(bidPwDepartView);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
//   设置点击popWindow以外的地方时popwindow消失
        popWindow.setOutsideTouchable(true);
//   设置点击popwindow以外的地方不是事件传递到popwindow所在布局
        popWindow.setFocusable(true);
//   在rlState下方弹出
        popWindow.showAsDropDown(rlState);

//    设置弹出页面中的recyclerView的相关属性及步骤与主页面设置相同
        RecyclerView bid_pwDepartment_recyclerView = bidPwDepartView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bid_pwDepartment_recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        bid_pwDepartment_recyclerView.setLayoutManager(layoutManager);

//    创建弹出页面列表对应的适配器
        MessagePwRvAdapter pwRvAdapter = new MessagePwRvAdapter(mContext);
//    将弹出recyclerView和它的适配器绑定
        bid_pwDepartment_recyclerView.setAdapter(pwRvAdapter);

//    设置适配器与其他基本相同(数据也需要单独定义)
        final List<String> states = new ArrayList<>();
        states.add("全部");
        states.add("活动");
        states.add("关闭");
        pwRvAdapter.setData(states);
        pwRvAdapter.notifyDataSetChanged();
        pwRvAdapter.setOnItemClickListener(new MessagePwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<String> list) {
                // Position 0 sends an empty code, and later rows send their position minus one, so
                // row 1 sends "0" and row 2 sends "1".
                if (position == 0) {
                    messageView.onBackStateCode("");
                } else {
                    messageView.onBackStateCode(String.valueOf(position - 1));
                }
                tvState.setText(list.get(position));
                popWindow.dismiss();
            }
        });
    }

    /**
     * Builds the same kind of popup as setState, anchored under rlDate, with five time-range rows
     * and tvDate as the label.
     */
    public void setDate(Context mContext, RelativeLayout rlDate, TextView tvDate, MessageView messageView) {
        //创建popwindow对象
        PopupWindow popWindow = new PopupWindow(mContext);
        //    设置对象宽与高
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
//    填充一个view用来代替popwindow的弹出布局
        View bidPwDepartView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_bid_pw_department, null);
//    代替popwindow弹出的view
        popWindow.setContentView(bidPwDepartView);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
//   设置点击popWindow以外的地方时popwindow消失
        popWindow.setOutsideTouchable(true);
//   设置点击popwindow以外的地方不是事件传递到popwindow所在布局
        popWindow.setFocusable(true);
//   在rlDate下方弹出
        popWindow.showAsDropDown(rlDate);

//    设置弹出页面中的recyclerView的相关属性及步骤与主页面设置相同
        RecyclerView bid_pwDepartment_recyclerView = bidPwDepartView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bid_pwDepartment_recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        bid_pwDepartment_recyclerView.setLayoutManager(layoutManager);

//    创建弹出页面列表对应的适配器
        MessagePwRvAdapter pwRvAdapter = new MessagePwRvAdapter(mContext);
//    将弹出recyclerView和它的适配器绑定
        bid_pwDepartment_recyclerView.setAdapter(pwRvAdapter);

//    设置适配器与其他基本相同(数据也需要单独定义)
        final List<String> dates = new ArrayList<>();
        dates.add("不限");
        dates.add("一周");
        dates.add("一月");
        dates.add("半年");
        dates.add("一年");
        pwRvAdapter.setData(dates);
        pwRvAdapter.notifyDataSetChanged();
        pwRvAdapter.setOnItemClickListener(new MessagePwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<String> list) {
                // Unlike setState, codes here are not shifted: position 0 sends an empty code and
                // each later row sends its own position, so row 1 sends "1" and row 4 sends "4".
                if (position == 0) {
                    messageView.onBackDateCode("");
                }else {
                    messageView.onBackDateCode(String.valueOf(position));
                }
                tvDate.setText(list.get(position));
                popWindow.dismiss();
            }
        });
    }

    /**
     * 用于处理下载的消息数据
     */
    public void handleData(MessageBean messageBean, boolean isRefresh, int page, RefreshLayout refreshLayout,
                           MessageRvAdapter adapter, RecyclerView recyclerView) {
        // Only a status equal to Constant.REQUEST_SUCCESS is treated as data; any other status
        // shows the server's message as a toast and leaves the adapter untouched.
        if (messageBean.getStatus().equals(Constant.REQUEST_SUCCESS)) {
            int count = messageBean.getData().getTotalCount();
            // The page count is the total rounded up by a page size of 12, the same rows value the
            // presenter sends; for example 25 items give 25/12=2 plus 1 for the remainder, so 3
            // pages, while 24 give exactly 2.
            int countPage = 0;
            if (count % 12 != 0) {
                countPage = count / 12 + 1;
            } else {
                countPage = count / 12;
            }
            // A load-more for a page past the last one ends the footer with the no-more-data flag
            // and returns, which skips the finishing calls at the end; with 3 pages, a request for
            // page 4 lands here. Refreshes never take this path.
            if (!isRefresh && page > countPage) {
                refreshLayout.finishLoadMore(0,true,true);//加载完成效果
                return;
            }else {
                if (messageBean.getData().getDataList().size() != 0) {
                    // isRefresh goes to the adapter's setData together with the page; after a
                    // refresh the list scrolls back to the top.
                    adapter.setData(messageBean.getData().getDataList(), isRefresh);
                    adapter.notifyDataSetChanged();
                    if (isRefresh) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                } else {
                    adapter.setData(messageBean.getData().getDataList(), isRefresh);
                    adapter.notifyDataSetChanged();
                }
            }
        }else {
            ToastUtils.getInstance().showToast(messageBean.getMessage());
        }
        // These run on every path except the early return above, so the header or footer stops
        // after success and after a failed status.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
