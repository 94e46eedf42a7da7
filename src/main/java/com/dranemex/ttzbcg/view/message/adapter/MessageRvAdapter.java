/*
 * Shows message entries, each with a title, an open-or-closed label and a creation date. setData
 * either replaces the rows or appends to them, which supports paging. The adapter is the click and
 * long-click listener of every row. The position stored in the view tag at bind time lets onClick
 * and onLongClick tell the registered listeners which entry was touched, and the whole backing
 * list is passed along with it.
 */
package com.dranemex.ttzbcg.view.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageBean;
import com.dranemex.ttzbcg.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageRvAdapter extends RecyclerView.Adapter<MessageRvAdapter.MessageViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private Context mContext;
    /**
     * The adapter owns this list. setData only clears it or adds to it, and the field is never
     * replaced.
     */
    private List<MessageBean.DataBean.DataListBean> data = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public MessageRvAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, List<MessageBean.DataBean.DataListBean> data);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position, List<MessageBean.DataBean.DataListBean> data);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_rv, parent, false);
        MessageViewHolder holder = new MessageViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.setIsRecyclable(false);

        holder.title.setText(data.get(position).getTitle());
        // isIsClosed picks both the label text and its colour. Closed entries get one pair and all
        // other entries the other, so every bind sets both values.
        if (data.get(position).isIsClosed()) {
            holder.state.setTextColor(Color.parseColor("#db1b1b"));
            holder.state.setText("关闭");
        } else {
            holder.state.setTextColor(Color.parseColor("#409e30"));
            holder.state.setText("活动");
        }
        // createTime is formatted by DateUtil with the dot-separated year.month.day pattern.
        holder.date.setText(DateUtil.getDateToPatternString(data.get(position).getCreateTime(),"yyyy.MM.dd"));

        // The position is stored as an Integer tag, which onClick and onLongClick cast back to
        // int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Null input is ignored. reFresh true replaces the rows and false appends them: with 10 rows
     * shown, appending a page of 10 gives 20, while a refresh with 10 gives 10.
     */
    public void setData(List<MessageBean.DataBean.DataListBean> data, boolean reFresh) {
        if (data != null) {
            if (reFresh) {
                this.data.clear();
                this.data.addAll(data);
            } else {
                this.data.addAll(data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag(), data);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The listener gets the adapter's live list, the same one that onClick passes.
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, (int) v.getTag(), data);
        }
        // Returning true consumes the long press even when no listener is set, so a long press on
        // a row does not also fire onClick.
        return true;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_rv_tvTitle)
        TextView title;
        @BindView(R.id.message_rv_tvState)
        TextView state;
        @BindView(R.id.message_rv_tvDate)
        TextView date;

        private MessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
