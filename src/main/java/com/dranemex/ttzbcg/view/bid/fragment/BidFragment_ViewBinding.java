/*
 * Connects BidFragment's annotated fields and its onViewClick method to the views of its layout.
 * The constructor looks up nine views by id and stores each one on the fragment. It gives four of
 * them (the department, type and date rows and the search icon) a debounced click listener that
 * calls onViewClick with the clicked view. Those four views are also kept in fields so that unbind
 * can remove their listeners. unbind then nulls every reference and throws if it is called a
 * second time.
 */
package com.dranemex.ttzbcg.view.bid.fragment;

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

public class BidFragment_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null, which is how a second call is detected.
   */
  private BidFragment target;

  private View rlDepartmentView;

  private View iconSearchView;

  private View rlTypeView;

  private View rlDateView;

  @UiThread
  public BidFragment_ViewBinding(final BidFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has a different type.
    target.back = Utils.findRequiredViewAsType(source, R.id.common_title_iconBack, "field 'back'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.fragment_bid_edtSearch, "field 'search'", EditText.class);
    // The department row is both a field and a click target, so it is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_bid_rlDepartment, "field 'rlDepartment' and method 'onViewClick'");
    target.rlDepartment = Utils.castView(view, R.id.fragment_bid_rlDepartment, "field 'rlDepartment'", RelativeLayout.class);
    rlDepartmentView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.department = Utils.findRequiredViewAsType(source, R.id.fragment_bid_tvDepartment, "field 'department'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.fragment_bid_tvType, "field 'type'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fragment_bid_tvDate, "field 'date'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_bid_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_bid_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The search icon has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.fragment_bid_iconSearch, "method 'onViewClick'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_bid_rlType, "method 'onViewClick'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_bid_rlDate, "method 'onViewClick'");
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
    BidFragment target = this.target;
    // This guard stops a second unbind, which would otherwise reach the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The listeners are removed before the references are dropped, so the old views stop calling
    // into the fragment.
    rlDepartmentView.setOnClickListener(null);
    rlDepartmentView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
  }
}
