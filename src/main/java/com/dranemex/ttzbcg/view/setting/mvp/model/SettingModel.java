/*
 * Runs the logout round trip for the settings screen: goLogout reads the saved token and hands it
 * back through the presenter, logout sends the request, and handleData acts on the reply. The
 * Context passed to goLogout and handleData must be a SettingActivity, because both cast it.
 */
package com.dranemex.ttzbcg.view.setting.mvp.model;

import android.content.Context;

import com.example.retrofitlibrary.http.HttpManager;
import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.net.api.PostLogoutApi;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;
import com.dranemex.ttzbcg.utils.ActivityUtil;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.utils.ToastUtils;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.setting.activity.SettingActivity;
import com.dranemex.ttzbcg.view.setting.mvp.presenter.SettingPresenter;

import java.util.HashMap;
import java.util.Map;

public class SettingModel {




    /**
     * 请求
     * @param map        请求参数
     * @param httpOnNextListener 回调
     * @param activity   上下文
     */

    public void logout(Map<String, String> map, HttpOnNextListener httpOnNextListener,
                            BaseActivity activity) {
        // The listener belongs to the presenter, so the reply goes to it and not to this model.
        PostLogoutApi postLogoutApi = new PostLogoutApi(httpOnNextListener, activity);
        postLogoutApi.setMap(map);
        HttpManager.getInstance().doHttpDeal(postLogoutApi);
    }
    public void goLogout(Context c,SettingPresenter presenter){
        // When no token is stored, an empty string is sent.
        String token = (String) SpUtil.get(c, "token","");
        Map<String,String > map = new HashMap<>();
        map.put("token",token);
        // Goes back through the presenter so that the request carries the presenter's listener.
        presenter.backLogoutData(map,(SettingActivity)c);
    }


    public void handleData(LoginBean logoutBean,Context c){
        // Only Constant.REQUEST_SUCCESS clears the stored user data; any other status keeps it.
        if (logoutBean.getStatus().equals(Constant.REQUEST_SUCCESS)) {
            //清空用户信息,返回登录页
            SpUtil.put(c, "token","");
            SpUtil.put(c,"userName","");
            SpUtil.put(c,"conpanyName","");
            SpUtil.put(c,"loginType",0);
            ActivityUtil.goNextActivity(c, LoginActivity.class);
            ((SettingActivity)c).finish();
        } else {
            // On failure, the server's message is shown.
            ToastUtils.getInstance().showToast(logoutBean.getMessage());
        }
    }


}
