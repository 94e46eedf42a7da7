/*
 * Binds the four row views of a search notice holder by looking each one up by id in the given row
 * view and assigning it to the holder's field, then clears those fields again on unbind. The
 * constructor has to run before unbind, and unbind can run only once.
 */
package com.dranemex.ttzbcg.view.search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class SearchNoticeRvAdapter$SearchNoticeViewHolder_ViewBinding implements Unbinder {
  private SearchNoticeRvAdapter.SearchNoticeViewHolder target;

  @UiThread
  public SearchNoticeRvAdapter$SearchNoticeViewHolder_ViewBinding(SearchNoticeRvAdapter.SearchNoticeViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.comNotice_rv_tvTitle, "field 'title'", TextView.class);
    target.iconState = Utils.findRequiredViewAsType(source, R.id.comNotice_rv_iconState, "field 'iconState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.comNotice_rv_tvState, "field 'tvState'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.comNotice_rv_tvDate, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNoticeRvAdapter.SearchNoticeViewHolder target = this.target;
    // A second unbind finds target already null and throws. Nulling target before the fields marks
    // the binding as cleared, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconState = null;
    target.tvState = null;
    target.date = null;
  }
}
