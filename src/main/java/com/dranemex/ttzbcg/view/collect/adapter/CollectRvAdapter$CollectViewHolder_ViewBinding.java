/*
 * Binds the four TextViews of a collect-list row to the holder's fields by view id, and clears
 * them again in unbind. Calling unbind a second time throws, because the first call nulls target.
 */
package com.dranemex.ttzbcg.view.collect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranemex.ttzbcg.R;

public class CollectRvAdapter$CollectViewHolder_ViewBinding implements Unbinder
{
    private CollectRvAdapter.CollectViewHolder target;

    @UiThread
    public CollectRvAdapter$CollectViewHolder_ViewBinding(CollectRvAdapter.CollectViewHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the row or is not a TextView;
        // the quoted text names the field in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.collect_rv_tvTitle, "field 'title'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.collect_rv_tvState, "field 'tvState'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.collect_rv_tvType, "field 'type'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.collect_rv_tvDate, "field 'date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // target is copied to a local before the field is nulled, so the four fields below can
        // still be cleared.
        CollectRvAdapter.CollectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvState = null;
        target.type = null;
        target.date = null;
    }
}
