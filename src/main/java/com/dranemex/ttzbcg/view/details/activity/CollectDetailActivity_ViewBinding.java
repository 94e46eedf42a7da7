/*
 * Connects CollectDetailActivity to its title text, its web container and its back button, whose
 * clicks go to onViewClick. unbind clears those fields and removes the listener, so the views keep
 * no reference to the activity.
 */
package com.dranemex.ttzbcg.view.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class CollectDetailActivity_ViewBinding implements Unbinder {
  private CollectDetailActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View commonTitleBackView;

  @UiThread
  public CollectDetailActivity_ViewBinding(CollectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectDetailActivity_ViewBinding(final CollectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted text is used in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_collectDetail_ll, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
    commonTitleBackView = view;
    // The debouncing listener drops further taps until it is re-enabled on the main thread, so a
    // quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectDetailActivity target = this.target;
    // Guards against a second unbind; target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.linearLayout = null;

    commonTitleBackView.setOnClickListener(null);
    commonTitleBackView = null;
  }
}
