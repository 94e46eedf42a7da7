/*
 * Wires SettingActivity to its layout: the title TextView is assigned to content, and the back,
 * about-us and exit views each get a debounced click listener that calls onViewClick with the
 * clicked view. unbind reverses this by clearing the field and detaching each listener.
 */
package com.dranemex.ttzbcg.view.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These three view fields hold the back, about-us and exit views so unbind can detach their
   * listeners.
   */
  private View view2131230852;

  private View view2131230804;

  private View view2131230805;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the activity window's decor view, so binding must happen after the content view is
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // view is reused for each lookup, and its value is copied into the matching field before the
    // next lookup replaces it.
    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_llAboutUs, "method 'onViewClick'");
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_llExit, "method 'onViewClick'");
    view2131230805 = view;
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
    SettingActivity target = this.target;
    // A repeated unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // content is the only bound field; the three rows are kept just as listener targets.
    target.content = null;

    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
