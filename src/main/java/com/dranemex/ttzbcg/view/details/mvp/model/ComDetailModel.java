/*
 * Maps a notice-state integer from Constant to two fixed outputs: a four-digit type code string
 * and a Chinese title written into a TextView. Both methods switch over the same eight
 * NOTICE_STATE constants, so a state added to one switch must also be added to the other to keep
 * them in step.
 */
package com.dranemex.ttzbcg.view.details.mvp.model;

import android.widget.TextView;

import com.dranemex.ttzbcg.app.Constant;

public class ComDetailModel {

    /**
     * Returns the code for the given state. For example, NOTICE_STATE3 gives "7003". A state
     * outside the eight cases matches nothing and returns the empty string.
     */
    public String getType(int noticeState) {
        String type = "";
        switch (noticeState) {
            case Constant.NOTICE_STATE1:
                type = "2057";
                break;
            case Constant.NOTICE_STATE2:
                type = "2008";
                break;
            case Constant.NOTICE_STATE3:
                type = "7003";
                break;
            case Constant.NOTICE_STATE4:
                type = "2085";
                break;
            case Constant.NOTICE_STATE5:
                type = "2012";
                break;
            case Constant.NOTICE_STATE6:
                type = "2063";
                break;
            case Constant.NOTICE_STATE7:
                type = "2056";
                break;
            case Constant.NOTICE_STATE8:
                type = "2036";
                break;
        }
        return type;
    }

    /**
     * Writes the title for the state straight into the given view. An unmatched state leaves the
     * view's current text as it is, and the view is touched only when a case matches.
     */
    public void setContent(int noticeState, TextView textView) {
        switch (noticeState) {
            case Constant.NOTICE_STATE1:
                textView.setText("资格预审公告");
                break;
            case Constant.NOTICE_STATE2:
                textView.setText("招标采购公告");
                break;
            case Constant.NOTICE_STATE3:
                textView.setText("采购方式公示");
                break;
            case Constant.NOTICE_STATE4:
                textView.setText("更正公告");
                break;
            case Constant.NOTICE_STATE5:
                textView.setText("候选人公示");
                break;
            case Constant.NOTICE_STATE6:
                textView.setText("中标结果公示");
                break;
            case Constant.NOTICE_STATE7:
                textView.setText("结果通知书");
                break;
            case Constant.NOTICE_STATE8:
                textView.setText("异常公示");
                break;
        }
    }

}
