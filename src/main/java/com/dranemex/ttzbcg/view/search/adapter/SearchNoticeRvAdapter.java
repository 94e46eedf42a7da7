/*
 * Shows search result notices in a RecyclerView list. setData fills or extends the backing list
 * and records a notice state, and onBindViewHolder renders the title, status and date of each row.
 * The adapter itself is the click and long-click listener of every row view. Each row stores its
 * position as a tag, so the handlers can report which item was pressed together with the adapter's
 * list. setData does not notify the view, so callers must call notifyDataSetChanged afterwards.
 */
package com.dranemex.ttzbcg.view.search.adapter;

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

public class SearchNoticeRvAdapter extends RecyclerView.Adapter<SearchNoticeRvAdapter.SearchNoticeViewHolder>
        implements View.OnClickListener,View.OnLongClickListener {

    /**
     * Backing list, never null; it is replaced on refresh and appended to on load more.
     */
    private List<CandidateBean.DataBean.DataListBean> data = new ArrayList<>();
    private Context mContext;
    /**
     * Notice category from the latest setData call; binding reads it only to decide whether to
     * hide the status views.
     */
    private int noticeState;

    public SearchNoticeRvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    class SearchNoticeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.comNotice_rv_tvTitle)
        TextView title;
        @BindView(R.id.comNotice_rv_iconState)
        ImageView iconState;
        @BindView(R.id.comNotice_rv_tvState)
        TextView tvState;
        @BindView(R.id.comNotice_rv_tvDate)
        TextView date;

        private SearchNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public SearchNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comnotice_rv,parent,false);
        SearchNoticeViewHolder holder = new SearchNoticeViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchNoticeViewHolder holder, int position) {
        // Holders are kept out of reuse, so each bound row starts from freshly inflated views, and
        // visibility or status set for one row never carries over to another.
        holder.setIsRecyclable(false);

        if(noticeState == Constant.NOTICE_STATE7 || noticeState == Constant.NOTICE_STATE8){
            holder.iconState.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.GONE);
        }

        holder.title.setText(data.get(position).getTitle());
        // Status 0 gets the bid_doing icon and the 进行中 label, and status 1 gets the bid_end icon
        // and 已结束. Any other status leaves the icon and label as the layout defines them.
        if(data.get(position).getStatus() == 0){
            holder.iconState.setImageResource(R.mipmap.bid_doing);
            holder.tvState.setTextColor(Color.parseColor("#409e30"));
            holder.tvState.setText("进行中");
        }else if(data.get(position).getStatus() == 1){
            holder.iconState.setImageResource(R.mipmap.bid_end);
            holder.tvState.setTextColor(Color.parseColor("#db1b1b"));
            holder.tvState.setText("已结束");
        }
        holder.date.setText(DateUtil.getDateToPatternString(data.get(position).getTime(), "yyyy.MM.dd"));

        // onClick and onLongClick cast this tag to Integer, so it must be set here before any tap
        // can arrive.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /*********************设置数据**********************/
    public void setData(List<CandidateBean.DataBean.DataListBean> list,boolean isRefresh, int noticeState){
        this.noticeState = noticeState;
        // A null list is ignored, but noticeState is still updated. With isRefresh the list is
        // cleared first; otherwise the new items are appended after those already shown.
        if(list != null){
            if(isRefresh){
                data.clear();
                data.addAll(list);
            }else{
                data.addAll(list);
            }
        }

    }

    /***********************点击事件************************/
    //点击接口
    public interface OnItemClickListener{
        void onItemClick(View view,int position,List<CandidateBean.DataBean.DataListBean> data);
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onClick(View v) {
        if(mOnItemClickListener!=null){
            // The listener gets the adapter's own list, so changes it makes affect the rows shown.
            mOnItemClickListener.onItemClick(v, (Integer) v.getTag(),data);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    /***********************长按事件************************/
    //长按接口
    public interface OnItemLongClickListener{
        void onItemLongClick(View view,int position,List<CandidateBean.DataBean.DataListBean> data);
    }
    private OnItemLongClickListener mOnItemLongClickListener;
    @Override
    public boolean onLongClick(View v) {
        if(mOnItemLongClickListener!=null){
            mOnItemLongClickListener.onItemLongClick(v, (Integer) v.getTag(),data);
        }
        // Returning true consumes the long press whether or not a listener is set, so the row's
        // click handler does not also fire.
        return true;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
        this.mOnItemLongClickListener = onItemLongClickListener;
    }
}
