/*
 * Looks up the collect screen's views by ID and stores them in the activity's fields. It also
 * attaches a debounced click handler to the title-bar back button that calls onViewClick. unbind
 * clears the fields and the listener, and it may run only once.
 */
package com.dranemex.ttzbcg.view.collect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.ttzbcg.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  private View view2131230852;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the root for every ID lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes this lookup throw instead of leaving the
    // field null.
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_collect_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_collect_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
    // The back-button view is kept here so unbind can detach its listener later.
    view2131230852 = view;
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
    CollectActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the activity.
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
  }
}
