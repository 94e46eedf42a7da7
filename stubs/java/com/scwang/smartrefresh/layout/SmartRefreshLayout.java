// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉(列表在顶部时)刷新, 列表滚到底或在底部上拉时加载更多. 列表须为直接子 View.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int pullThreshold;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private View content;
    private TextView indicator;
    private float downY;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // 已到底部, 且是向下滚动或列表超出一屏
            if (!recyclerView.canScrollVertically(1) && (dy > 0 || recyclerView.canScrollVertically(-1))) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = dp(50);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only a RecyclerView child becomes the content used for dragging and automatic load more;
        // SmartRefreshLayout itself also accepts other scrolling views as content.
        if (child instanceof RecyclerView) {
            content = child;
            ((RecyclerView) child).addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void autoRefresh() {
        // 延后执行, 使随后才设置的监听也能收到
        handler.post(this::startRefresh);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // In this stub the flag only blocks further load-more calls; SmartRefreshLayout also
        // switches its footer to a no-more-data view.
        this.noMoreData = noMoreData;
    }

    @Override
    public void finishRefresh() {
        // Clears the refreshing state at once; SmartRefreshLayout itself first animates its header
        // closed.
        refreshing = false;
        updateIndicator();
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        updateIndicator();
    }

    @Override
    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        Runnable finish = () -> {
            loading = false;
            this.noMoreData = noMoreData;
            updateIndicator();
        };
        if (delayed > 0) {
            handler.postDelayed(finish, delayed);
        } else {
            finish.run();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return (dy > touchSlop && !canContentScroll(-1)) || (dy < -touchSlop && !canContentScroll(1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (dy > pullThreshold && !canContentScroll(-1)) {
                    startRefresh();
                } else if (dy < -pullThreshold && !canContentScroll(1)) {
                    startLoadMore();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private void startRefresh() {
        if (refreshing || refreshListener == null) {
            return;
        }
        refreshing = true;
        updateIndicator();
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (loading || refreshing || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        updateIndicator();
        loadMoreListener.onLoadMore(this);
    }

    /**
     * A single text label serves as both header and footer here, whereas SmartRefreshLayout draws
     * separate header and footer views that follow the drag.
     */
    private void updateIndicator() {
        if (!refreshing && !loading) {
            if (indicator != null) {
                indicator.setVisibility(GONE);
            }
            return;
        }
        if (indicator == null) {
            indicator = new TextView(getContext());
            indicator.setTextColor(Color.WHITE);
            indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            indicator.setBackgroundColor(0x99000000);
            indicator.setPadding(dp(8), dp(4), dp(8), dp(4));
            addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.gravity = (refreshing ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
        indicator.setLayoutParams(params);
        indicator.setText(refreshing ? "正在刷新..." : "正在加载...");
        indicator.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
