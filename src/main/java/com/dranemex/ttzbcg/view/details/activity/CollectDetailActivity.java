/*
 * Shows a saved item in an embedded web page and lets that page fetch the item's identifiers.
 * initData reads the item from the intent, clears the web disk cache and loads one fixed detail
 * page into the layout container. It then registers JsInteration as "android" for the page's
 * script. Unlike the to-do screen, the page chosen does not depend on the item.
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
import com.dranemex.ttzbcg.net.beans.responsebean.CollectBean;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.details.mvp.mvpview.CollectDetailView;
import com.dranemex.ttzbcg.view.details.mvp.presenter.CollectDetailPresenter;

//收藏详情
public class CollectDetailActivity extends BaseActivity<CollectDetailPresenter> implements CollectDetailView {
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.activity_collectDetail_ll)
    LinearLayout linearLayout;
    private AgentWeb mAgentWeb;
    /**
     * Set in initData; submitData reads it when the page calls in.
     */
    private CollectBean.DataBean.DataListBean dataBean;

    @Override
    protected CollectDetailPresenter createPresenter() {
        return new CollectDetailPresenter();
    }

    @Override
    protected void initData() {
        content.setText("我的收藏");
        Bundle extras = getIntent().getExtras();
        // Expects a CollectBean DataListBean under "dataBean"; without it the later calls on
        // dataBean throw.
        dataBean = (CollectBean.DataBean.DataListBean) extras.getSerializable("dataBean");
        // Cleared before loading so the detail page is fetched again instead of read from the
        // WebView disk cache.
        AgentWebConfig.clearDiskCache(mContext);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("https://bidding.example/app-web/res/app-page/detail.html");
        // Makes submitData callable from the page as window.android.submitData().
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInteration());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collectdetail;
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
        // The web view handles the key first; for Back it goes back in page history. Otherwise the
        // default handling runs, which closes the activity on Back.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class JsInteration {

        @JavascriptInterface
        public String submitData() {
            String shixiangCode = String.valueOf(dataBean.getShiXiangLeiXing());
            String token = (String) SpUtil.get(mContext, "token", "");
            int loginType = (int) SpUtil.get(mContext, "loginType", 0);
            SubmitBean submitBean = new SubmitBean(token, dataBean.getShiXiangGuid(), shixiangCode, loginType);
            return new Gson().toJson(submitBean);
        }
    }

}
