package com.dranemex.ttzbcg.view.aboutus.mvp;

import com.dranemex.ttzbcg.base.BaseView;

public interface AboutUsView extends BaseView {
}
