/*
 * Connects MeFragment to its inflated layout. The constructor looks up each annotated view by id,
 * stores it in the fragment's fields, and wires the four clickable views to onViewClick. unbind
 * reverses this: it clears the fragment's view fields and the click listeners, so neither side
 * keeps a reference to the other afterwards. It may be called only once.
 */
package com.dranemex.ttzbcg.view.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131230856;

  private View view2131230915;

  private View view2131230916;

  private View view2131230917;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.common_title_iconBack, "field 'back'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.common_title_iconNext, "field 'next'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.fragment_me_tvName, "field 'name'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.fragment_me_tvCompany, "field 'company'", TextView.class);
    target.collectCount = Utils.findRequiredViewAsType(source, R.id.fragment_me_tvCollectCount, "field 'collectCount'", TextView.class);
    target.messageCount = Utils.findRequiredViewAsType(source, R.id.fragment_me_tvMessageCount, "field 'messageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_next, "method 'onViewClick'");
    view2131230856 = view;
    // The debouncing listener drops a tap that comes too soon after one it has already handled, so
    // a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llCollect, "method 'onViewClick'");
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llMessage, "method 'onViewClick'");
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_llRole, "method 'onViewClick'");
    view2131230917 = view;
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
    MeFragment target = this.target;
    // A second unbind fails here instead of working on references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.content = null;
    target.next = null;
    target.name = null;
    target.company = null;
    target.collectCount = null;
    target.messageCount = null;

    // Listeners are removed before the references are dropped, so later clicks cannot call into a
    // fragment whose view fields are already null.
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
  }
}
