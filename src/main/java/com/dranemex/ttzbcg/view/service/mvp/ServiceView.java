/*
 * View interface for the service page, adding nothing to BaseView.
 */
package com.dranemex.ttzbcg.view.service.mvp;

import com.dranemex.ttzbcg.base.BaseView;

public interface ServiceView extends BaseView {
}
