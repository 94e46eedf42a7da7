/*
 * Presenter bound to CollectDetailView. It creates its own CollectDetailModel instance but never
 * calls anything on it.
 */
package com.dranemex.ttzbcg.view.details.mvp.presenter;

import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.view.details.mvp.model.CollectDetailModel;
import com.dranemex.ttzbcg.view.details.mvp.mvpview.CollectDetailView;

public class CollectDetailPresenter extends BasePresenter<CollectDetailView> {
    private CollectDetailModel model = new CollectDetailModel();
}
