/*
 * Connects the backlog screen to BacklogModel: it builds request parameters, starts requests
 * through the model and routes each response to the matching BacklogView callback. Three listener
 * fields each forward one response type to the attached view. The remaining methods pass the
 * screen's widgets and the current view straight to the model. requestNet and handleData must
 * agree, since both use a page size of 12.
 */
package com.dranemex.ttzbcg.view.backlog.mvp.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.net.beans.responsebean.BacklogBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;
import com.dranemex.ttzbcg.utils.DateUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.backlog.activity.BacklogActivity;
import com.dranemex.ttzbcg.view.backlog.adapter.BacklogRvAdapter;
import com.dranemex.ttzbcg.view.backlog.fragment.BacklogFragment;
import com.dranemex.ttzbcg.view.backlog.mvp.model.BacklogModel;
import com.dranemex.ttzbcg.view.backlog.mvp.mvpview.BacklogView;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待办
 */

public class BacklogPresenter extends BasePresenter<BacklogView> {
    
    /**
     * Responses that arrive while getView() is null are dropped.
     */
    HttpOnNextListener httpProTypeOnNextListener = new HttpOnNextListener<ProTypeBean>() {
        @Override
        public void onNext(ProTypeBean entity) {
            if (getView() != null){
                getView().onProTypeData(entity);
            }
        }
    };

    /**
     * Forwards state responses to onStateData; the state list reuses ProTypeBean.
     */
    HttpOnNextListener httpStateOnNextListener = new HttpOnNextListener<ProTypeBean>() {
        @Override
        public void onNext(ProTypeBean entity) {
            if (getView() != null){
                getView().onStateData(entity);
            }
        }
    };

    /**
     * Backlog pages reach the view through onBacklogData, under the same null check.
     */
    HttpOnNextListener httpBacklogOnNextListener = new HttpOnNextListener<BacklogBean>() {
        @Override
        public void onNext(BacklogBean entity) {
            if (getView() != null){
                getView().onBacklogData(entity);
            }
        }
    };

    /**
     * Created once in the constructor and used for every request and popup.
     */
    private BacklogModel model ;

    public BacklogPresenter() {
        model = new BacklogModel();
    }

    public void backProTypeData(Map<String,String> map, BaseActivity baseActivity){
        model.proType(map,httpProTypeOnNextListener,baseActivity);
    }

    public void backStateData(Map<String,String> map, BaseActivity baseActivity){
        model.state(map,httpStateOnNextListener,baseActivity);
    }

    public void backBacklogData(Map<String,String> map, BaseActivity baseActivity){
        model.backlog(map,httpBacklogOnNextListener,baseActivity);
    }


    public void setRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, Context context, BacklogFragment backlogFragment,int from){
        model.setRecyclerView(refreshLayout, recyclerView, context, backlogFragment, from);
    }

    /**
     * getView() is captured now, so the popup reports to the view that is attached when it opens.
     */
    public void setProType(Context context, RelativeLayout mRlHintContainer, List<ProTypeBean.DataBean> list, TextView tvProtype){
        model.setProType(context, mRlHintContainer,list, tvProtype, getView());
    }
    public void setState(Context context, RelativeLayout mRlHintContainer,List<ProTypeBean.DataBean> list, TextView tvState){
        model.setState(context, mRlHintContainer,list, tvState,getView());
    }

    public void setDate(Context context, RelativeLayout mRlHintContainer, TextView tvDate){
        model.setDate(context, mRlHintContainer,tvDate,getView());
    }

    public void handleData(BacklogBean entity, int page, boolean isRefresh, BacklogRvAdapter adapter, RefreshLayout mRefreshLayout, RecyclerView recyclerview){
        model.handleData(entity,page,isRefresh,adapter,mRefreshLayout,recyclerview);
    }

    /**
     * Builds one backlog page request from the filter codes and search text and sends it through
     * backBacklogData.
     */
    public void requestNet(String proTypeCode, String stateCode, String dateCode, String searchKey, Context context, int page, int from,RefreshLayout refreshLayout){
        // The token is read from SpUtil under the key "token".
        String token = (String) SpUtil.get(context,"token","");

        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("xmLeiXing",proTypeCode);
        map.put("status",stateCode);
        map.put("timeLeiXing",dateCode);
        map.put("bdName",searchKey);
        map.put("page",String.valueOf(page));
        // rows must stay 12 to match the page-count math in BacklogModel.handleData.
        map.put("rows","12");
        map.put("timestamp",String.valueOf(DateUtil.getCurTimeLong()));
        // from == 1 requires context to be a MainActivity, and any other value requires a
        // BacklogActivity; otherwise the cast fails.
        if (from == 1){
            backBacklogData(map, (MainActivity)context);
        }else {
            backBacklogData(map, (BacklogActivity)context);
        }
        // Clears any no-more-data flag left by an earlier past-last-page load, so load-more works
        // again for this query.
        refreshLayout.setNoMoreData(false);
    }

}
