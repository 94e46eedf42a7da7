/*
 * Links the four view fields of ComNoticeViewHolder (title, state icon, state text and date) to
 * the views with matching ids in the row layout, and clears them on unbind. Each lookup throws
 * during construction if its id is missing or holds a view of another type.
 */
package com.dranemex.ttzbcg.view.notice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class ComNoticeRvAdapter$ComNoticeViewHolder_ViewBinding implements Unbinder {
  private ComNoticeRvAdapter.ComNoticeViewHolder target;

  @UiThread
  public ComNoticeRvAdapter$ComNoticeViewHolder_ViewBinding(
      ComNoticeRvAdapter.ComNoticeViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.comNotice_rv_tvTitle, "field 'title'", TextView.class);
    target.iconState = Utils.findRequiredViewAsType(source, R.id.comNotice_rv_iconState, "field 'iconState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.comNotice_rv_tvState, "field 'tvState'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.comNotice_rv_tvDate, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComNoticeRvAdapter.ComNoticeViewHolder target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iconState = null;
    target.tvState = null;
    target.date = null;
  }
}
