/*
 * Connects BacklogFragment's fields to the views in its layout and routes clicks on the search
 * icon and the three filter rows to onViewClick. Every click goes through a
 * DebouncingOnClickListener. Each clickable view is also stored in a field of its own so that
 * unbind can remove its listener. unbind nulls every fragment field, detaches all four listeners
 * and then lets go of the target, and a second call throws IllegalStateException.
 */
package com.dranemex.ttzbcg.view.backlog.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dranemex.ttzbcg.R;

public class BacklogFragment_ViewBinding implements Unbinder {
  private BacklogFragment target;

  /**
   * The four click views are held here, separate from the fragment's fields, because only
   * rlDepartment is also a fragment field, and unbind has to reach all of them.
   */
  private View rlDepartmentClickView;

  private View iconSearchClickView;

  private View rlTypeClickView;

  private View rlDateClickView;

  @UiThread
  public BacklogFragment_ViewBinding(final BacklogFragment target, View source) {
    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.common_title_iconBack, "field 'back'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.fragment_backlog_edtSearch, "field 'search'", EditText.class);
    // rlDepartment is both a field and a click target, so it is looked up once as a plain View and
    // then cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.fragment_backlog_rlDepartment, "field 'rlDepartment' and method 'onViewClick'");
    target.rlDepartment = Utils.castView(view, R.id.fragment_backlog_rlDepartment, "field 'rlDepartment'", RelativeLayout.class);
    rlDepartmentClickView = view;
    // ButterKnife's debouncing listener ignores a click that comes while an earlier debounced
    // click is still pending, so a quick double tap runs onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.department = Utils.findRequiredViewAsType(source, R.id.fragment_backlog_tvDepartment, "field 'department'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.fragment_backlog_tvType, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fragment_backlog_tvDate, "field 'date'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_backlog_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_backlog_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The search icon, the type row and the date row are only click targets. They get listeners
    // but no fragment fields.
    view = Utils.findRequiredView(source, R.id.fragment_backlog_iconSearch, "method 'onViewClick'");
    iconSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_backlog_rlType, "method 'onViewClick'");
    rlTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_backlog_rlDate, "method 'onViewClick'");
    rlDateClickView = view;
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
    BacklogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws IllegalStateException and does not
    // run into the nulled click views below.
    this.target = null;

    target.back = null;
    target.content = null;
    target.search = null;
    target.rlDepartment = null;
    target.department = null;
    target.type = null;
    target.date = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from calling onViewClick on the fragment after it has
    // been unbound.
    rlDepartmentClickView.setOnClickListener(null);
    rlDepartmentClickView = null;
    iconSearchClickView.setOnClickListener(null);
    iconSearchClickView = null;
    rlTypeClickView.setOnClickListener(null);
    rlTypeClickView = null;
    rlDateClickView.setOnClickListener(null);
    rlDateClickView = null;
  }
}
