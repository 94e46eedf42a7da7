/*
 * Empty view contract for the backlog detail screen; it adds no methods beyond those inherited
 * from BaseView.
 */
package com.dranemex.ttzbcg.view.details.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;

public interface BacklogDetailView extends BaseView {
}
