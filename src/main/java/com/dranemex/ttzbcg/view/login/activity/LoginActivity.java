/*
 * Login screen that binds the title, the identity picker and the credential fields, and routes
 * their clicks to LoginPresenter. It gets two results back through LoginView. backIdentityCode
 * stores the identity chosen in the picker, and onLoginData hands the server reply to the
 * presenter together with that stored type. So the type used when handling a login is whichever
 * was picked last.
 */
package com.dranemex.ttzbcg.view.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.view.login.mvp.mvpview.LoginView;
import com.dranemex.ttzbcg.view.login.mvp.presenter.LoginPresenter;
import com.dranemex.ttzbcg.view.service.activity.ServiceActivity;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.common_title_content)
    TextView content;

    // 身份的LL
    @BindView(R.id.activity_login_llIdentity)
    LinearLayout llIdentity;

    // 身份的TV
    @BindView(R.id.activity_login_tvIdentity)
    TextView identity;

    // 用户名
    @BindView(R.id.activity_login_edtName)
    EditText name;

    // 密码
    @BindView(R.id.activity_login_edtPwd)
    EditText pwd;

    /**
     * Defaults to 400 so a login without opening the picker uses the first identity; the picker
     * overwrites it with 400 or 500.
     */
    private int loginType = 400;

    @Override
    public void onLoginData(LoginBean loginBean) {
        mPresenter.handleData(loginBean,mContext,loginType);
    }

    @Override
    public void backIdentityCode(int loginCode) {
        loginType = loginCode;
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        content.setText("登录");
    }

    /**
     * One handler serves all four clickable views; the switch on view id selects the action, and
     * unknown ids do nothing.
     */
    @OnClick({R.id.activity_login_tvService, R.id.activity_login_tvLogin, R.id.common_title_back, R.id.activity_login_llIdentity})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.activity_login_llIdentity:
                mPresenter.setIdentity(mContext,llIdentity,identity);
                break;
            case R.id.common_title_back:
                finish();
                break;

            case R.id.activity_login_tvLogin:
                // Passes the EditText views themselves rather than their text, along with the
                // current loginType.
                mPresenter.goLogin(name,pwd,loginType,mContext);
                break;
            case R.id.activity_login_tvService:
                ActivityUtil.goNextActivity(mContext, ServiceActivity.class);
                break;
            default:
                break;
        }
    }
}
