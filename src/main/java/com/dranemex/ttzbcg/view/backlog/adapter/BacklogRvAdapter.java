/*
 * Shows backlog entries, each with a title, a coloured status, a type name and a formatted commit
 * date, and reports taps and long presses to separate listeners. Each row's position is stored as
 * its view's tag when it is bound, and both click handlers read that tag to tell the listener
 * which entry was hit. setData either replaces the list (refresh) or appends a page to it, and the
 * caller has to refresh the RecyclerView afterwards.
 */
package com.dranemex.ttzbcg.view.backlog.adapter;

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
import com.dranemex.ttzbcg.net.beans.responsebean.BacklogBean;
import com.dranemex.ttzbcg.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class BacklogRvAdapter extends RecyclerView.Adapter<BacklogRvAdapter.BacklogViewHolder> implements View.OnClickListener, View.OnLongClickListener{
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private Context mContext;
    /**
     * Holds every page loaded so far, in the order received.
     */
    private List<BacklogBean.DataBean.DataListBean> data = new ArrayList<>();

    public BacklogRvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BacklogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_backlog_rv, parent, false);
        BacklogViewHolder holder = new BacklogViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BacklogViewHolder holder, int position) {
        // The holder is kept out of the reuse pool, so each state TextView keeps the colour set
        // here and does not carry over a colour from another row.
        holder.setIsRecyclable(false);
        holder.title.setText(data.get(position).getBdNames());
        // Status 0 is grey, 1, 5 and 6 are green, and 2 and 3 are red. Any other status is not
        // recoloured, so the text keeps the colour from the layout.
        if (data.get(position).getStatus() == 0){
            holder.state.setTextColor(Color.parseColor("#666666"));
        }else if(data.get(position).getStatus() == 1 ||
                data.get(position).getStatus() == 5 ||
                data.get(position).getStatus() == 6){
            holder.state.setTextColor(Color.parseColor("#409e30"));
        }else if(data.get(position).getStatus() == 2 ||
                data.get(position).getStatus() == 3){
            holder.state.setTextColor(Color.parseColor("#db1b1b"));
        }

        holder.state.setText(data.get(position).getStatusName());
        holder.type.setText(data.get(position).getShiXiangCodeName());
        // The commit time is handed to DateUtil with the pattern yyyy.MM.dd, which gives a dotted
        // year, month and day string.
        holder.date.setText(DateUtil.getDateToPatternString(data.get(position).getCommitTime(), "yyyy.MM.dd"));
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * With refresh true the list is cleared before the new items are added, and with refresh false
     * they are appended. For example, 10 rows plus a second page of 10 gives 20. A null list
     * changes nothing, even when refresh is true.
     */
    public void setData(List<BacklogBean.DataBean.DataListBean> list, boolean refresh) {
        if (null != list){
            if (refresh){
                data.clear();
                data.addAll(list);
            }else{
                data.addAll(list);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The full list is passed along with the tapped position, so the listener gets the
            // entry as data.get(position).
            mOnItemClickListener.onItemClick(v, (int) v.getTag(), data);
        }
    }

    public void setOnItemClickListener(BacklogRvAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, (int) v.getTag(), data);
        }
        // Returns true even when no long-click listener is set. The long press is therefore always
        // consumed, and a plain click is not delivered after it.
        return true;
    }

    public void setOnItemLongClickListener(BacklogRvAdapter.OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    class BacklogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.auditList_rv_tvTitle)
        TextView title;
        @BindView(R.id.auditList_rv_tvState)
        TextView state;
        @BindView(R.id.auditList_rv_tvType)
        TextView type;
        @BindView(R.id.auditList_rv_tvDate)
        TextView date;

        private BacklogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, List<BacklogBean.DataBean.DataListBean> data);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position, List<BacklogBean.DataBean.DataListBean> data);
    }
}
