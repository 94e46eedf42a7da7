/*
 * Lists ProTypeBean.DataBean names, one TextView per row, and passes row taps to an
 * OnItemClickListener. onBindViewHolder stores each row's position as its view's tag, and onClick
 * reads it back, so one adapter instance serves as the click listener for every row. setData only
 * swaps the backing list; rows change on screen only after a notify call or a new adapter set
 * elsewhere.
 */
package com.dranemex.ttzbcg.view.backlog.adapter;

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

public class BacklogPwRvAdapter extends RecyclerView.Adapter<BacklogPwRvAdapter.BacklogPwViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until setData is given a list.
     */
    private List<ProTypeBean.DataBean> data = new ArrayList<>();

    public BacklogPwRvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BacklogPwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bid_pw_rv, parent, false);
        BacklogPwViewHolder holder = new BacklogPwViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BacklogPwViewHolder holder, int position) {
        // The holder is kept out of RecyclerView's reuse pool, so a view bound for one position is
        // not rebound to another.
        holder.setIsRecyclable(false);
        holder.name.setText(data.get(position).getName());
        // The tag is stored as a boxed Integer; onClick unboxes it with an (int) cast to find the
        // row again.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<ProTypeBean.DataBean> list) {
        // A null list leaves the current rows in place, while an empty list clears them.
        if (null != list) {
            data.clear();
            data.addAll(list);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The whole list goes to the listener, which reads the tapped item as
            // data.get(position).
            mOnItemClickListener.onItemClick(v, (int) v.getTag(), data);
        }
    }

    public void setOnItemClickListener(BacklogPwRvAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    class BacklogPwViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bid_pw_tvName)
        TextView name;

        private BacklogPwViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, List<ProTypeBean.DataBean> data);
    }
}
