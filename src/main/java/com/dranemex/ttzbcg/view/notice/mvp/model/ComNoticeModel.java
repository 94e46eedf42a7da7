/*
 * Supports a notice list screen. It sends seven kinds of network request through the shared
 * HttpManager, sets the screen's titles, and builds three drop-down filter popups. It also merges
 * a page of results into the list. The class keeps no fields: every method works only on the
 * views, listeners and callback passed in. Filter choices go back to the screen through the
 * ComNoticeView callbacks, which receive a department code, a project type code or a date code.
 * Paged CandidateBean responses come back in through handleData.
 */
package com.dranemex.ttzbcg.view.notice.mvp.model;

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
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.app.Constant;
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
import com.dranemex.ttzbcg.view.notice.adapter.ComNoticeRvAdapter;
import com.dranemex.ttzbcg.view.notice.mvp.mvpview.ComNoticeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComNoticeModel {
    /**
     * Each request method follows the same three steps: build the api object with the listener and
     * activity, attach the caller's parameter map, then hand it to the HttpManager singleton. The
     * map is set before doHttpDeal because the api object is dispatched as it stands at that call.
     */
    public  void  proType(Map<String,String>map, HttpOnNextListener httpOnNextListener, BaseActivity activity){
        PostProTypeApi postProTypeApi =new PostProTypeApi(  httpOnNextListener,  activity);
        postProTypeApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postProTypeApi);
    }
    /**
     * Same pattern as proType, for the PostBidApi request.
     */
    public  void  bid(Map<String,String>map, HttpOnNextListener httpOnNextListener, BaseActivity activity){
        PostBidApi postBidApi =new PostBidApi(  httpOnNextListener,  activity);
        postBidApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postBidApi);
    }
    /**
     * Same pattern as proType, for the PostPurchareApi request.
     */
    public  void  purchare(Map<String,String>map, HttpOnNextListener httpOnNextListener, BaseActivity activity){
        PostPurchareApi postPurchareApi =new PostPurchareApi(  httpOnNextListener,  activity);
        postPurchareApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postPurchareApi);
    }
    /**
     * Same pattern as proType, for the PostCandidateApi request.
     */
    public  void  candidate(Map<String,String>map, HttpOnNextListener httpOnNextListener, BaseActivity activity){
        PostCandidateApi postCandidateApi =new PostCandidateApi(  httpOnNextListener,  activity);
        postCandidateApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postCandidateApi);
    }
    /**
     * Same pattern as proType, for the PostBidResultApi request.
     */
    public  void  bidResult(Map<String,String>map, HttpOnNextListener httpOnNextListener, BaseActivity activity){
        PostBidResultApi postBidResultApi =new PostBidResultApi(  httpOnNextListener,  activity);
        postBidResultApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postBidResultApi);
    }
    /**
     * Same pattern as proType, for the PostResultInformApi request.
     */
    public  void  resultInform(Map<String,String>map, HttpOnNextListener httpOnNextListener, BaseActivity activity){
        PostResultInformApi postResultInformApi =new PostResultInformApi(  httpOnNextListener,  activity);
        postResultInformApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postResultInformApi);
    }
    /**
     * Same pattern as proType, for the PostExceptionApi request.
     */
    public  void  exception(Map<String,String>map, HttpOnNextListener httpOnNextListener, BaseActivity activity){
        PostExceptionApi postExceptionApi =new PostExceptionApi(  httpOnNextListener,  activity);
        postExceptionApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postExceptionApi);
    }
    /**
     * Puts the same title into both the content and search views, then echoes the code back
     * through onBackDepartmentCode so the view records the active notice kind. A code matching
     * none of the eight NOTICE_STATE constants changes neither view and fires no callback.
     */
    public void setContent(int departmentCode, TextView content, TextView search, ComNoticeView comNoticeView) {
        switch (departmentCode) {
            case Constant.NOTICE_STATE1:
                content.setText("资格预审公告");
                search.setText("资格预审公告");
                comNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE1);
                break;
            case Constant.NOTICE_STATE2:
                content.setText("招标采购公告");
                search.setText("招标采购公告");
                comNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE2);
                break;
            case Constant.NOTICE_STATE3:
                content.setText("采购方式公告");
                search.setText("采购方式公告");
                comNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE3);
                break;
            case Constant.NOTICE_STATE4:
                content.setText("更正公告");
                search.setText("更正公告");
                comNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE4);
                break;
            case Constant.NOTICE_STATE5:
                content.setText("候选人公示");
                search.setText("候选人公示");
                comNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE5);
                break;
            case Constant.NOTICE_STATE6:
                content.setText("中标结果公示");
                search.setText("中标结果公示");
                comNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE6);
                break;
            case Constant.NOTICE_STATE7:
                content.setText("结果通知书");
                search.setText("结果通知书");
                comNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE7);
                break;
            case Constant.NOTICE_STATE8:
                content.setText("异常公示");
                search.setText("异常公示");
                comNoticeView.onBackDepartmentCode(Constant.NOTICE_STATE8);
                break;
        }
        
    }

    /**
     * The context is cast to both OnRefreshListener and OnLoadMoreListener, so it must implement
     * both interfaces or this throws ClassCastException. Each call adds one more divider
     * decoration, so calling it twice on the same list doubles the dividers.
     */
    public void setRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, Context mContext) {
        refreshLayout.setOnRefreshListener((OnRefreshListener) mContext);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(linearLayoutManager);
    }
    /**
     * Opens a drop-down of the eight notice kinds under mRl. Picking one reports a department code
     * and copies the chosen name into both the department and search views.
     */
    public void setDepartment(Context mContext, RelativeLayout mRl, TextView mTvDepartment, ComNoticeView comNoticeView, TextView mSearch) {
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View popView = inflater.inflate(R.layout.item_bid_pw_department, null);
        popupWindow.setContentView(popView);
        // A background drawable, even a transparent one, is set together with outside-touchable so
        // that a tap outside the popup dismisses it. Focusable lets the back key close it as well.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The popup is shown before its list is filled. The adapter is populated and notified
        // afterwards, which redraws the already visible list.
        popupWindow.showAsDropDown(mRl);
        RecyclerView pwDepartmentRv = popView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pwDepartmentRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        pwDepartmentRv.setLayoutManager(linearLayoutManager);
        ComNoticePwRvAdapter comNoticePwRvAdapter = new ComNoticePwRvAdapter(mContext);
        pwDepartmentRv.setAdapter(comNoticePwRvAdapter);
        //设置值
        List<ProTypeBean.DataBean> dataBeans = new ArrayList<>();
        ProTypeBean.DataBean bean_1 = new ProTypeBean.DataBean();
        bean_1.setName("资格预审公告");
        ProTypeBean.DataBean bean_2 = new ProTypeBean.DataBean();
        bean_2.setName("招标采购公告");
        ProTypeBean.DataBean bean_3 = new ProTypeBean.DataBean();
        bean_3.setName("采购方式公示");
        ProTypeBean.DataBean bean_4 = new ProTypeBean.DataBean();
        bean_4.setName("更正公告");
        ProTypeBean.DataBean bean_5 = new ProTypeBean.DataBean();
        bean_5.setName("候选人公示");
        ProTypeBean.DataBean bean_6 = new ProTypeBean.DataBean();
        bean_6.setName("中标结果公示");
        ProTypeBean.DataBean bean_7 = new ProTypeBean.DataBean();
        bean_7.setName("结果通知书");
        ProTypeBean.DataBean bean_8 = new ProTypeBean.DataBean();
        bean_8.setName("异常公示");
        dataBeans.add(bean_1);
        dataBeans.add(bean_2);
        dataBeans.add(bean_3);
        dataBeans.add(bean_4);
        dataBeans.add(bean_5);
        dataBeans.add(bean_6);
        dataBeans.add(bean_7);
        dataBeans.add(bean_8);
        comNoticePwRvAdapter.setData(dataBeans);
        comNoticePwRvAdapter.notifyDataSetChanged();
        comNoticePwRvAdapter.setOnItemClickListener(new ComNoticePwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> myList) {
                //判断是否登录
                if (position==6 && "".equals(SpUtil.get(mContext,"token",""))){
                    ActivityUtil.goNextActivity(mContext,LoginActivity.class);
                } else {
                    // The code is the index plus NOTICE_STATE1. It matches the cases in setContent
                    // only while the state constants are consecutive integers starting at
                    // NOTICE_STATE1. For example, index 2 would then give NOTICE_STATE3.
                    comNoticeView.onBackDepartmentCode(position + Constant.NOTICE_STATE1);
                    mTvDepartment.setText(myList.get(position).getName());
                    mSearch.setText(myList.get(position).getName());
                    popupWindow.dismiss();
                }
            }
        });
    }
    /**
     * Same popup setup as setDepartment, but the entries come from the caller's dataBeans, for
     * example a fetched project-type list. The code reported is the entry's own code, not its
     * index.
     */
    public void setType(Context mContext, RelativeLayout mRl, List<ProTypeBean.DataBean> dataBeans, TextView mTvType, ComNoticeView comNoticeView) {
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View popView = inflater.inflate(R.layout.item_bid_pw_department, null);
        popupWindow.setContentView(popView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mRl);
        RecyclerView pwDepartmentRv = popView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pwDepartmentRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        pwDepartmentRv.setLayoutManager(linearLayoutManager);
        ComNoticePwRvAdapter comNoticePwRvAdapter = new ComNoticePwRvAdapter(mContext);
        pwDepartmentRv.setAdapter(comNoticePwRvAdapter);
        comNoticePwRvAdapter.setData(dataBeans);
        comNoticePwRvAdapter.notifyDataSetChanged();
        comNoticePwRvAdapter.setOnItemClickListener(new ComNoticePwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> myList) {
                // Index 0 always sends an empty type code, whatever code its bean holds. Any other
                // index sends its bean's getCode() as a string. The tapped name is shown in
                // mTvType in both cases.
                if (position==0){
                    comNoticeView.onBackProTypeCode("");
                }else {
                    comNoticeView.onBackProTypeCode(String.valueOf(myList.get(position).getCode()));
                }
                mTvType.setText(myList.get(position).getName());
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Same popup setup as setDepartment, with five fixed time ranges. The code sent is the tapped
     * index as a string, so no bean codes are involved.
     */
    public void setDate(Context mContext, RelativeLayout mRl, TextView mTvDate, ComNoticeView comNoticeView) {
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View popView = inflater.inflate(R.layout.item_bid_pw_department, null);
        popupWindow.setContentView(popView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mRl);
        RecyclerView pwDateRv = popView.findViewById(R.id.bid_pwDepartment_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pwDateRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        pwDateRv.setLayoutManager(linearLayoutManager);
        ComNoticePwRvAdapter comNoticePwRvAdapter = new ComNoticePwRvAdapter(mContext);
        pwDateRv.setAdapter(comNoticePwRvAdapter);
        //设置值
        List<ProTypeBean.DataBean> dataBeans = new ArrayList<>();
        ProTypeBean.DataBean bean_1 = new ProTypeBean.DataBean();
        bean_1.setName("不限");
        ProTypeBean.DataBean bean_2 = new ProTypeBean.DataBean();
        bean_2.setName("一周");
        ProTypeBean.DataBean bean_3 = new ProTypeBean.DataBean();
        bean_3.setName("一月");
        ProTypeBean.DataBean bean_4 = new ProTypeBean.DataBean();
        bean_4.setName("半年");
        ProTypeBean.DataBean bean_5 = new ProTypeBean.DataBean();
        bean_5.setName("一年");
        dataBeans.add(bean_1);
        dataBeans.add(bean_2);
        dataBeans.add(bean_3);
        dataBeans.add(bean_4);
        dataBeans.add(bean_5);
        comNoticePwRvAdapter.setData(dataBeans);
        comNoticePwRvAdapter.notifyDataSetChanged();
        comNoticePwRvAdapter.setOnItemClickListener(new ComNoticePwRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, List<ProTypeBean.DataBean> myList) {
                // Index 0 is the unlimited entry, so it sends an empty date code instead of "0".
                if (position==0)
                    comNoticeView.onBackDateCode("");
                else
                    comNoticeView.onBackDateCode(String.valueOf(position));
                mTvDate.setText(myList.get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Applies one page of notice results to the list. isRefresh true means a refresh (the adapter
     * is given isRefresh so it can replace rather than append, and the list scrolls back to the
     * top); false means load more. pageNo is compared against the page count, so it must be the page
     * number being requested.
     */
    public void handleData(CandidateBean candidateBean, boolean isRefresh, int pageNo, RefreshLayout refreshLayout, ComNoticeRvAdapter comNoticeRvAdapter, RecyclerView recyclerView) {
        // On a non-success status, only the server message is toasted and the list data is left as
        // it was. Both refresh indicators are still finished at the end.
        if (candidateBean.getStatus().equals(Constant.REQUEST_SUCCESS)){
            int pageCount=0;
            // The page count is the total divided by 12, rounded up, so 12 items per page is
            // assumed here. For example, a total of 25 gives 25 % 12 = 1, so 25 / 12 + 1 = 3
            // pages. A total of 24 gives exactly 2 pages, and a total of 0 gives 0 pages.
            if (candidateBean.getData().getTotalCount()%12!=0){
                pageCount = candidateBean.getData().getTotalCount() / 12+1;
            }else {
                pageCount = candidateBean.getData().getTotalCount() / 12;
            }
            // A load-more request for a page past the last one ends load-more at once with no
            // delay and marks it as having no more data. For example, with a total of 0, page 1 is
            // past page 0 and lands here. Refresh calls never take this branch, even when the page
            // count is 0.
            if (!isRefresh&&pageNo>pageCount){
                refreshLayout.finishLoadMore(0,true,true);
                // The early return skips the two finish calls at the end, because finishLoadMore
                // has already been called just above.
                return;
            }else {
                // Both branches hand the page to the adapter with isRefresh. The only difference
                // is that a non-empty refresh also scrolls back to the top. A refresh that returns
                // no items still passes the empty list, so the adapter can clear the old rows.
                if (candidateBean.getData().getDataList().size()!=0){
                    comNoticeRvAdapter.setData(candidateBean.getData().getDataList(),isRefresh);
                    comNoticeRvAdapter.notifyDataSetChanged();
                    if (isRefresh)
                        recyclerView.smoothScrollToPosition(0);
                }else {
                    comNoticeRvAdapter.setData(candidateBean.getData().getDataList(),isRefresh);
                    comNoticeRvAdapter.notifyDataSetChanged();
                }
            }
        }else {
            ToastUtils.getInstance().showToast(candidateBean.getMessage());
        }
        // Both indicators are finished, whichever action started this call, so one method serves
        // both the refresh and the load-more paths.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
