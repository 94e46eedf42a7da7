/*
 * Empty view contract for the notice detail screen; it adds no methods beyond those inherited from
 * BaseView.
 */
package com.dranemex.ttzbcg.view.details.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;

public interface ComDetailView extends BaseView {
}
