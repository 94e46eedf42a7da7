/*
 * View callback that receives each parsed collect-list response from the presenter.
 */
package com.dranemex.ttzbcg.view.collect.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.CollectBean;

public interface CollectView extends BaseView
{
    void onCollectData(CollectBean collectBean);
}
