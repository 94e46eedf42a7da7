/*
 * Connects BacklogDetialActivity to its views: it fills the title text and web container fields
 * and routes back-button clicks to onViewClick. unbind undoes each step, clearing the fields and
 * the click listener so the views no longer point back to the activity.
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

public class BacklogDetialActivity_ViewBinding implements Unbinder {
  private BacklogDetialActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View commonTitleBackView;

  @UiThread
  public BacklogDetialActivity_ViewBinding(BacklogDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BacklogDetialActivity_ViewBinding(final BacklogDetialActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source; the quoted text names the field or
    // method in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_backlogDetail_ll, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
    commonTitleBackView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a burst of taps reaches onViewClick once.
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
    BacklogDetialActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.linearLayout = null;

    commonTitleBackView.setOnClickListener(null);
    commonTitleBackView = null;
  }
}
