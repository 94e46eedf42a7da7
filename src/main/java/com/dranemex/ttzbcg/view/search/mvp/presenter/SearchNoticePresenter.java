/*
 * Builds query maps for the notice search screen, sends them through SearchNoticeModel, and routes
 * each response back to the attached SearchNoticeView. requestNet is the entry point: it fills the
 * paging, type, date and timestamp parameters shared by every query, then picks by fromType both
 * the extra parameters and which back*Data method runs. Each back*Data method pairs one model call
 * with its own listener field. The project type listener calls onProTypeData, and the six others
 * all call onCandidateData, so list pages reach the view through one callback whatever endpoint
 * served them. The widget setup methods and handleData pass their arguments straight to the model,
 * adding the current view where the model takes one.
 */
package com.dranemex.ttzbcg.view.search.mvp.presenter;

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
import com.dranemex.ttzbcg.view.search.activity.SearchNoticeActivity;
import com.dranemex.ttzbcg.view.search.adapter.SearchNoticeRvAdapter;
import com.dranemex.ttzbcg.view.search.mvp.model.SearchNoticeModel;
import com.dranemex.ttzbcg.view.search.mvp.mvpview.SearchNoticeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNoticePresenter extends BasePresenter<SearchNoticeView> {
    /**
     * Performs the network calls and the widget setup; every request and setup method below hands
     * its work to this instance.
     */
    private SearchNoticeModel model = new SearchNoticeModel();

    /**
     * The null check drops the result when getView() returns null at delivery time, so a late
     * response never reaches a missing view.
     */
    HttpOnNextListener httpProTypeOnNextListener = new HttpOnNextListener<ProTypeBean>() {
        @Override
        public void onNext(ProTypeBean proTypeBean) {
            if (getView() != null) {
                getView().onProTypeData(proTypeBean);
            }
        }
    };

    /**
     * This and the next five listeners are identical: whichever endpoint answered, the page goes
     * to onCandidateData, so the view cannot tell the sources apart by callback.
     */
    HttpOnNextListener httpBidOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };

    HttpOnNextListener httpPurchareOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };

    HttpOnNextListener httpCandidateOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };

    HttpOnNextListener httpBidResultOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };

    HttpOnNextListener httpResultInformOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };

    HttpOnNextListener httpExceptionOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };

    /**
     * Each back*Data method sends map together with its own listener field; mContext is passed on
     * to the model unchanged.
     */
    public void backProTypeData(Map<String, String> map, BaseActivity mContext) {
        model.proType(map, httpProTypeOnNextListener, mContext);
    }

    public void backBidData(Map<String, String> map, BaseActivity mContext) {
        model.bid(map, httpBidOnNextListener, mContext);
    }

    public void backPurchareData(Map<String, String> map, BaseActivity mContext) {
        model.purchare(map, httpPurchareOnNextListener, mContext);
    }

    public void backCandidateData(Map<String, String> map, BaseActivity mContext) {
        model.candidate(map, httpCandidateOnNextListener, mContext);
    }

    public void backBidResultData(Map<String, String> map, BaseActivity mContext) {
        model.bidResult(map, httpBidResultOnNextListener, mContext);
    }

    public void backResultInformData(Map<String, String> map, BaseActivity mContext) {
        model.resultInform(map, httpResultInformOnNextListener, mContext);
    }

    public void backExceptionData(Map<String, String> map, BaseActivity mContext) {
        model.exception(map, httpExceptionOnNextListener, mContext);
    }

    public void setRecyclerView(RefreshLayout mRefreshLayout, RecyclerView mRecyclerView, Context mContext) {
        model.setRecyclerView(mRefreshLayout, mRecyclerView, mContext);
    }

    /**
     * getView() is read at this call, so the model receives whatever view is attached at that
     * moment, or null if none is.
     */
    public void setDepartment(Context mContext, RelativeLayout mRelativeLayout, TextView mTextView, TextView tvContent) {
        model.setDepartment(mContext, mRelativeLayout, mTextView, getView(), tvContent);
    }

    public void setType(Context mContext, RelativeLayout mRelativeLayout, List<ProTypeBean.DataBean> chooseList, TextView mTextView) {
        model.setType(mContext, mRelativeLayout, chooseList, mTextView, getView());
    }

    public void setDate(Context mContext, RelativeLayout mRelativeLayout, TextView mTextView) {
        model.setDate(mContext, mRelativeLayout, mTextView, getView());
    }

    /**
     * pageNo is sent as the page with a fixed page size of 12; for pageNo 2 the map holds page=2
     * and rows=12. mContext must be a SearchNoticeActivity, because every branch casts it before
     * sending.
     */
    public void requestNet(int pageNo, int fromType, String typeCode, String dateCode, String msg, Context mContext, RefreshLayout mRefreshLayout) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageNo));
        map.put("rows", "12");
        map.put("zbxmlx", typeCode);
        map.put("timeLeiXing", dateCode);
        // The timestamp is the current time from DateUtil, so it differs on every call.
        map.put("timestamp", String.valueOf(DateUtil.getCurTimeLong()));
        // The source type selects the extra parameters and the endpoint to query
        switch (fromType) {
            // States 1, 2 and 4 share the bid endpoint and differ only in their flag: zsFangShi 2,
            // zsFangShi 3, or ggXingZhi 2. States 1 to 4 send the search text as title, states 5
            // to 8 as bdName.
            case Constant.NOTICE_STATE1:
                map.put("zsFangShi", "2");
                map.put("title", msg);
                backBidData(map, (SearchNoticeActivity) mContext);
                break;
            case Constant.NOTICE_STATE2:
                map.put("zsFangShi", "3");
                map.put("title", msg);
                backBidData(map, (SearchNoticeActivity) mContext);
                break;
            case Constant.NOTICE_STATE3:
                map.put("title", msg);
                backPurchareData(map, (SearchNoticeActivity) mContext);
                break;
            case Constant.NOTICE_STATE4:
                map.put("ggXingZhi", "2");
                map.put("title", msg);
                backBidData(map, (SearchNoticeActivity) mContext);
                break;
            case Constant.NOTICE_STATE5:
                map.put("bdName", msg);
                backCandidateData(map, (SearchNoticeActivity) mContext);
                break;
            case Constant.NOTICE_STATE6:
                map.put("bdName", msg);
                backBidResultData(map, (SearchNoticeActivity) mContext);
                break;
            case Constant.NOTICE_STATE7:
                // Only state 7 adds the saved session: token defaults to an empty string and
                // loginType to 0 when nothing is stored, and loginType must be stored as an int
                // for the cast to hold.
                String token = (String) SpUtil.get(mContext, "token", "");
                int loginType =(int) SpUtil.get(mContext, "loginType", 0);
                map.put("token",token);
                map.put("loginType",String.valueOf(loginType));
                map.put("bdName", msg);
                backResultInformData(map, (SearchNoticeActivity) mContext);
                break;
            case Constant.NOTICE_STATE8:
                map.put("bdName", msg);
                backExceptionData(map, (SearchNoticeActivity) mContext);
                break;
        }
        // Runs after the switch for every fromType, including one no case matches, where no
        // request is sent; it clears the layout's no-more-data state so loading more is allowed
        // again.
        mRefreshLayout.setNoMoreData(false);
    }

    /**
     * Delegates list updating to the model with the page number, refresh flag, adapter and notice
     * state unchanged.
     */
    public void handleData(CandidateBean candidateBean, boolean isRefresh, int pageNo, RefreshLayout mRefreshLayout, SearchNoticeRvAdapter mAdapter, RecyclerView mRecyclerView, int noticeState) {
        model.handleData(candidateBean, isRefresh, pageNo, mRefreshLayout, mAdapter, mRecyclerView, noticeState);
    }
}
