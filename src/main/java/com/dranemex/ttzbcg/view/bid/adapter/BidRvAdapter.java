/*
 * Shows notices as rows with a title, a state icon and label, and a formatted date, and forwards
 * taps and long presses to optional listeners. Each row's position is stored as its view tag on
 * bind. onClick and onLongClick read that tag back and pass it with the whole list. setData either
 * replaces the rows or appends more after them. setNoticeState decides whether rows show their
 * state at all.
 */
package com.dranemex.ttzbcg.view.bid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranemex.ttzbcg.app.Constant;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class BidRvAdapter extends RecyclerView.Adapter<BidRvAdapter.BidViewHolder>
        implements View.OnClickListener,
        View.OnLongClickListener {
    private Context mContext;
    private List<CandidateBean.DataBean.DataListBean> data;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Stays 0 until setNoticeState is called. It is compared with NOTICE_STATE7 and NOTICE_STATE8
     * on every bind.
     */
    private int noticeState;

    public BidRvAdapter(Context mContext) {
        this.data = new ArrayList<>();
        this.mContext = mContext;
    }

    @Override
    public BidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bid_rv, parent, false);
        BidViewHolder holder = new BidViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BidViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        // For these two notice states the icon and label are hidden. The status branches below
        // still set their image and text, but both stay invisible.
        if (noticeState == Constant.NOTICE_STATE7 || noticeState == Constant.NOTICE_STATE8) {
            holder.iconState.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.GONE);

        }
        holder.title.setText(data.get(position).getTitle());
        // Status 0 and status 1 each get their own icon, text colour and label. Any other status
        // leaves the icon and label as they already were.
        if (data.get(position).getStatus() == 0) {
            holder.iconState.setImageResource(R.mipmap.bid_doing);
            holder.tvState.setTextColor(Color.parseColor("#409e30"));
            holder.tvState.setText("进行中");
        } else if (data.get(position).getStatus() == 1) {
            holder.iconState.setImageResource(R.mipmap.bid_end);
            holder.tvState.setTextColor(Color.parseColor("#db1b1b"));
            holder.tvState.setText("已结束");
        }
        // The item's time is turned into text through DateUtil with the pattern yyyy.MM.dd.
        holder.date.setText(DateUtil.getDateToPatternString(data.get(position).getTime(), "yyyy.MM.dd"));
        // onClick and onLongClick cast this tag back to Integer to find the row.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CandidateBean.DataBean.DataListBean> mlist, boolean b) {
        if (mlist != null) {
            // true clears the rows and replaces them, while false appends mlist after the existing
            // ones. For example, two calls with 10 items each, the second with false, leave 20
            // rows. A null list changes nothing.
            if (b) {
                data.clear();
                data.addAll(mlist);
            } else {
                data.addAll(mlist);
            }
        }
    }

    /**
     * 设置公告类型
     *
     * @param noticeState 公告类型
     */
    public void setNoticeState(int noticeState) {
        this.noticeState = noticeState;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag(), data);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, (Integer) v.getTag(), data);
        }
        // Returning true marks the long press as handled even when no listener is set, so the same
        // press does not also fire onClick.
        return true;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<CandidateBean.DataBean.DataListBean> data);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, List<CandidateBean.DataBean.DataListBean> data);
    }

    /**
     * Holds the row's four views, which ButterKnife binds from the item layout in the constructor.
     */
    class BidViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bid_rv_iconState)
        ImageView iconState;
        @BindView(R.id.bid_rv_tvState)
        TextView tvState;
        @BindView(R.id.bid_rv_tvTitle)
        TextView title;
        @BindView(R.id.bid_rv_tvDate)
        TextView date;

        private BidViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
