/*
 * Callbacks through which the bid presenter and model return project types, list data shared by
 * every notice category, and the filter codes picked.
 */
package com.dranemex.ttzbcg.view.bid.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;

public interface BidView  extends BaseView {

    void onProTypeData(ProTypeBean bean);
    void onCandidateData(CandidateBean bean);
    void onBackTypeCode(String code);
    void onBackDepartmentCode(int code);
    void onBackDateCode(String code);
}
