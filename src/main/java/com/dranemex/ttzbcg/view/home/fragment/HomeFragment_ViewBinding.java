/*
 * Wires HomeFragment to its layout. The constructor finds each view in the given root by id,
 * stores four of them in the fragment's fields, and attaches click listeners that all call the
 * fragment's onViewClick. It keeps its own reference to every clickable view so that unbind can
 * later detach the listeners and clear both the fragment's fields and its own. Construct it once
 * per inflated layout and call unbind once; a second unbind throws.
 */
package com.dranemex.ttzbcg.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dranemex.ttzbcg.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept in a field like this only so that unbind can remove its listener.
   */
  private View view2131230911;

  private View view2131230903;

  private View view2131230904;

  private View view2131230905;

  private View view2131230906;

  private View view2131230907;

  private View view2131230908;

  private View view2131230909;

  private View view2131230910;

  private View view2131230901;

  private View view2131230902;

  /**
   * Must run on the main thread, with source as the inflated root. A missing id makes the lookup
   * fail, and the description string names the field or method that needed that view.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The search row is both a bound field and a click target, so it is looked up once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.fragment_home_rl_search, "field 'search' and method 'onViewClick'");
    target.search = Utils.castView(view, R.id.fragment_home_rl_search, "field 'search'", RelativeLayout.class);
    view2131230911 = view;
    // The debouncing listener filters rapid repeat taps before forwarding. p0 is the tapped view,
    // whose id onViewClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The banner and the two count views are bound as fields only. They get no listener, so unbind
    // has nothing to detach for them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.fragment_home_banner, "field 'banner'", Banner.class);
    target.backlogCount = Utils.findRequiredViewAsType(source, R.id.fragment_home_tvBacklogCount, "field 'backlogCount'", TextView.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.fragment_home_tvMessageCount, "field 'messageCount'", TextView.class);
    // The notice tiles and the backlog and message rows are click targets only. They are not
    // stored on the fragment and are kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice1, "method 'onViewClick'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice2, "method 'onViewClick'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice3, "method 'onViewClick'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice4, "method 'onViewClick'");
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice5, "method 'onViewClick'");
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice6, "method 'onViewClick'");
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice7, "method 'onViewClick'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llNotice8, "method 'onViewClick'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llBacklog, "method 'onViewClick'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_home_llMessage, "method 'onViewClick'");
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * CallSuper obliges any overriding subclass to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a double unbind. Target is cleared before anything else, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds references to these views.
    target.search = null;
    target.banner = null;
    target.backlogCount = null;
    target.messageCount = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment;
    // then the stored view reference is cleared as well.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
