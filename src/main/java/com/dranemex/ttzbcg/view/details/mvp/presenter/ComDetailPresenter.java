/*
 * Thin presenter that forwards both notice-state lookups to its own ComDetailModel instance.
 * Through it the view gets the type code and the title text for a state without holding the model
 * itself.
 */
package com.dranemex.ttzbcg.view.details.mvp.presenter;

import android.widget.TextView;

import com.dranemex.ttzbcg.base.BasePresenter;
import com.dranemex.ttzbcg.view.details.mvp.model.ComDetailModel;
import com.dranemex.ttzbcg.view.details.mvp.mvpview.ComDetailView;

public class ComDetailPresenter extends BasePresenter<ComDetailView> {
    private ComDetailModel model = new ComDetailModel();

    public void setContent(int noticeState, TextView tvComDetail) {
        model.setContent(noticeState, tvComDetail);
    }

    public String getType(int noticeState) {
        return model.getType(noticeState);
    }
}
