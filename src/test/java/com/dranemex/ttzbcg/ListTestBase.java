package com.dranemex.ttzbcg;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for the list screens: rows, popup pickers, load more, pull to refresh. */
public abstract class ListTestBase extends AppTestBase {

    protected static final int GREY = Color.parseColor("#666666");
    protected static final int GREEN = Color.parseColor("#409e30");
    protected static final int RED = Color.parseColor("#db1b1b");

    /** The item view at a position, after scrolling the list to it and laying it out. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        int w = rv.getWidth() > 0 ? rv.getWidth() : 480;
        int h = rv.getHeight() > 0 ? rv.getHeight() : 800;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + h);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Row {@code position} as the list's adapter shows it, without scrolling the list. */
    protected static View shown(RecyclerView rv, int position) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Whether the list has rows and the text {@code id} of each satisfies the test. */
    protected static boolean all(RecyclerView rv, int id, Predicate<String> test) {
        for (int i = 0; i < itemCount(rv); i++) {
            if (!test.test(text(shown(rv, i), id))) {
                return false;
            }
        }
        return itemCount(rv) > 0;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    protected static int colour(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /** Clicks row {@code position} of the latest popup picker. */
    protected static void pick(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(popup.getContentView().findViewById(R.id.bid_pwDepartment_recyclerView), position));
    }

    /** Opens the picker {@code pickerId}, picks its row {@code position} and waits for the rows' text {@code id} to pass the test. */
    protected static void filter(Activity a, int pickerId, int position, RecyclerView rv, int id, Predicate<String> test) {
        click(a.findViewById(pickerId));
        pick(position);
        waitFor(() -> all(rv, id, test));
    }

    /** Scrolls the list to its end, which asks for the next page, and waits for the list to hold {@code expected} rows. */
    protected static void loadMore(RecyclerView rv, int expected) {
        row(rv, 0);
        rv.scrollBy(0, 100000);
        waitFor(() -> itemCount(rv) == expected);
        settle();
        assertEquals(expected, itemCount(rv));
    }

    /** Pulls the list down from its top, which refreshes it. */
    protected static void pullDown(RecyclerView rv) {
        row(rv, 0);
        View layout = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    protected static String date(long time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time));
    }
}
