/*
 * Shows a titled screen that loads a bundled HTML page from the app's assets into an AgentWeb view
 * placed inside linearLayout, and closes when the title's back button is clicked.
 */
package com.dranemex.ttzbcg.view.service.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.view.service.mvp.ServicePresenter;
import com.dranemex.ttzbcg.view.service.mvp.ServiceView;

public class ServiceActivity extends BaseActivity<ServicePresenter> implements ServiceView {
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.activity_service_ll)
    LinearLayout linearLayout;

    /**
     * Returns a ServicePresenter, which declares nothing beyond what BasePresenter gives it.
     */
    @Override
    protected ServicePresenter createPresenter() {
        return new ServicePresenter();
    }

    @Override
    protected void initData() {
        content.setText("服务条款");
        // MATCH_PARENT both ways, so the web view fills linearLayout.
        AgentWeb.with(this)
                .setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go("file:///android_asset/service.html");
    }

    /**
     * The layout must contain common_title_content, activity_service_ll and common_title_back,
     * since the view binding requires all three.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_service;
    }

    /**
     * Only the back button is wired; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.common_title_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }
    }
}
