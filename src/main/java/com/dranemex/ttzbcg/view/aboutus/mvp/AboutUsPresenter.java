package com.dranemex.ttzbcg.view.aboutus.mvp;

import com.dranemex.ttzbcg.base.BasePresenter;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {
    private AboutUsModel model = new AboutUsModel();
}
