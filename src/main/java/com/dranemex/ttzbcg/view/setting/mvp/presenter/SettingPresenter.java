/*
 * Creates its own SettingModel and passes logout calls between the model and the attached
 * SettingView. goLogout starts the request, the model calls back into backLogoutData, and the
 * reply reaches the view through httpLogoutOnNextListener. handleData passes a reply back to the
 * model.
 */
package com.dranemex.ttzbcg.view.setting.mvp.presenter;

import android.content.Context;

import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;
import com.dranemex.ttzbcg.view.setting.mvp.model.SettingModel;
import com.dranemex.ttzbcg.view.setting.mvp.mvpview.SettingView;

import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingView> {

    private SettingModel model;

    public SettingPresenter() {
        model = new SettingModel();
    }

    public void backLogoutData(Map<String, String> map, BaseActivity activity) {
        model.logout(map, httpLogoutOnNextListener, activity);
    }
    public void goLogout(Context c){
        model.goLogout(c,this);
    }


    HttpOnNextListener<LoginBean> httpLogoutOnNextListener = new HttpOnNextListener<LoginBean>() {
        @Override
        public void onNext(LoginBean logoutBean) {
            // A reply that arrives after the view has been detached is dropped.
            if (getView() != null) {
                getView().onLogoutData(logoutBean);
            }

        }
    };

    public void handleData(LoginBean logoutBean,Context c){
        model.handleData(logoutBean,c);
    }


}
