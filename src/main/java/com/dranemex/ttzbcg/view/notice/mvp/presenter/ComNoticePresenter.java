/*
 * Turns the notice screen's filter state into request parameters and routes every request through
 * ComNoticeModel, which also does all widget setup and result handling. requestNet builds a
 * parameter map (page, 12 rows, project type, date type, current timestamp), adds the keys the
 * notice state needs, then calls one of the back*Data methods. Each of those passes its own
 * listener field to the model. Every listener forwards its response to the view only while
 * getView() is non-null, so a reply that arrives after the view detaches is dropped. All six list
 * listeners end in onCandidateData, so the view cannot tell which request answered.
 */
package com.dranemex.ttzbcg.view.notice.mvp.presenter;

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
import com.dranemex.ttzbcg.view.notice.activity.ComNoticeActivity;
import com.dranemex.ttzbcg.view.notice.adapter.ComNoticeRvAdapter;
import com.dranemex.ttzbcg.view.notice.mvp.model.ComNoticeModel;
import com.dranemex.ttzbcg.view.notice.mvp.mvpview.ComNoticeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComNoticePresenter extends BasePresenter<ComNoticeView> {
    //项目类型
    HttpOnNextListener httpProTypeOnNextListener = new HttpOnNextListener<ProTypeBean>() {
        @Override
        public void onNext(ProTypeBean proTypeBean) {
            if (getView() != null) {
                getView().onProTypeData(proTypeBean);
            }
        }
    };
    //招标公告
    HttpOnNextListener httpBidOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };
    //采购公告
    HttpOnNextListener httpPurchareOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };
    //中标候选人
    HttpOnNextListener httpCandidateOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };
    //中标公告
    HttpOnNextListener httpBidResultOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };
    //中标结果告知书
    HttpOnNextListener httpResultInformOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };
    //业绩异常
    HttpOnNextListener httpExceptionOnNextListener = new HttpOnNextListener<CandidateBean>() {
        @Override
        public void onNext(CandidateBean candidateBean) {
            if (getView() != null) {
                getView().onCandidateData(candidateBean);
            }
        }
    };

    /**
     * Created with the presenter, so every request and widget setup from one screen goes through
     * the same model instance.
     */
    private ComNoticeModel model = new ComNoticeModel();

    /**
     * 返回项目类型数据
     */
    public void backProTypeData( Map<String, String> parameter,BaseActivity activity) {
        model.proType( parameter, httpProTypeOnNextListener, activity);
    }

    //招标公告
    public void backBidData(Map<String, String> parameter,BaseActivity activity) {
        model.bid(parameter, httpBidOnNextListener, activity);
    }

    //采购公告
    public void backPurchareData( Map<String, String> parameter,BaseActivity activity) {
        model.purchare( parameter, httpPurchareOnNextListener, activity);
    }

    //中标候选人
    public void backCandidateData( Map<String, String> parameter,BaseActivity activity) {
        model.candidate( parameter, httpCandidateOnNextListener, activity);
    }

    //中标公告
    public void backBidResultData( Map<String, String> parameter,BaseActivity activity) {
        model.bidResult( parameter, httpBidResultOnNextListener, activity);
    }

    //中标结果告知书
    public void backResultInformData( Map<String, String> parameter,BaseActivity activity) {
        model.resultInform(parameter, httpResultInformOnNextListener, activity);
    }

    //业绩异常
    public void backExceptionData(Map<String, String> parameter,BaseActivity activity) {
        model.exception( parameter, httpExceptionOnNextListener, activity);
    }

    //设置文本内容
    public void setContent(int code, TextView tvTitle, TextView tvContent) {
        // getView() is read at call time and passed on; the null checks in the listeners above
        // show it can be null once the view has detached.
        model.setContent(code,tvTitle, tvContent,getView());
    }

    //设置rv相关
    public void setRecyclerView(RefreshLayout refreshLayout, RecyclerView recyclerView, Context context) {
        model.setRecyclerView(refreshLayout, recyclerView, context);
    }

    //设置科室选择
    public void setDepartment(Context context, RelativeLayout layout, TextView tvDepartment, TextView tvContent) {
        model.setDepartment(context, layout, tvDepartment,getView(), tvContent);
    }

    //设置类型信息
    public void setType(Context context, RelativeLayout layout, List<ProTypeBean.DataBean> list, TextView tvType) {
        model.setType(context, layout, list, tvType,getView());
    }

    //设置时间信息
    public void setDate(Context context, RelativeLayout layout, TextView tvDate) {
        model.setDate(context,layout,tvDate,getView());
    }

    //请求网络数据
    public void requestNet(int pageNo, int code, String proType, String dateType, String proName, Context context, RefreshLayout refreshLayout) {
        // A fresh map per call, so keys added for one notice state never carry over into a later
        // request for another.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("page", String.valueOf(pageNo));
        parameter.put("rows", "12");
        parameter.put("zbxmlx", proType);
        parameter.put("timeLeiXing", dateType);
        // The current time makes the parameters of every request differ, even for the same page
        // and filters.
        parameter.put("timestamp", String.valueOf(DateUtil.getCurTimeLong()));
        // code picks both the request and the key that carries proName: states 1 to 4 send it as
        // title, states 5 to 8 as bdName. An unmatched code sends nothing, but
        // setNoMoreData(false) below still runs.
        switch (code) {
            // States 1 and 2 use the same bid request and differ only in zsFangShi, 2 or 3.
            case Constant.NOTICE_STATE1:
                parameter.put("zsFangShi", "2");
                parameter.put("title", proName);
                // The cast requires context to be a ComNoticeActivity; any other Context throws
                // ClassCastException here before a request is made.
                backBidData(parameter,(ComNoticeActivity)context);
                break;
            case Constant.NOTICE_STATE2:
                parameter.put("zsFangShi", "3");
                parameter.put("title", proName);
                backBidData(parameter,(ComNoticeActivity)context);
                break;
            case Constant.NOTICE_STATE3:
                parameter.put("title", proName);
                backPurchareData(parameter,(ComNoticeActivity)context);
                break;
            // State 4 also reuses the bid request, filtered by ggXingZhi instead of zsFangShi.
            case Constant.NOTICE_STATE4:
                parameter.put("ggXingZhi", "2");
                parameter.put("title", proName);
                backBidData(parameter,(ComNoticeActivity)context);
                break;
            case Constant.NOTICE_STATE5:
                parameter.put("bdName", proName);
                backCandidateData(parameter,(ComNoticeActivity)context);
                break;
            case Constant.NOTICE_STATE6:
                parameter.put("bdName", proName);
                backBidResultData(parameter,(ComNoticeActivity)context);
                break;
            // Only this state adds login data, read from SpUtil with the defaults given here when
            // nothing is stored.
            case Constant.NOTICE_STATE7:
                String token = (String) SpUtil.get(context, "token", "");
                int loginType = (int) SpUtil.get(context, "loginType", 0);
                parameter.put("token", token);
                parameter.put("loginType", String.valueOf(loginType));
                parameter.put("bdName", proName);
                backResultInformData(parameter,(ComNoticeActivity)context);
                break;
            case Constant.NOTICE_STATE8:
                parameter.put("bdName", proName);
                backExceptionData(parameter,(ComNoticeActivity)context);
                break;
        }
        // Re-enables load-more as soon as the request is sent, before any reply, so a list earlier
        // marked as finished can page again.
        refreshLayout.setNoMoreData(false);
    }

    //处理数据
    public void handleData(CandidateBean candidateBean, boolean reFresh, int pageNo, RefreshLayout refreshLayout, ComNoticeRvAdapter adapter, RecyclerView recyclerView) {
        // Pure delegation: the caller's reFresh flag and page number travel with the response, so
        // the model gets the paging state from the view.
        model.handleData(candidateBean,reFresh,pageNo,refreshLayout,adapter,recyclerView);
    }
}
