package com.dranemex.ttzbcg.view.details.mvp.model;

import android.widget.TextView;

/**
 * Maps a noticeState from 101 to 108, the values the home screen's notice shortcuts send, to a
 * type code and a display label.
 */
public class ComDetailModel {

    /**
     * Returns the type code for noticeState. Any value outside 101 to 108 yields an empty string,
     * never null. Keep the case values in step with setContent.
     */
    public String setType(int noticeState) {
        String type = "";
        switch (noticeState) {
            case 101:
                type = "2057";
                break;
            case 102:
                type = "2008";
                break;
            case 103:
                type = "7003";
                break;
            case 104:
                type = "2085";
                break;
            case 105:
                type = "2012";
                break;
            case 106:
                type = "2063";
                break;
            case 107:
                type = "2056";
                break;
            case 108:
                type = "2036";
                break;
        }
        return type;
    }

    /**
     * Writes the category label for noticeState into textView. Outside 101 to 108 nothing is
     * written, so the view keeps its current text.
     */
    public void setContent(int noticeState, TextView textView) {
        switch (noticeState) {
            case 101:
                textView.setText("资格预审公告");
                break;
            case 102:
                textView.setText("招标采购公告");
                break;
            case 103:
                textView.setText("采购方式公示");
                break;
            case 104:
                textView.setText("更正公告");
                break;
            case 105:
                textView.setText("候选人公示");
                break;
            case 106:
                textView.setText("中标结果公示");
                break;
            case 107:
                textView.setText("结果通知书");
                break;
            case 108:
                textView.setText("异常公示");
                break;
        }
    }

}
