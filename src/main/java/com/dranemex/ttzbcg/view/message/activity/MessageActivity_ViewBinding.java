/*
 * Connects a MessageActivity to its layout. The constructor finds each required view by id, casts
 * it to the field's type and stores it on the activity, and sends clicks on four views to
 * onViewClick. The views that carry click listeners are also kept here so that unbind can detach
 * them. unbind then clears every activity field it set. A binding can be cleared once; a second
 * unbind throws IllegalStateException.
 */
package com.dranemex.ttzbcg.view.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.ttzbcg.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View rlTypeView;

  private View backView;

  private View iconSearchView;

  private View rlDateView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The one-argument form binds against the window's decor view, so each id is searched for
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the description string, if the id is missing or its view has
    // another type, so the layout must contain all of these views.
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.activity_message_edtSearch, "field 'search'", EditText.class);
    // rlType is both a bound field and a click target. It is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.activity_message_rlType, "field 'rlType' and method 'onViewClick'");
    target.rlType = Utils.castView(view, R.id.activity_message_rlType, "field 'rlType'", RelativeLayout.class);
    rlTypeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // Each listener passes on the clicked view so that onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_message_tvType, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.activity_message_tvDate, "field 'date'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_message_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_message_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back, search-icon and date views are only click targets; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_iconSearch, "method 'onViewClick'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_message_rlDate, "method 'onViewClick'");
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails the check above instead of touching
    // views that were already released.
    this.target = null;

    target.content = null;
    target.search = null;
    target.rlType = null;
    target.type = null;
    target.date = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners releases the activity, which each anonymous listener captures through
    // the final target parameter.
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
  }
}
