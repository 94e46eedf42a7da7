/*
 * Backs the search notice screen. One group of methods sends the search requests, another sets up
 * the result list and three drop-down filters, and handleData feeds a response into the list
 * adapter. Each request method wraps the map and listener in an API object and hands it to the
 * shared HttpManager, so results arrive through the listener rather than a return value. The
 * filter pop-ups report choices back through SearchNoticeView callbacks and write the chosen name
 * into the given TextView. handleData assumes pages of 12 items to tell when load-more has run
 * out, and it closes both refresh indicators once a response is handled.
 */
package com.dranemex.ttzbcg.view.search.mvp.model;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.notice.adapter.ComNoticePwRvAdapter;
import com.dranemex.ttzbcg.view.search.adapter.SearchNoticeRvAdapter;
import com.dranemex.ttzbcg.view.search.mvp.mvpview.SearchNoticeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchNoticeModel {

    /**
     * Sends the map as request parameters through PostProTypeApi and delivers the response to
     * listener; the activity is passed to the API object. Every request method below follows the
     * same build, setMap and doHttpDeal steps and differs only in its API class.
     */
    public void proType(Map<String,String> map
            , HttpOnNextListener listener, BaseActivity activity){
        PostProTypeApi postProTypeApi = new PostProTypeApi(listener,activity);
        postProTypeApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postProTypeApi);
    }

    public void bid(Map<String,String> map
            , HttpOnNextListener listener, BaseActivity activity){
        PostBidApi postBidApi = new PostBidApi(listener,activity);
        postBidApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postBidApi);
    }

    public void purchare(Map<String,String> map
            , HttpOnNextListener listener, BaseActivity activity){
        PostPurchareApi postPurchareApi = new PostPurchareApi(listener,activity);
        postPurchareApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postPurchareApi);
    }

    public void candidate(Map<String,String> map
            , HttpOnNextListener listener, BaseActivity activity){
        PostCandidateApi postCandidateApi = new PostCandidateApi(listener,activity);
        postCandidateApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postCandidateApi);
    }

    public void bidResult(Map<String,String> map
            , HttpOnNextListener listener, BaseActivity activity){
        PostBidResultApi postBidResultApi = new PostBidResultApi(listener,activity);
        postBidResultApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postBidResultApi);
    }

    public void resultInform(Map<String,String> map
            , HttpOnNextListener listener, BaseActivity activity){
        PostResultInformApi postResultInformApi = new PostResultInformApi(listener,activity);
        postResultInformApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postResultInformApi);
    }

    public void exception(Map<String,String> map
            , HttpOnNextListener listener, BaseActivity activity){
        PostExceptionApi postExceptionApi = new PostExceptionApi(listener,activity);
        postExceptionApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postExceptionApi);
    }

    /***********************Rv相关************************/
    //设置item之间的分割线及上拉加载、下拉刷新事件
    public void setRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView
            , Context mContext){
        //设置上拉加载、下拉刷新，由于使用了接口回调，！！必须把上下文强制转换成OnRefreshListener！LoadMoreListener！！！
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        // Both casts throw ClassCastException unless the context passed in implements
        // OnRefreshListener and OnLoadMoreListener. That context then receives every pull-down and
        // pull-up event.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);

        //设置item分割线
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置竖向滑动
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));//增加一个分割线的修饰

        // A vertical layout manager plus one divider decoration gives a single scrolling column
        // with a line between items.
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /***********************下拉列表相关************************/
    //采购方式
    public void setDepartment(Context mContext, RelativeLayout pwPanel
            , TextView tv, SearchNoticeView searchNoticeView, TextView etContent){
        // A new popup is built on each call, anchored below pwPanel and as wide as the parent. The
        // transparent background with outside-touchable and focusable set lets a touch outside the
        // popup close it.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_department,null);
        popupWindow.setContentView(rootView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(pwPanel);

        RecyclerView departmentRv = rootView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置竖向滑动
        departmentRv.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));//增加一个分割线的修饰
        departmentRv.setLayoutManager(linearLayoutManager);
        ComNoticePwRvAdapter comNoticePwRvAdapter = new ComNoticePwRvAdapter(mContext);
        departmentRv.setAdapter(comNoticePwRvAdapter);
        // Eight fixed category names in list order; their positions 0 to 7 decide the code sent by
        // the click handler below.
        List<ProTypeBean.DataBean> departmentlist = new ArrayList<>();
        ProTypeBean.DataBean departmentBean1 = new ProTypeBean.DataBean();
        departmentBean1.setName("资格预审公告");
        ProTypeBean.DataBean departmentBean2 = new ProTypeBean.DataBean();
        departmentBean2.setName("招标采购公告");
        ProTypeBean.DataBean departmentBean3 = new ProTypeBean.DataBean();
        departmentBean3.setName("采购方式公示");
        ProTypeBean.DataBean departmentBean4 = new ProTypeBean.DataBean();
        departmentBean4.setName("更正公告");
        ProTypeBean.DataBean departmentBean5 = new ProTypeBean.DataBean();
        departmentBean5.setName("候选人公示");
        ProTypeBean.DataBean departmentBean6 = new ProTypeBean.DataBean();
        departmentBean6.setName("中标结果公示");
        ProTypeBean.DataBean departmentBean7 = new ProTypeBean.DataBean();
        departmentBean7.setName("结果通知书");
        ProTypeBean.DataBean departmentBean8 = new ProTypeBean.DataBean();
        departmentBean8.setName("异常公示");
        departmentlist.add(departmentBean1);
        departmentlist.add(departmentBean2);
        departmentlist.add(departmentBean3);
        departmentlist.add(departmentBean4);
        departmentlist.add(departmentBean5);
        departmentlist.add(departmentBean6);
        departmentlist.add(departmentBean7);
        departmentlist.add(departmentBean8);
        comNoticePwRvAdapter.setData(departmentlist);
        // notifyDataSetChanged is called here so the popup list draws the entries that were just
        // set.
        comNoticePwRvAdapter.notifyDataSetChanged();
        //点击事件
        comNoticePwRvAdapter.setOnItemClickListener(new ComNoticePwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> data) {
                // Position 6 (结果通知书) needs a login. If the stored "token" equals "", which is also
                // the default passed here, the login screen opens and the popup stays open, with
                // no code sent and no text changed. Otherwise the code sent is NOTICE_STATE1 plus
                // the position, so position 2 sends NOTICE_STATE1+2.
                if(position == 6 && "".equals(SpUtil.get(mContext,"token",""))){
                    ActivityUtil.goNextActivity(mContext, LoginActivity.class);
                }else{
                    //获取采购方式代号code
                    searchNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE1+position);
                    //设置文本内容
                    tv.setText(data.get(position).getName());
                    // The chosen name also fills the search input etContent, and then the popup
                    // closes.
                    etContent.setText(data.get(position).getName());
                    popupWindow.dismiss();
                }
            }
        });
    }

    //项目类型等等下拉
    public void setType(Context mContext, RelativeLayout pwPanel, List<ProTypeBean.DataBean> typelist
            , TextView tv, SearchNoticeView searchNoticeView){
        // Same popup and list setup as setDepartment, but the items come from the caller's
        // typelist instead of a fixed list.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_department,null);
        popupWindow.setContentView(rootView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(pwPanel);

        RecyclerView typeRv = rootView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置竖向滑动
        typeRv.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));//增加一个分割线的修饰
        typeRv.setLayoutManager(linearLayoutManager);
        ComNoticePwRvAdapter comNoticePwRvAdapter = new ComNoticePwRvAdapter(mContext);
        typeRv.setAdapter(comNoticePwRvAdapter);
        //设置数据源
        comNoticePwRvAdapter.setData(typelist);
        comNoticePwRvAdapter.notifyDataSetChanged();
        //点击事件
        comNoticePwRvAdapter.setOnItemClickListener(new ComNoticePwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> data) {
                //获取项目类型代号code
                if(position != 0){
                    // Position 0 sends an empty code, so the first entry's own code is never sent.
                    // Any other position sends that item's code as a string. In both cases the
                    // item's name then goes into tv.
                    searchNoticeView.onBackProTypeCode(String.valueOf(data.get(position).getCode()));
                }else{
                    searchNoticeView.onBackProTypeCode("");
                }
                //设置文本内容
                tv.setText(data.get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    //更新时间
    public void setDate(Context mContext, RelativeLayout pwPanel
            , TextView tv, SearchNoticeView searchNoticeView){
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_department,null);
        popupWindow.setContentView(rootView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(pwPanel);

        RecyclerView timeRv = rootView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置竖向滑动
        timeRv.addItemDecoration(new DividerItemDecoration(mContext,
                DividerItemDecoration.VERTICAL));//增加一个分割线的修饰
        timeRv.setLayoutManager(linearLayoutManager);
        ComNoticePwRvAdapter comNoticePwRvAdapter = new ComNoticePwRvAdapter(mContext);
        timeRv.setAdapter(comNoticePwRvAdapter);
        // Five fixed time spans in list order. The click handler sends a position rather than a
        // code read from the item.
        List<ProTypeBean.DataBean> timelist = new ArrayList<>();
        ProTypeBean.DataBean timeBean1 = new ProTypeBean.DataBean();
        timeBean1.setName("不限");
        ProTypeBean.DataBean timeBean2 = new ProTypeBean.DataBean();
        timeBean2.setName("一周");
        ProTypeBean.DataBean timeBean3 = new ProTypeBean.DataBean();
        timeBean3.setName("一月");
        ProTypeBean.DataBean timeBean4 = new ProTypeBean.DataBean();
        timeBean4.setName("半年");
        ProTypeBean.DataBean timeBean5 = new ProTypeBean.DataBean();
        timeBean5.setName("一年");
        timelist.add(timeBean1);
        timelist.add(timeBean2);
        timelist.add(timeBean3);
        timelist.add(timeBean4);
        timelist.add(timeBean5);
        comNoticePwRvAdapter.setData(timelist);
        comNoticePwRvAdapter.notifyDataSetChanged();
        //点击事件
        comNoticePwRvAdapter.setOnItemClickListener(new ComNoticePwRvAdapter.OnItemClickListener() {
            // The position itself is the date code: 不限 at position 0 sends "", and 一月 at position
            // 2 sends "2". The name then goes into tv and the popup closes.
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> data) {
                //获取时间代号code
                if(position != 0)
                    searchNoticeView.onBackDateCode(String.valueOf(position));
                else
                    searchNoticeView.onBackDateCode("");
                //设置文本内容
                tv.setText(data.get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    /*********************************加载数据************************************/
    public void handleData(CandidateBean bean,boolean isRefresh, int pageNo
            ,RefreshLayout refreshLayout,SearchNoticeRvAdapter adapter
            ,RecyclerView recyclerView,int noticeState){
        // Only a status equal to Constant.REQUEST_SUCCESS updates the list; any other status shows
        // the server message as a toast. Both paths end by closing the refresh indicators.
        if (bean.getStatus().equals(Constant.REQUEST_SUCCESS)) {
            //加载判断
            int pageCount = bean.getData().getTotalCount() / 12;
            if(bean.getData().getTotalCount() % 12 != 0)
                pageCount += 1;
            //pageCount(向上取整) < pageNo
            if(!isRefresh && pageNo > pageCount){
                // When loading more and pageNo exceeds the page count, load-more finishes at once
                // and is marked as having no more data. The early return skips the adapter update
                // and the closing calls at the end.
                refreshLayout.finishLoadMore(0,true,true);
                return;
            }

            //加载数据
            if(bean.getData().getDataList().size() != 0) {
                // On refresh the adapter list is replaced and the view scrolls back to the top; on
                // load more the new page is appended.
                adapter.setData(bean.getData().getDataList(), isRefresh, noticeState);
                adapter.notifyDataSetChanged();
                if (isRefresh)
                    recyclerView.smoothScrollToPosition(0);//返回顶部
            }else {
                // An empty page still goes to the adapter. On refresh this clears the list, so an
                // empty result shows no rows; on load more nothing is added.
                adapter.setData(bean.getData().getDataList(), isRefresh, noticeState);
                adapter.notifyDataSetChanged();
            }
        }else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
        // Both are called whichever request was running, so one handler serves pull-to-refresh and
        // load-more alike.
        refreshLayout.finishRefresh();//收起下拉
        refreshLayout.finishLoadMore();//收起上拉
    }
}
