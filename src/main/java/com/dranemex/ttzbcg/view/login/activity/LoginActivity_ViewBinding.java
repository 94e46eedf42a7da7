/*
 * Connects LoginActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id in the source view and assigns the five fields. It installs
 * a debouncing click listener on four views, each forwarding to onViewClick, and keeps those views
 * so unbind can detach them. unbind reverses this once: it clears the target fields and listeners,
 * and a second call throws.
 */
package com.dranemex.ttzbcg.view.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View llIdentityView;

  private View titleBackView;

  private View tvLoginView;

  private View tvServiceView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source, lookups run against the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source or the view has the wrong type, so a
    // layout mismatch fails here rather than later.
    target.content = Utils.findRequiredViewAsType(source, R.id.common_title_content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_login_llIdentity, "field 'llIdentity' and method 'onViewClick'");
    target.llIdentity = Utils.castView(view, R.id.activity_login_llIdentity, "field 'llIdentity'", LinearLayout.class);
    // Kept because unbind must remove this listener; the same view object also serves as the
    // llIdentity field.
    llIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.identity = Utils.findRequiredViewAsType(source, R.id.activity_login_tvIdentity, "field 'identity'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.activity_login_edtName, "field 'name'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.activity_login_edtPwd, "field 'pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onViewClick'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tvLogin, "method 'onViewClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_tvService, "method 'onViewClick'");
    tvServiceView = view;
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
    LoginActivity target = this.target;
    // Clearing this.target right after the check turns a second unbind into this exception rather
    // than a null dereference on the stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.llIdentity = null;
    target.identity = null;
    target.name = null;
    target.pwd = null;

    llIdentityView.setOnClickListener(null);
    llIdentityView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
  }
}
