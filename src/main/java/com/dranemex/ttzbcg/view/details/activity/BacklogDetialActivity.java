/*
 * Shows one to-do item in an embedded web page and lets that page pull the item's data back out.
 * initData reads the item passed in the intent and picks the page from two things: whether the
 * item is a table type, and its code. It then clears the web disk cache and loads the page into
 * the layout container. JsInteration is registered under the name "android", so the page's script
 * can ask for the item as JSON and can close the activity. Key presses go to the web view first.
 */
package com.dranemex.ttzbcg.view.details.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.orhanobut.logger.Logger;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.requestbean.BacklogSubmitBean;
import com.dranemex.ttzbcg.net.beans.responsebean.BacklogBean;
import com.dranemex.ttzbcg.utils.DateUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.details.mvp.mvpview.BacklogDetailView;
import com.dranemex.ttzbcg.view.details.mvp.presenter.BacklogDetailPresenter;

//待办事项详情
public class BacklogDetialActivity extends BaseActivity<BacklogDetailPresenter> implements BacklogDetailView {
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.activity_backlogDetail_ll)
    LinearLayout linearLayout;
    private AgentWeb mAgentWeb;
    /**
     * Set once in initData from the intent extras; the JavaScript methods read it later, so they
     * depend on initData having run.
     */
    private BacklogBean.DataBean.DataListBean dataBean;


    @Override
    protected BacklogDetailPresenter createPresenter() {
        return new BacklogDetailPresenter();
    }

    @Override
    protected void initData() {
        content.setText("待办事项");
        Bundle extras = getIntent().getExtras();
        // The caller must put a DataListBean under "dataBean"; without it this is null and the
        // calls below throw.
        dataBean = (BacklogBean.DataBean.DataListBean) extras.getSerializable("dataBean");
        String basicUrl = "https://bidding.example/app-web/res/app-page/";
        String url = basicUrl;
        // Items that are not table types all use the rich-text page, whatever their code.
        if (!dataBean.isTableType()) {
            url = basicUrl + "richTextCheck.html";
        } else {
            // Codes are compared with the literal first, so a null code matches nothing. Example:
            // a table-type item with code "2010" loads tableCheckBiangeng.html. A table-type code
            // absent from this chain leaves url equal to basicUrl.
            if ("2009".equals(dataBean.getShiXiangCode())) {
                url = basicUrl + "tableCheckZhaobiao.html";
            } else if ("2010".equals(dataBean.getShiXiangCode())) {
                url = basicUrl + "tableCheckBiangeng.html";
            } else if ("2041".equals(dataBean.getShiXiangCode())) {
                url = basicUrl + "pingbiaoweiyuanhui.html";
            } else if ("2080".equals(dataBean.getShiXiangCode())) {
                url = basicUrl + "weituohetong.html";
            } else if ("2017".equals(dataBean.getShiXiangCode())) {
                url = basicUrl + "zigeyushenwenjian.html";
            } else if ("2018".equals(dataBean.getShiXiangCode())) {
                url = basicUrl + "yushenwenjianbiangengbuyi.html";
            } else if ("2067".equals(dataBean.getShiXiangCode())) {
                //退还投标保证金
                url = basicUrl + "tuihuantoubiaobzj.html";
            }
        }
        Logger.e(url);
        // Cleared before loading so the page's files are fetched again rather than read from the
        // WebView disk cache.
        AgentWebConfig.clearDiskCache(mContext);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        // Methods marked @JavascriptInterface on this object become callable from the page as
        // window.android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInteration());


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_backlogdetail;
    }

    @OnClick({R.id.common_title_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first; for Back it steps back through the page history while there
        // is any. Only when it declines does the default handling run, which closes the activity
        // on Back.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class JsInteration {

        @JavascriptInterface
        public String submitBean() {
            String token = (String) SpUtil.get(mContext, "token", "");
            int loginType = (int) SpUtil.get(mContext, "loginType", 0);
            BacklogSubmitBean backlogSubmitBean = new BacklogSubmitBean(token,
                    dataBean.getGuid(),
                    Integer.valueOf(dataBean.getShiXiangCode()),
                    dataBean.isBusShiXiang(),
                    dataBean.getStatus(),
                    String.valueOf(loginType),
                    dataBean.getBdNames(),
                    DateUtil.getDateToPatternString(dataBean.getCommitTime(), "yyyy.MM.dd"));
            return new Gson().toJson(backlogSubmitBean);
        }

        @JavascriptInterface
        public void back() {
            // Lets the page close the activity.
            finish();
        }

    }

}
