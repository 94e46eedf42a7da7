/*
 * Does the login screen's work: sending the login request, showing the identity picker, validating
 * and packing credentials, and acting on the reply. setIdentity and goLogin report back through
 * the LoginView and LoginPresenter passed in, not through stored state. goLogin hands the map to
 * the presenter's backLoginData. handleData then either saves the session and closes the activity
 * or shows the server message.
 */
package com.dranemex.ttzbcg.view.login.mvp.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.retrofitlibrary.http.HttpManager;
import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.api.PostLoginApi;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.utils.ToastUtils;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.login.mvp.mvpview.LoginView;
import com.dranemex.ttzbcg.view.login.mvp.presenter.LoginPresenter;

import java.util.HashMap;
import java.util.Map;

public class LoginModel {


    // 登录接口
    public void login(Map<String,String> map,HttpOnNextListener httpOnNext, BaseActivity context){
        // The request is asynchronous; results reach httpOnNext.
        PostLoginApi api = new PostLoginApi(httpOnNext,context);
        api.setMap(map);
        HttpManager.getInstance().doHttpDeal(api);
    }


    /**
     * A new PopupWindow is built on every call, so each tap on the identity row shows a fresh
     * picker.
     */
    public void setIdentity(Context mContext, LinearLayout llIdentity, TextView identity, LoginView loginView) {

        //展示身份选择弹框
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        //设置弹框宽度全屏
        mPopupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        //设置弹框高度自适应
        mPopupWindow.setHeight(RadioGroup.LayoutParams.WRAP_CONTENT);

        //获取PopupWindow布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_login_pw_identity, null);
        //设置PopupWindow布局文件
        mPopupWindow.setContentView(view);

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置PopupWindow获取焦点
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //在指定控件下方显示PopupWindow
        mPopupWindow.showAsDropDown(llIdentity);

        // Each option sets the label, sends its type code to the view, and closes the popup; the
        // 400 here matches the activity's default.
        view.findViewById(R.id.login_pw_tvTenderee).setOnClickListener(v -> {
                identity.setText("招标人/招标代理");
                loginView.backIdentityCode(400);
                mPopupWindow.dismiss();
                        });

        view.findViewById(R.id.login_pw_tvBidder).setOnClickListener(v -> {
                    identity.setText("投标人");
                    loginView.backIdentityCode(500);
                    mPopupWindow.dismiss();
        });
    }

    public void goLogin(EditText name, EditText password, int loginType, Context context, LoginPresenter presenter) {
        //登录
        //判空
        if (TextUtils.isEmpty(name.getText().toString())) {
            ToastUtils.getInstance().showToast("请输入用户名");
            return;
        }

        if (TextUtils.isEmpty(password.getText().toString())) {
            ToastUtils.getInstance().showToast("请输入密码");
            return;
        }

        // 登陆类型(400:招标人/招标代理;500:投标人)
        Map<String, String> map = new HashMap<>();
        // Text is not trimmed, so whitespace-only input passes the empty checks and is sent as is.
        map.put("userName", name.getText().toString());
        map.put("password", password.getText().toString());
        // Example: choosing the bidder option makes this the string "500".
        map.put("loginType", String.valueOf(loginType));

        // The cast requires context to be a LoginActivity.
        presenter.backLoginData(map,(LoginActivity) context);
    }

    // 处理登录过后的返回数据
    public void handleData(LoginBean loginBean, Context context, int loginType) {

        // Requires a non-null status; on success, data and its userInfo must be present or the
        // reads below throw.
        if (loginBean.getStatus().equals(Constant.REQUEST_SUCCESS)){

            SpUtil.put(context,"token",loginBean.getData().getToken());
            SpUtil.put(context,"userName",loginBean.getData().getUserInfo().getName());
            SpUtil.put(context,"conpanyName",loginBean.getData().getUserInfo().getQyName());
            // loginType is saved as the int used for this login, alongside the token and names
            // under the keys as written.
            SpUtil.put(context,"loginType",loginType);

            ((LoginActivity) context).finish();

        }else {

            // On failure nothing is stored and the activity stays open, showing the server's
            // message.
            ToastUtils.getInstance().showToast(loginBean.getMessage());

        }

    }

}
