package com.dranemex.ttzbcg.view.aboutus.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.ttzbcg.BuildConfig;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.view.aboutus.mvp.AboutUsPresenter;
import com.dranemex.ttzbcg.view.aboutus.mvp.AboutUsView;

/**
 * 关于我们: 应用名称和版本
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {
    @BindView(R.id.common_title_content)
    TextView content;
    @BindView(R.id.activity_aboutUs_tvVersion)
    TextView version;

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter();
    }

    @Override
    protected void initData() {
        content.setText("关于我们");
        version.setText("版本 " + BuildConfig.VERSION_NAME);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @OnClick({R.id.common_title_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
        }
    }
}
