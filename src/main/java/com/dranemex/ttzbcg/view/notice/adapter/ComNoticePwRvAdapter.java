/*
 * Feeds a list of ProTypeBean.DataBean items into a RecyclerView, one row per item showing its
 * name, and reports row taps to one listener. setData replaces the held list's contents,
 * onBindViewHolder writes the name and stores the row's position in the item view's tag, and
 * onClick reads that tag back to tell the listener which row was tapped. setData does not notify
 * the RecyclerView, so the caller has to do that after changing the data.
 */
package com.dranemex.ttzbcg.view.notice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.net.beans.responsebean.ProTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ComNoticePwRvAdapter extends RecyclerView.Adapter<ComNoticePwRvAdapter.ComNoticePwViewHolder> implements View.OnClickListener {
    private List<ProTypeBean.DataBean> data = new ArrayList<>();
    private Context mContext;

    public ComNoticePwRvAdapter(Context context) {
        mContext = context;
    }


    @Override
    public ComNoticePwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_rv,parent,false);
        ComNoticePwViewHolder holder = new ComNoticePwViewHolder(view);
        // The adapter itself handles taps on every row; which row was hit comes from the tag set
        // in onBindViewHolder, not from the listener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComNoticePwViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        holder.name.setText(data.get(position).getName());
        // The tag holds the position at bind time as an Integer, which onClick casts back; a tap
        // on a row whose tag was never set would fail that unboxing.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<ProTypeBean.DataBean> list){
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (list != null){
            data.clear();
            data.addAll(list);
        }
    }

    class ComNoticePwViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bid_pw_tvName)
        TextView name;
        private ComNoticePwViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The listener gets the adapter's own list rather than a copy, so it can look up the
            // tapped item by position, and any change it makes reaches the adapter.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag(),data);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<ProTypeBean.DataBean> data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
