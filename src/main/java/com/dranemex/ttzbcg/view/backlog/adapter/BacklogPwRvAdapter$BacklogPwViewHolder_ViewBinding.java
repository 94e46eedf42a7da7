/*
 * Binds the row's name TextView into a BacklogPwRvAdapter holder and clears it again on unbind.
 * The binding keeps its target only until the first unbind, so a second unbind finds it null and
 * throws IllegalStateException.
 */
package com.dranemex.ttzbcg.view.backlog.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class BacklogPwRvAdapter$BacklogPwViewHolder_ViewBinding implements Unbinder {
  private BacklogPwRvAdapter.BacklogPwViewHolder target;

  @UiThread
  public BacklogPwRvAdapter$BacklogPwViewHolder_ViewBinding(BacklogPwRvAdapter.BacklogPwViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the row layout has no bid_pw_tvName view, or if that view is not
    // a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.bid_pw_tvName, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogPwRvAdapter.BacklogPwViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
