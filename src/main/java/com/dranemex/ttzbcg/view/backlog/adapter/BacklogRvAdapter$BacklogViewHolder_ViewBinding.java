/*
 * Binds the title, state, type and date TextViews of a BacklogRvAdapter row holder from its
 * inflated row view, and nulls all four on unbind. Each lookup fails with an exception if the id
 * is missing from the layout or is not a TextView. A second unbind throws IllegalStateException
 * because the target is already cleared.
 */
package com.dranemex.ttzbcg.view.backlog.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class BacklogRvAdapter$BacklogViewHolder_ViewBinding implements Unbinder {
  private BacklogRvAdapter.BacklogViewHolder target;

  @UiThread
  public BacklogRvAdapter$BacklogViewHolder_ViewBinding(BacklogRvAdapter.BacklogViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.auditList_rv_tvTitle, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.auditList_rv_tvState, "field 'state'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.auditList_rv_tvType, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.auditList_rv_tvDate, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogRvAdapter.BacklogViewHolder target = this.target;
    // The target is cleared before the fields, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.state = null;
    target.type = null;
    target.date = null;
  }
}
