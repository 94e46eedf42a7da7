/*
 * Wires ComNoticeActivity to its layout for Butter Knife. The constructor looks up each required
 * view by id and stores it in the activity's field. It also gives the five clickable views a
 * debouncing listener that calls onViewClick. The click views are kept in fields so unbind can
 * detach them. unbind clears the activity's fields and listeners and may run only once; a second
 * call throws IllegalStateException.
 */
package com.dranemex.ttzbcg.view.notice.activity;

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

public class ComNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ComNoticeActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove them.
   */
  private View rlDepartmentView;
  private View backView;
  private View iconSearchView;
  private View rlTypeView;
  private View rlDateView;

  @UiThread
  public ComNoticeActivity_ViewBinding(ComNoticeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComNoticeActivity_ViewBinding(final ComNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.activity_comNotice_edtSearch, "field 'search'", EditText.class);
    // rlDepartment is both a bound field and a click source, so it is looked up once, cast, and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.activity_comNotice_rlDepartment, "field 'rlDepartment' and method 'onViewClick'");
    target.rlDepartment = Utils.castView(view, R.id.activity_comNotice_rlDepartment, "field 'rlDepartment'", RelativeLayout.class);
    rlDepartmentView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.department = Utils.findRequiredViewAsType(source, R.id.activity_comNotice_tvDepartment, "field 'department'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.activity_comNotice_tvType, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.activity_comNotice_tvDate, "field 'date'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_comNotice_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_comNotice_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back, search icon, type and date views are click-only, so no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_comNotice_iconSearch, "method 'onViewClick'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_comNotice_rlType, "method 'onViewClick'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_comNotice_rlDate, "method 'onViewClick'");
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
    ComNoticeActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so any code touching them later must
    // expect that.
    target.content = null;
    target.search = null;
    target.rlDepartment = null;
    target.department = null;
    target.type = null;
    target.date = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing each listener drops the inner class, which holds the activity, from the view.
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
