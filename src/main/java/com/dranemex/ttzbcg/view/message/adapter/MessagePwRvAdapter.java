/*
 * Lists plain strings, one per item_bid_pw_rv row, and reports row taps to an optional
 * OnItemClickListener. The adapter itself is the click listener of every row. onBindViewHolder
 * stores the row's position in the view tag, and onClick reads it back to tell the listener which
 * entry was tapped.
 */
package com.dranemex.ttzbcg.view.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranemex.ttzbcg.R;

import java.util.ArrayList;
import java.util.List;

public class MessagePwRvAdapter extends RecyclerView.Adapter<MessagePwRvAdapter.MessagePwViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<String> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MessagePwRvAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, List<String> data);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MessagePwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_rv, parent, false);
        MessagePwViewHolder holder = new MessagePwViewHolder(view);
        // One shared listener serves every row, so the tapped row is identified by the tag set in
        // onBindViewHolder, not by the holder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessagePwViewHolder holder, int position) {
        // The holder is marked not recyclable, so it is not reused for another position through
        // the recycled pool.
        holder.setIsRecyclable(false);

        holder.name.setText(data.get(position));

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the entries are copied into the
     * adapter's own list, replacing the old ones.
     */
    public void setData(List<String> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position stored at bind time. The adapter's own list is
            // passed so the listener indexes the same entries that are shown.
            mOnItemClickListener.onItemClick(v, (int) v.getTag(), data);
        }
    }

    class MessagePwViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bid_pw_tvName)
        TextView name;

        private MessagePwViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
