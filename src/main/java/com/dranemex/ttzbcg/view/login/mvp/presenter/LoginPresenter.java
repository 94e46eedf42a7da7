/*
 * Runs the login screen's steps through a LoginModel that the constructor creates, so every call
 * below assumes that model exists. backLoginData sends the request parameters through the model
 * with httpLoginOnNextListener, and that listener forwards the resulting LoginBean to the view's
 * onLoginData. setIdentity gives the model the current view, and goLogin gives it this presenter,
 * so the model can return results through either one.
 */
package com.dranemex.ttzbcg.view.login.mvp.presenter;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.retrofitlibrary.listener.HttpOnNextListener;
import com.dranemex.ttzbcg.base.BaseActivity;
import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;
import com.dranemex.ttzbcg.view.login.mvp.model.LoginModel;
import com.dranemex.ttzbcg.view.login.mvp.mvpview.LoginView;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {

    private LoginModel model;

    public LoginPresenter() {
        model = new LoginModel();
    }

    public void backLoginData(Map<String,String> params, BaseActivity context) {
        model.login(params,httpLoginOnNextListener,context);
    }


    public void setIdentity(Context context, LinearLayout view, TextView textView){
        model.setIdentity(context,view,textView,getView());
    }

    public void goLogin(EditText userName, EditText userPw, int identityCode, Context context){
        model.goLogin(userName,userPw,identityCode,context,this);
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before the model
     * does. When getView() returns null, the result is dropped instead of being delivered.
     */
    HttpOnNextListener httpLoginOnNextListener = new HttpOnNextListener<LoginBean>() {
        @Override
        public void onNext(LoginBean loginBean) {
            if (getView() != null) {
                getView().onLoginData(loginBean);
            }
        }
    };

    public void handleData(LoginBean loginBean, Context context, int identityCode){
        model.handleData(loginBean,context,identityCode);
    }
}
