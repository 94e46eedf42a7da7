/*
 * Shows the collected items in a RecyclerView, each row giving a title, a coloured status label, a
 * notice-type label chosen from a numeric code and a publish date. setData appends or replaces
 * rows but does not notify, so the caller must call notifyDataSetChanged afterwards. The adapter
 * is the click and long-click listener of every row view. It reads the row position from the tag
 * set in onBindViewHolder and forwards it, with the backing list, to whichever listener was
 * registered.
 */
package com.dranemex.ttzbcg.view.collect.adapter;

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
import com.dranemex.ttzbcg.net.beans.responsebean.CollectBean;
import com.dranemex.ttzbcg.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectRvAdapter extends RecyclerView.Adapter<CollectRvAdapter.CollectViewHolder> implements View.OnClickListener, View.OnLongClickListener
{
    private Context mContext;
    private List<CollectBean.DataBean.DataListBean> data = new ArrayList<>();

    public CollectRvAdapter(Context mContext)
    {
        this.mContext = mContext;
    }

    @Override
    public CollectViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collect_rv, parent, false);
        CollectViewHolder holder = new CollectViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CollectViewHolder holder, int position)
    {
        // No branch below sets tvState back to VISIBLE, so turning off recycling keeps a label
        // hidden for one item from carrying over to another row.
        holder.setIsRecyclable(false);
        holder.title.setText(data.get(position).getTitle());
        // Status 0 shows green "in progress" text, status 1 shows red "ended" text, and any other
        // value hides the label.
        if (data.get(position).getJxStatus() == 0) {
            holder.tvState.setTextColor(Color.parseColor("#409e30"));
            holder.tvState.setText("进行中");
        } else if (data.get(position).getJxStatus() == 1) {
            holder.tvState.setTextColor(Color.parseColor("#db1b1b"));
            holder.tvState.setText("已结束");
        } else holder.tvState.setVisibility(View.GONE);

        // Maps the type code to a notice-type label; a code matching none of the eight cases
        // leaves the type text as the layout defined it.
        if (data.get(position).getShiXiangLeiXing() == 2057)
            holder.type.setText("资格预审公告");
        else if (data.get(position).getShiXiangLeiXing() == 2008)
            holder.type.setText("招标采购公告");
        else if (data.get(position).getShiXiangLeiXing() == 7003)
            holder.type.setText("采购方式公示");
        else if (data.get(position).getShiXiangLeiXing() == 2085)
            holder.type.setText("更正公告");
        else if (data.get(position).getShiXiangLeiXing() == 2012)
            holder.type.setText("候选人公示");
        else if (data.get(position).getShiXiangLeiXing() == 2063)
            holder.type.setText("中标结果公示");
        else if (data.get(position).getShiXiangLeiXing() == 2056)
            holder.type.setText("结果通知书");
        else if (data.get(position).getShiXiangLeiXing() == 2036)
            holder.type.setText("异常公示");

        // The publish time is formatted through DateUtil as, for example, 2020.03.05.
        holder.date.setText(DateUtil.getDateToPatternString(data.get(position).getShiXiangFabuTime(), "yyyy.MM.dd"));
        // onClick and onLongClick read this tag back as the item index into data.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount()
    {
        return data.size();
    }

    /**
     * With cleared true the list replaces the current rows, as on refresh; with false it is
     * appended, as on load-more. A null list leaves the rows unchanged.
     */
    public void setData(List<CollectBean.DataBean.DataListBean> list, boolean cleared)
    {
        if (list != null) {
            if (cleared) {
                data.clear();
                data.addAll(list);
            } else
                data.addAll(list);
        }
    }

    @Override
    public void onClick(View v)
    {
        if (mOnItemClickListener != null)
        {
            // The tag is the boxed Integer stored in onBindViewHolder. The listener receives the
            // adapter's own list, not a copy.
            mOnItemClickListener.onItemClick(v, (int) v.getTag(), data);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position, List<CollectBean.DataBean.DataListBean> list);
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    @Override
    public boolean onLongClick(View v)
    {
        if (mOnItemLongClickListener != null)
            mOnItemLongClickListener.onItemLongClick(v, (int) v.getTag(), data);
        // Returns true whether or not a listener is set, so the long press is always reported as
        // handled.
        return true;
    }


    private OnItemLongClickListener mOnItemLongClickListener;

    public interface OnItemLongClickListener
    {
        void onItemLongClick(View view, int position, List<CollectBean.DataBean.DataListBean> list);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener)
    {
        this.mOnItemLongClickListener = listener;
    }

    class CollectViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.collect_rv_tvTitle)
        TextView title;
        @BindView(R.id.collect_rv_tvState)
        TextView tvState;
        @BindView(R.id.collect_rv_tvType)
        TextView type;
        @BindView(R.id.collect_rv_tvDate)
        TextView date;

        private CollectViewHolder(View item)
        {
            super(item);
            ButterKnife.bind(this, item);
        }
    }
}
