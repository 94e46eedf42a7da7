/*
 * Finds the name TextView of a MessagePwRvAdapter row holder in its item view, throwing if the
 * view is missing. unbind sets that field to null. unbind may run only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.dranemex.ttzbcg.view.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class MessagePwRvAdapter$MessagePwViewHolder_ViewBinding implements Unbinder {
  private MessagePwRvAdapter.MessagePwViewHolder target;

  @UiThread
  public MessagePwRvAdapter$MessagePwViewHolder_ViewBinding(MessagePwRvAdapter.MessagePwViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.bid_pw_tvName, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePwRvAdapter.MessagePwViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
