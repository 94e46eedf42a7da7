/*
 * Looks up the four views of a bid list row (title, state icon, state label and date) and stores
 * them on the holder. unbind nulls them and throws if the bindings were already cleared, so it
 * must run at most once.
 */
package com.dranemex.ttzbcg.view.bid.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class BidRvAdapter$BidViewHolder_ViewBinding implements Unbinder {
  private BidRvAdapter.BidViewHolder target;

  @UiThread
  public BidRvAdapter$BidViewHolder_ViewBinding(BidRvAdapter.BidViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.bid_rv_tvTitle, "field 'title'", TextView.class);
    // The icon must be an ImageView and the other three must be TextViews; a missing or mistyped
    // view throws when the row is bound.
    target.iconState = Utils.findRequiredViewAsType(source, R.id.bid_rv_iconState, "field 'iconState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.bid_rv_tvState, "field 'tvState'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.bid_rv_tvDate, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidRvAdapter.BidViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconState = null;
    target.tvState = null;
    target.date = null;
  }
}
