/*
 * Presenter for the main screen, typed to MainView; it only holds a MainModel instance and defines
 * no methods of its own.
 */
package com.dranemex.ttzbcg.view.common.main.mvp.presenter;

import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.view.common.main.mvp.model.MainModel;
import com.dranemex.ttzbcg.view.common.main.mvp.mvpview.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    private MainModel model = new MainModel();
}
