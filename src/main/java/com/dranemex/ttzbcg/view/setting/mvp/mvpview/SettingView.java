/*
 * Callback through which the settings presenter gives the logout reply to the screen.
 */
package com.dranemex.ttzbcg.view.setting.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.LoginBean;

public interface SettingView extends BaseView {
    void onLogoutData(LoginBean logoutBean);
}
