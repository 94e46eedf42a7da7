/*
 * Routes bid-screen requests and widget setup from the screen to BidModel and sends the responses
 * back to the attached BidView. requestNet builds the shared paging and filter parameters, then
 * picks one of the model's request methods by notice category code. Each request method passes the
 * model its own listener field, and that listener forwards the parsed bean to the view only if one
 * is still attached. Every list category reports through onCandidateData, so the view then calls
 * handleData to fill the adapter and refresh state. Project-type data reports separately through
 * onProTypeData.
 */
package com.dranemex.ttzbcg.view.bid.mvp.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;
import com.dranemex.ttzbcg.utils.DateUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.bid.adapter.BidRvAdapter;
import com.dranemex.ttzbcg.view.bid.fragment.BidFragment;
import com.dranemex.ttzbcg.view.bid.mvp.model.BidModel;
import com.dranemex.ttzbcg.view.bid.mvp.mvpview.BidView;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BidPresenter extends BasePresenter<BidView> {

    /**
     * Does the network calls and widget work; this presenter only picks the request and the
     * callback.
     */
    private BidModel model;

    public BidPresenter() {
        model = new BidModel();
    }

    /**
     * 返回项目类型数据
     */
    HttpOnNextListener httpProTypeOnNextListener = new HttpOnNextListener<ProTypeBean>() {

        @Override
        public void onNext(ProTypeBean proTypeBean) {
            // If no view is attached when the response arrives, the result is silently dropped
            // instead of being delivered.
            if (getView() != null){
                getView().onProTypeData(proTypeBean);
            }
        }
    };
    /**
     * The result reaches the view through onProTypeData, not onCandidateData like the list
     * requests below.
     */
    public void backProTypeData(Map<String,String> map, BaseActivity activity){
        model.proType(map,httpProTypeOnNextListener, activity);
    }

    /**
     * 招标类
     */
    HttpOnNextListener httpBidOnNextListener = new HttpOnNextListener<CandidateBean>() {

        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null){
                getView().onCandidateData(candidateBean);
            }
        }
    };
    /**
     * Shared by three categories in requestNet, which tell their requests apart only by the
     * zsFangShi or ggXingZhi values they add.
     */
    public void backBidData(Map<String,String> map, BaseActivity activity){
        model.bid(map,httpBidOnNextListener, activity);
    }

    /**
     * 采购意向类
     */
    HttpOnNextListener httpPurchareOnNextListener = new HttpOnNextListener<CandidateBean>() {

        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null){
                getView().onCandidateData(candidateBean);
            }
        }
    };
    /**
     * The purchase-intention result is delivered as a CandidateBean through the same
     * onCandidateData as the other lists, so the view cannot tell the categories apart by
     * callback.
     */
    public void backPurchareData(Map<String,String> map, BaseActivity activity){
        model.purchare(map,httpPurchareOnNextListener, activity);
    }

    /**
     * 中标候选人公示
     */
    HttpOnNextListener httpCandidateOnNextListener = new HttpOnNextListener<CandidateBean>() {

        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null){
                getView().onCandidateData(candidateBean);
            }
        }
    };
    /**
     * The candidate-announcement list, reported through onCandidateData.
     */
    public void backCandidateData(Map<String,String> map, BaseActivity activity){
        model.candidate(map,httpCandidateOnNextListener, activity);
    }

    /**
     * 中标结果公告
     */
    HttpOnNextListener httpBidResultOnNextListener = new HttpOnNextListener<CandidateBean>() {

        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null){
                getView().onCandidateData(candidateBean);
            }
        }
    };
    /**
     * The bid-result announcement list, reported through onCandidateData.
     */
    public void backBidResultData(Map<String,String> map, BaseActivity activity){
        model.bidResult(map,httpBidResultOnNextListener, activity);
    }

    /**
     * 中标结果通知书
     */
    HttpOnNextListener httpResultInformOnNextListener = new HttpOnNextListener<CandidateBean>() {

        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null){
                getView().onCandidateData(candidateBean);
            }
        }
    };
    /**
     * The result-notice list, the only category whose parameters carry the stored token.
     */
    public void backResultInformData(Map<String,String> map, BaseActivity activity){
        model.resultInform(map,httpResultInformOnNextListener, activity);
    }

    /**
     * 招标异常
     */
    HttpOnNextListener httpExceptionOnNextListener = new HttpOnNextListener<CandidateBean>() {

        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null){
                getView().onCandidateData(candidateBean);
            }
        }
    };
    /**
     * The bid-exception list, reported through onCandidateData.
     */
    public void backExceptionData(Map<String,String> map, BaseActivity activity){
        model.exception(map,httpExceptionOnNextListener, activity);
    }


    /**
     * 设置招标recvlerView
     * @param mRefreshLayout
     * @param recyclerView
     * @param context
     */
    public void setRecyclerView(RefreshLayout mRefreshLayout, RecyclerView recyclerView, Context context, BidFragment fragment) {
        model.setRecyclerView(mRefreshLayout, recyclerView, context,fragment);
    }

    /**
     * 设置部门
     * @param mContext
     * @param lyDepartment
     * @param tvDepartment
     */
    public void setDepartment(Context mContext, RelativeLayout lyDepartment, TextView tvDepartment) {
        // getView() is read at this moment and handed to the model, so it is null if no view is
        // attached yet.
        model.setDepartment(mContext, lyDepartment, tvDepartment, getView());
    }

    /**
     * 设置项目类型
     * @param mContext
     * @param lyType
     * @param dataXmlx
     * @param tvType
     */
    public void setType(Context mContext, RelativeLayout lyType, List<ProTypeBean.DataBean> dataXmlx, TextView tvType) {
        // dataXmlx is the project-type list, normally taken from an earlier onProTypeData result.
        model.setType(mContext, lyType, dataXmlx, tvType, getView());
    }

    /**
     * 设置日期
     * @param mContext
     * @param lyDate
     * @param tvDate
     */
    public void setDate(Context mContext, RelativeLayout lyDate, TextView tvDate) {
        model.setDate(mContext, lyDate, tvDate, getView());
    }

    /**
     * 网络请求
     * @param pageNum
     * @param code
     * @param xmlx
     * @param date
     * @param context
     * @param mRefreshLayout
     */
    public void requestNet(int pageNum, int code, String xmlx, String date, String title, Context context, RefreshLayout mRefreshLayout) {
        // Keys common to every category are filled first, then the switch adds the search text
        // under the key each endpoint expects.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNum));
        // The page size is fixed at 12 rows, so page 3 covers rows 25 to 36.
        params.put("rows", "12");
        params.put("zbxmlx", xmlx);
        params.put("timeLeiXing",  date);
        // A fresh current-time value is sent with every request.
        params.put("timestamp",String.valueOf(DateUtil.getCurTimeLong()));
        switch (code) {
            // Categories 1 and 2 use the same endpoint and differ only by zsFangShi, 2 versus 3.
            case Constant.NOTICE_STATE1: // 招标
                params.put("zsFangShi", "2");
                params.put("title", title);
                // The context is cast to MainActivity, so calling requestNet with any other
                // context throws ClassCastException.
                backBidData(params, (MainActivity) context);
                break;
            case Constant.NOTICE_STATE2:
                params.put("zsFangShi", "3");
                params.put("title", title);
                backBidData(params, (MainActivity) context);
                break;
            case Constant.NOTICE_STATE3: // 采购意向
                params.put("title", title);
                backPurchareData(params, (MainActivity) context);
                break;
            case Constant.NOTICE_STATE4:
                params.put("ggXingZhi", "2");
                params.put("title", title);
                backBidData(params, (MainActivity) context);
                break;
            case Constant.NOTICE_STATE5:// 中标候选人公示
                // Categories 5 to 8 send the search text as bdName, while categories 1 to 4 send
                // it as title.
                params.put("bdName", title);
                backCandidateData(params, (MainActivity) context);
                break;
            case Constant.NOTICE_STATE6:// 中标结果公告
                params.put("bdName", title);
                backBidResultData(params, (MainActivity) context);
                break;
            case Constant.NOTICE_STATE7:// 结果通知书
                // Reads the stored token, with an empty string as the fallback, and sends it
                // along.
                params.put("token", (String) SpUtil.get(context, "token", ""));
                params.put("bdName", title);
                backResultInformData(params, (MainActivity) context);
                break;
            case Constant.NOTICE_STATE8:// 招标异常
                params.put("bdName", title);
                backExceptionData(params, (MainActivity) context);
                break;
            // An unknown code sends no request, but the no-more-data flag below is still cleared.
            default:
                break;
        }

        // Runs right after the request is dispatched, before any response, so paging is re-enabled
        // for every new query.
        mRefreshLayout.setNoMoreData(false);
    }

    /**
     * 返回的数据
     * @param dataBean
     * @param reFresh
     * @param pageNo
     * @param mRefreshLayout
     * @param adapter
     * @param recyclerView
     */
    public void handleData(CandidateBean dataBean, boolean reFresh, int pageNo,
                           RefreshLayout mRefreshLayout, BidRvAdapter adapter, RecyclerView recyclerView) {
        // Receives the pageNo and reFresh values of the request that produced dataBean, so the
        // caller must not change them before this runs.
        model.handleData(dataBean, reFresh, pageNo, mRefreshLayout, adapter, recyclerView);
    }

}
