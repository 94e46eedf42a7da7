/*
 * Presenter bound to BacklogDetailView. It creates its own BacklogDetailModel instance but never
 * calls anything on it.
 */
package com.dranemex.ttzbcg.view.details.mvp.presenter;

import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.view.details.mvp.model.BacklogDetailModel;
import com.dranemex.ttzbcg.view.details.mvp.mvpview.BacklogDetailView;

public class BacklogDetailPresenter extends BasePresenter<BacklogDetailView> {
    private BacklogDetailModel model = new BacklogDetailModel();
}
