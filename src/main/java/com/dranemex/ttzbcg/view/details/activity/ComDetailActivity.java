/*
 * Shows a candidate notice in an embedded web page whose title and request type depend on an
 * integer noticeState from the intent. initData only reads the item and the state and lets the
 * presenter set the title. The web view is built in onResume, so each return to the screen
 * replaces the old one and reloads the page. JsInteration, registered as "android", gives the page
 * a JSON request built from the item and the state, and lets it open the login screen.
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
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.requestbean.SubmitBean;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.details.mvp.mvpview.ComDetailView;
import com.dranemex.ttzbcg.view.details.mvp.presenter.ComDetailPresenter;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;

//候选人公示
public class ComDetailActivity extends BaseActivity<ComDetailPresenter> implements ComDetailView {
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.activity_comDetail_ll)
    LinearLayout linearLayout;
    private AgentWeb mAgentWeb;
    /**
     * Read from the extras in initData, 0 when absent; it drives the title and, through getType,
     * the code sent to the page.
     */
    private int noticeState;
    private CandidateBean.DataBean.DataListBean dataBean;

    @Override
    protected ComDetailPresenter createPresenter() {
        return new ComDetailPresenter();
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Expects a CandidateBean DataListBean under "dataBean"; submitData reads it later.
        dataBean = (CandidateBean.DataBean.DataListBean) extras.getSerializable("dataBean");
        noticeState = extras.getInt("noticeState", 0);
        // The presenter picks the title from noticeState and writes it into content.
        mPresenter.setContent(noticeState,content);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_comdetail;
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
        // Uses the web view created in onResume. If AgentWeb consumes the key (for Back, stepping
        // back through page history) handling stops here; otherwise the default handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到页面都重新建一个 WebView: 先移除并销毁上一个
        if (mAgentWeb != null) {
            linearLayout.removeAllViews();
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        // Cleared on every resume, so each rebuilt page is fetched again rather than read from the
        // disk cache.
        AgentWebConfig.clearDiskCache(mContext);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("https://bidding.example/app-web/res/app-page/detail.html");
        // Each new web view gets its own JsInteration registered as window.android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInteration());

    }


    public class JsInteration {
        @JavascriptInterface
        public String submitData() {
            // The code comes from the presenter's mapping of noticeState, not from the item. It is
            // combined with the stored token ("" if none), the item's guid and the login type (0
            // if none), and the result is returned as JSON.
            String shixiangCode = mPresenter.getType(noticeState);
            String token = (String) SpUtil.get(mContext, "token", "");
            int loginType = (int) SpUtil.get(mContext, "loginType", 0);
            SubmitBean submitBean = new SubmitBean(token, dataBean.getGuid(), shixiangCode, loginType);
            return new Gson().toJson(submitBean);
        }

        @JavascriptInterface
        public void result() {
            ActivityUtil.goNextActivity(mContext, LoginActivity.class);
        }
    }
}
