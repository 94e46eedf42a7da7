/*
 * Marker view interface for the main screen that adds nothing to BaseView.
 */
package com.dranemex.ttzbcg.view.common.main.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;

public interface MainView extends BaseView {
}
