/*
 * Settings screen with back, about-us and exit rows. Exit asks the presenter to log out, and the
 * logout result returns through onLogoutData, which hands it back to the presenter.
 */
package com.dranemex.ttzbcg.view.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.view.aboutus.activity.AboutUsActivity;
import com.dranemex.ttzbcg.view.setting.mvp.mvpview.SettingView;
import com.dranemex.ttzbcg.view.setting.mvp.presenter.SettingPresenter;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.common_title_content)
    TextView content;

    /**
     * Called with the logout result; the activity does nothing itself and leaves all handling to
     * SettingPresenter.handleData.
     */
    @Override
    public void onLogoutData(LoginBean loginBean) {
        mPresenter.handleData(loginBean,mContext);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initData() {
        content.setText("设置");
    }

    /**
     * The layout must hold the title text and the three clickable rows that the view binding looks
     * up.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.common_title_back, R.id.activity_setting_llAboutUs, R.id.activity_setting_llExit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.activity_setting_llAboutUs:
                ActivityUtil.goNextActivity(mContext, AboutUsActivity.class);
                break;
            case R.id.activity_setting_llExit:
                // The screen stays open here; the outcome arrives later through onLogoutData.
                mPresenter.goLogout(mContext);//退出登录
                break;
        }
    }
}
