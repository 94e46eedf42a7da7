package com.dranemex.ttzbcg.view.search.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;

/**
 * Callbacks from SearchNoticePresenter and its model to the notice search screen.
 */
public interface SearchNoticeView extends BaseView {
    void onProTypeData(ProTypeBean proTypeBean);

    void onBackProTypeCode(String typeCode);

    /**
     * Receives the notice code as an int, not a code string like the other onBack callbacks.
     */
    void onBackDepartmentCode(int code);

    void onBackDateCode(String dateCode);

    void onCandidateData(CandidateBean candidateBean);
}
