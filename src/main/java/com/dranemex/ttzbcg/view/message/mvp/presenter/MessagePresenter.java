/*
 * Sits between the message screen and MessageModel, and most of its calls pass straight through.
 * The filter popups get the attached view as their callback. requestNet builds the paging query,
 * and its response comes back on httpMessageOnNextListener, which passes it to the view's
 * onMessageData.
 */
package com.dranemex.ttzbcg.view.message.mvp.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageBean;
import com.dranemex.ttzbcg.utils.DateUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.message.activity.MessageActivity;
import com.dranemex.ttzbcg.view.message.adapter.MessageRvAdapter;
import com.dranemex.ttzbcg.view.message.mvp.model.MessageModel;
import com.dranemex.ttzbcg.view.message.mvp.mvpview.MessageView;

import java.util.HashMap;
import java.util.Map;

public class MessagePresenter extends BasePresenter<MessageView> {
    private MessageModel model = new MessageModel();

    //消息Api请求数据响应监听
    HttpOnNextListener httpMessageOnNextListener = new HttpOnNextListener<MessageBean>() {
        @Override
        public void onNext(MessageBean messageBean) {
            // The view may have been detached while the request was running, so the response is
            // dropped when getView() returns null.
            if (getView()!=null) {
                getView().onMessageData(messageBean);
            }
        }
    };

    public void backMessageData(Map<String,String> map, BaseActivity activity) {
        model.message(map,httpMessageOnNextListener,activity);
    }

    public void setRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, Context context) {
        model.setRecyclerView(refreshLayout, recyclerView, context);
    }

    /**
     * getView() is read now and kept by the popup's click listener, so the code goes to the view
     * that was attached when the popup opened.
     */
    public void setState(Context mContext, RelativeLayout rlState, TextView tvState) {
        model.setState(mContext, rlState, tvState,getView());
    }

    public void setDate(Context mContext, RelativeLayout rlDate, TextView tvDate) {
        model.setDate(mContext, rlDate, tvDate,getView());
    }

    /**
     * 用于处理下载的消息数据
     */
    public void handleData(MessageBean messageBean, boolean isRefresh, int page, RefreshLayout refreshLayout,
                           MessageRvAdapter mMessageRvAdapter, RecyclerView mRecyclerView) {
        model.handleData(messageBean, isRefresh, page, refreshLayout, mMessageRvAdapter, mRecyclerView);
    }

    /**
     * 用于网络请求
     */
    public void requestNet(Context context,int page,String title,String isClosed,String timeLeiXing,RefreshLayout refreshLayout) {
        //获取用户的token信息
        String token= (String) SpUtil.get(context, "token", "");
//        设置请求网络的map文件
        Map<String,String> map =new HashMap<>();
        map.put("token",token);//用户的token验证
        map.put("page",String.valueOf(page));
        // This page size must match MessageModel.handleData, which divides the total by the same
        // 12 to find the last page.
        map.put("rows","12");
        map.put("title",title);
        map.put("isClosed",isClosed);
        map.put("timeLeiXing",timeLeiXing);//搜索条件 查看时间内的
        map.put("timestamp",String.valueOf(DateUtil.getCurTimeLong()));
        // context must be a MessageActivity, otherwise this cast throws ClassCastException.
        backMessageData(map, (MessageActivity) context);
        // Clears any no-more-data flag left by an earlier load-more past the last page, so pulling
        // up works again for the new query.
        refreshLayout.setNoMoreData(false);//恢复上拉状态
    }
}
