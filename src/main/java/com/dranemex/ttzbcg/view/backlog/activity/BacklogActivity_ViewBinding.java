/*
 * Connects BacklogActivity's view fields and click handling to its layout. The constructor looks
 * each view up by id under a root view and stores it in the activity's fields. It also hangs a
 * debouncing listener on five clickable views, and all five forward to target.onViewClick; unbind
 * undoes all of this. The constructor must run after the activity's content view is set. unbind
 * may be called only once per binding, and a second call throws IllegalStateException.
 */
package com.dranemex.ttzbcg.view.backlog.activity;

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

public class BacklogActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the activity's fields; it is null once unbind has run, which is
   * how a repeated unbind is detected.
   */
  private BacklogActivity target;

  /**
   * The five clickable views are held here so unbind can detach their listeners, including the
   * ones the activity keeps no field for.
   */
  private View rlDepartmentView;

  private View backView;

  private View iconSearchView;

  private View rlTypeView;

  private View rlDateView;

  @UiThread
  public BacklogActivity_ViewBinding(BacklogActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BacklogActivity_ViewBinding(final BacklogActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.activity_backlog_edtSearch, "field 'search'", EditText.class);
    // One lookup serves both the rlDepartment field and the click listener, so the description
    // string names both for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.activity_backlog_rlDepartment, "field 'rlDepartment' and method 'onViewClick'");
    target.rlDepartment = Utils.castView(view, R.id.activity_backlog_rlDepartment, "field 'rlDepartment'", RelativeLayout.class);
    rlDepartmentView = view;
    // Each listener captures target, so the views hold a reference to the activity until unbind
    // removes it. The debouncing base class drops a further click that comes before the main
    // thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.department = Utils.findRequiredViewAsType(source, R.id.activity_backlog_tvDepartment, "field 'department'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_backlog_tvType, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.activity_backlog_tvDate, "field 'date'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_backlog_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_backlog_recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_backlog_iconSearch, "method 'onViewClick'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_backlog_rlType, "method 'onViewClick'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_backlog_rlDate, "method 'onViewClick'");
    rlDateView = view;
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
    BacklogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind stops at the null check above instead of
    // clearing everything twice.
    this.target = null;

    target.content = null;
    target.search = null;
    target.rlDepartment = null;
    target.department = null;
    target.type = null;
    target.date = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaching the listeners drops their captured reference to the activity, so views that
    // outlive it no longer hold it.
    rlDepartmentView.setOnClickListener(null);
    rlDepartmentView = null;
    backView.setOnClickListener(null);
    backView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
  }
}
