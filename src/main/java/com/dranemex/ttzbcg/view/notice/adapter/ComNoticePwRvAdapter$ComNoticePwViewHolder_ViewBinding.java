/*
 * Attaches the holder's name field to the TextView with id bid_pw_tvName inside the row view, and
 * detaches it again on unbind. The lookup runs in the constructor, so a row layout without that
 * id, or with a view of another type under it, fails at once.
 */
package com.dranemex.ttzbcg.view.notice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class ComNoticePwRvAdapter$ComNoticePwViewHolder_ViewBinding implements Unbinder {
  private ComNoticePwRvAdapter.ComNoticePwViewHolder target;

  @UiThread
  public ComNoticePwRvAdapter$ComNoticePwViewHolder_ViewBinding(
      ComNoticePwRvAdapter.ComNoticePwViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.bid_pw_tvName, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComNoticePwRvAdapter.ComNoticePwViewHolder target = this.target;
    // Each binding can be unbound only once, because the first call nulls target and a second call
    // finds it empty and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
