/*
 * Wires SearchNoticeActivity's annotated fields to views found under a source view and routes five
 * clickable views to onViewClick. The one-argument constructor uses the activity window's decor
 * view as the source. Each lookup throws if the id is missing or the view has the wrong type, and
 * the message names the field or method. unbind nulls the activity's view fields and detaches
 * every click listener; a second call throws IllegalStateException.
 */
package com.dranemex.ttzbcg.view.search.activity;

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

public class SearchNoticeActivity_ViewBinding implements Unbinder {
    private SearchNoticeActivity target;

    /**
     * These fields keep each clickable view so unbind can remove its listener; only rlDepartment
     * is also a bound field of the activity.
     */
    private View view2131230798;

    private View view2131230852;

    private View view2131230794;

    private View view2131230799;

    private View view2131230797;

    @UiThread
    public SearchNoticeActivity_ViewBinding(SearchNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNoticeActivity_ViewBinding(final SearchNoticeActivity target, View source) {
        this.target = target;

        View view;
        target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.activity_searchNotice_edtSearch, "field 'search'", EditText.class);
        // rlDepartment is fetched as a plain View first, so the same view gets both the typed
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.activity_searchNotice_rlDepartment, "field 'rlDepartment' and method 'onViewClick'");
        target.rlDepartment = Utils.castView(view, R.id.activity_searchNotice_rlDepartment, "field 'rlDepartment'", RelativeLayout.class);
        view2131230798 = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so rapid taps on these views reach onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.department = Utils.findRequiredViewAsType(source, R.id.activity_searchNotice_tvDepartment, "field 'department'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.activity_searchNotice_tvType, "field 'type'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.activity_searchNotice_tvDate, "field 'date'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_searchNotice_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_searchNotice_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The back, search icon, type and date views have no activity field, so only these holders
        // keep them for unbind.
        view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
        view2131230852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_searchNotice_iconSearch, "method 'onViewClick'");
        view2131230794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_searchNotice_rlType, "method 'onViewClick'");
        view2131230799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_searchNotice_rlDate, "method 'onViewClick'");
        view2131230797 = view;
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
        SearchNoticeActivity target = this.target;
        // Nulling target first makes a second unbind fail at this check rather than clear the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.search = null;
        target.rlDepartment = null;
        target.department = null;
        target.type = null;
        target.date = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Removing the listeners means the views no longer hold the anonymous classes, each of
        // which references the activity.
        view2131230798.setOnClickListener(null);
        view2131230798 = null;
        view2131230852.setOnClickListener(null);
        view2131230852 = null;
        view2131230794.setOnClickListener(null);
        view2131230794 = null;
        view2131230799.setOnClickListener(null);
        view2131230799 = null;
        view2131230797.setOnClickListener(null);
        view2131230797 = null;
    }
}
