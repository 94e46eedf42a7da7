/*
 * Presenter for ServiceView that only creates an empty ServiceModel.
 */
package com.dranemex.ttzbcg.view.service.mvp;

import com.dranemex.ttzbcg.base.BasePresenter;

public class ServicePresenter extends BasePresenter<ServiceView> {
    private ServiceModel model = new ServiceModel();
}
