/*
 * Fills the holder's name TextView from the row view and clears it again on unbind. Unbind may run
 * only once: the first call nulls the target, so a second call finds it gone and throws
 * IllegalStateException.
 */
package com.dranemex.ttzbcg.view.bid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class BidPwRvAdapter$BidPwViewHolder_ViewBinding implements Unbinder {
  private BidPwRvAdapter.BidPwViewHolder target;

  @UiThread
  public BidPwRvAdapter$BidPwViewHolder_ViewBinding(BidPwRvAdapter.BidPwViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id or that view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.bid_pw_tvName, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidPwRvAdapter.BidPwViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
