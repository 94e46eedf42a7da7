/*
 * Callbacks for the login view: an identity code, and the LoginBean returned by a login request.
 */
package com.dranemex.ttzbcg.view.login.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;

public interface LoginView extends BaseView {

    void backIdentityCode(int identityCode);

    void onLoginData(LoginBean loginBean);
}
