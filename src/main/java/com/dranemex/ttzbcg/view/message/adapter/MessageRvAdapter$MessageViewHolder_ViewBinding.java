/*
 * Finds the title, state and date TextViews of a MessageRvAdapter row holder by id; each lookup
 * throws if its view is missing or has another type. unbind clears the three fields and the
 * target. It may be called only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.dranemex.ttzbcg.view.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class MessageRvAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageRvAdapter.MessageViewHolder target;

  @UiThread
  public MessageRvAdapter$MessageViewHolder_ViewBinding(MessageRvAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.message_rv_tvTitle, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.message_rv_tvState, "field 'state'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.message_rv_tvDate, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRvAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.state = null;
    target.date = null;
  }
}
