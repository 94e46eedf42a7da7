/*
 * Shows a list of notice entries in a RecyclerView, each row with its title, a state icon and
 * label taken from the entry's status, and its date as yyyy.MM.dd. setData either replaces the
 * list or appends to it, so the same adapter serves both a refresh and the loading of further
 * pages. Each row view carries its position as a tag set at bind time, and onClick and onLongClick
 * read it back and pass it, with the whole list, to whichever listener has been set. noticeState
 * is fixed at construction and decides, for all rows, whether the state views are shown.
 */
package com.dranemex.ttzbcg.view.notice.adapter;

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

public class ComNoticeRvAdapter extends RecyclerView.Adapter<ComNoticeRvAdapter.ComNoticeViewHolder> implements View.OnClickListener,View.OnLongClickListener {

    private List<CandidateBean.DataBean.DataListBean> data = new ArrayList<>();
    private Context mContext;
    private int noticeState;

    public ComNoticeRvAdapter(Context context, int noticeState) {
        mContext = context;
        this.noticeState = noticeState;
    }

    @Override
    public ComNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comnotice_rv,parent,false);
        ComNoticeViewHolder holder = new ComNoticeViewHolder(view);
        // The adapter handles both tap and long press for every row and tells rows apart by the
        // view's tag.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComNoticeViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        // For NOTICE_STATE7 and NOTICE_STATE8 the icon and label are hidden; the status branches
        // below still fill them, but they stay invisible because nothing here makes them visible
        // again.
        if (noticeState == Constant.NOTICE_STATE7 || noticeState == Constant.NOTICE_STATE8) {
            holder.iconState.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.GONE);
        }
        holder.title.setText(data.get(position).getTitle());
        // Only status 0 and status 1 have their own icon, colour and label; any other status sets
        // none of these and leaves the views as they already are.
        if (data.get(position).getStatus() == 0) {
            holder.iconState.setImageResource(R.mipmap.bid_doing);
            holder.tvState.setTextColor(Color.parseColor("#409e30"));
            holder.tvState.setText("进行中");
        } else if (data.get(position).getStatus() == 1) {
            holder.iconState.setImageResource(R.mipmap.bid_end);
            holder.tvState.setTextColor(Color.parseColor("#db1b1b"));
            holder.tvState.setText("已结束");
        }
        holder.date.setText(DateUtil.getDateToPatternString(data.get(position).getTime(),"yyyy.MM.dd"));
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<CandidateBean.DataBean.DataListBean> list, boolean isRefresh){
        if (list != null){
            // isRefresh true replaces the contents, while false appends; for example, 10 rows plus
            // a page of 10 gives 20 rows, with the new ones at positions 10 to 19. Neither path
            // notifies the RecyclerView, so the caller must.
            if (isRefresh) {
                data.clear();
                data.addAll(list);
            } else {
                data.addAll(list);
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The listener receives the adapter's own list, so the position taken from the tag
            // indexes straight into it.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag(),data);
        }
    }
    private OnItemClickListener mOnItemClickListener;

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            mOnItemLongClickListener.onItemLongClick(v, (Integer) v.getTag(),data);
        }
        // Returning true consumes the long press even when no listener is set, so no ordinary
        // click fires after it.
        return true;
    }
    private OnItemLongClickListener mOnItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<CandidateBean.DataBean.DataListBean> data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, List<CandidateBean.DataBean.DataListBean> data);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    class ComNoticeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.comNotice_rv_tvTitle)
        TextView title;
        @BindView(R.id.comNotice_rv_iconState)
        ImageView iconState;
        @BindView(R.id.comNotice_rv_tvState)
        TextView tvState;
        @BindView(R.id.comNotice_rv_tvDate)
        TextView date;

        private ComNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
