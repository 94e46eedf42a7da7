/*
 * Callbacks the backlog presenter and model use to pass fetched backlog, project-type and state
 * data, and the filter codes picked in popups, to the screen.
 */
package com.dranemex.ttzbcg.view.backlog.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.BacklogBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;

/**
 * 待办
 */

public interface BacklogView extends BaseView{
    void onBacklogData(BacklogBean entity);

    void onProTypeData(ProTypeBean entity);

    void onStateData(ProTypeBean entity);

    void onBackProTypeCode(String code);

    void onBackStateCode(String code);

    void onBackDateCode(String code);

}
