/*
 * Callback contract through which the notice presenter and model hand back the chosen department
 * (int), project type and date codes (strings), project types, and list results.
 */
package com.dranemex.ttzbcg.view.notice.mvp.mvpview;

import com.dranemex.ttzbcg.base.BaseView;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;

public interface ComNoticeView extends BaseView {
    //返回选择的科室编码
    void onBackDepartmentCode(int code);
    //返回选择的项目类型编码
    void onBackProTypeCode(String code);
    //返回选择的时间类型编码
    void onBackDateCode(String code);
    //返回项目类型信息
    void onProTypeData(ProTypeBean proTypeBean);
    //返回内容数据
    void onCandidateData(CandidateBean candidateBean);
}
