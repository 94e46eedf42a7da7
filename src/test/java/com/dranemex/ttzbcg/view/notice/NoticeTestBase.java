package com.dranemex.ttzbcg.view.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dranemex.ttzbcg.ListTestBase;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Helpers for the notice list tests: picker rows, rows of a category and paging. */
public abstract class NoticeTestBase extends ListTestBase {

    /** The stand-in's category names for 101..108; each row's title ends with one. */
    protected static final String[] KINDS = {"资格预审公告", "招标采购公告", "采购方式公示", "更正公告", "候选人公示",
            "中标结果公示", "结果通知书", "异常公示"};

    /** Opens a picker and taps a row of its popup. */
    protected static void pick(View picker, int row) {
        click(picker);
        pick(row);
    }

    /** Waits until the list has n rows of the category. */
    protected static void waitRows(RecyclerView rv, int n, int code) {
        waitFor(() -> itemCount(rv) == n && rv.getChildCount() > 0 && firstTitle(rv).endsWith(KINDS[code - 101]));
    }

    protected static String firstTitle(RecyclerView rv) {
        return texts(rv.getChildAt(0)).get(0);
    }

    protected static boolean loading(RecyclerView rv) {
        return texts((View) rv.getParent()).contains("正在加载...");
    }

    /** Scrolls the list from its top to its end; returns whether that asked for the next page. */
    protected static boolean scrollToEnd(RecyclerView rv) {
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
        return loading(rv);
    }

    /** Loads page after page up to the total, then the next one ends with no more data and asks no more. */
    protected static void pageToEnd(RecyclerView rv, int total) {
        int before;
        do {
            before = itemCount(rv);
            assertTrue("asks for the next page", scrollToEnd(rv));
            int rows = Math.min(before + 12, total);
            waitFor(() -> !loading(rv) && itemCount(rv) == rows);
        } while (before < total);
        assertFalse("no more data, no more requests", scrollToEnd(rv));
        assertEquals(total, itemCount(rv));
    }
}
