/*
 * Shows a list of project-type names, one TextView per row, and reports taps to a single optional
 * listener. Each row gets the adapter as its click handler in onCreateViewHolder and its position
 * as a tag in onBindViewHolder. onClick reads that tag back and passes it, with the whole backing
 * list, to the listener. setData replaces the list's contents in place.
 */
package com.dranemex.ttzbcg.view.bid.adapter;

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

public class BidPwRvAdapter extends RecyclerView.Adapter<BidPwRvAdapter.BidPwViewHolder>
        implements View.OnClickListener {
    private Context mContext;
    private List<ProTypeBean.DataBean> data;
    private OnItemClickListener mOnItemClickListener;

    public BidPwRvAdapter(Context mContext) {
        data = new ArrayList<>();
        this.mContext = mContext;
    }

    @Override
    public BidPwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_rv, parent, false);
        BidPwViewHolder holder = new BidPwViewHolder(view);
        // One adapter instance handles clicks for every row, so the rows are told apart only by
        // their tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BidPwViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        holder.name.setText(data.get(position).getName());
        // The position is boxed to Integer here and unboxed in onClick, so this tag must stay an
        // Integer.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<ProTypeBean.DataBean> mlist) {
        // A null list is ignored and the current rows stay as they are.
        if (mlist != null) {
            data.clear();
            data.addAll(mlist);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The whole list is passed so the listener can look up the tapped entry by its
            // position.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag(), data);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<ProTypeBean.DataBean> data);
    }

    class BidPwViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bid_pw_tvName)
        TextView name;

        private BidPwViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
