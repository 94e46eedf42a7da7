/*
 * Drives the 招标采购 tab of MainActivity. openTab switches to tab 1 and waits for the first 12 rows
 * of category 101. The tests then page, search, filter through the popup pickers and tap rows.
 * Department picker row r selects category 101 + r, so row 4 gives 105 and row 6 gives 107.
 */
package com.dranemex.ttzbcg.view.bid;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.details.activity.ComDetailActivity;
import com.dranemex.ttzbcg.view.notice.NoticeTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The 招标采购 tab (BidFragment in MainActivity). */
public class BidFragmentTest extends NoticeTestBase {

    /**
     * Set by openTab and read by every later step, so each test calls openTab first.
     */
    private MainActivity main;
    private RecyclerView rv;

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.mTabLayout.getChildAt(1));
        rv = main.findViewById(R.id.fragment_bid_recyclerView);
        waitRows(rv, 12, 101);
    }

    private void pick(int picker, int row) {
        pick(main.findViewById(picker), row);
    }

    @Test
    public void loadsOnOpenPagesSearchesFromPageOneAndFilters() {
        openTab();
        pageToEnd(rv, 30);
        EditText search = main.findViewById(R.id.fragment_bid_edtSearch);
        search.setText("滨江区");
        click(main.findViewById(R.id.fragment_bid_iconSearch));
        // Tapping search reloads from page one, so the 30 paged rows shrink to the 4 that match.
        waitRows(rv, 4, 101);
        // The box is emptied first, so the counts expected after the picks are those for an empty
        // search.
        search.setText("");
        pick(R.id.fragment_bid_rlDepartment, 4);
        waitRows(rv, 12, 105);
        pick(R.id.fragment_bid_rlType, 1);
        waitRows(rv, 5, 105);
        pick(R.id.fragment_bid_rlDate, 3);
        waitRows(rv, 3, 105);
        click(rv.getChildAt(0));
        Intent detail = nextStartedActivity();
        assertEquals(ComDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(105, detail.getIntExtra("noticeState", 0));
    }

    @Test
    public void rowsHideTheirStateFor107And108Only() {
        // On the notice list, choosing 107 without a login opens the login screen instead of its
        // rows.
        login("zhaobiao", 400);
        openTab();
        // 101 comes last, so the loop also checks that the state views show again after 107 and
        // 108 hid them.
        for (int code : new int[]{107, 108, 101}) {
            pick(R.id.fragment_bid_rlDepartment, code - 101);
            waitRows(rv, 12, code);
            int shown = code == 101 ? View.VISIBLE : View.GONE;
            assertEquals(shown, rv.getChildAt(0).findViewById(R.id.bid_rv_iconState).getVisibility());
            assertEquals(shown, rv.getChildAt(0).findViewById(R.id.bid_rv_tvState).getVisibility());
        }
    }
}
