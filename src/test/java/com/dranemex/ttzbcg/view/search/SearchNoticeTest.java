/*
 * Drives the notice search screen against the test server, opened from the home screen's search
 * box. It checks paging and pull-to-refresh on the list before any text is searched, then a
 * keyword search, then three pickers that each narrow the rows further, and finally that tapping
 * the one remaining row opens the detail screen. Each step waits on the row count and on the
 * category name that ends the first title, so every filter builds on the steps before it.
 */
package com.dranemex.ttzbcg.view.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.details.activity.ComDetailActivity;
import com.dranemex.ttzbcg.view.notice.NoticeTestBase;
import com.dranemex.ttzbcg.view.search.activity.SearchNoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Notice search (SearchNoticeActivity), opened from home's search box. */
public class SearchNoticeTest extends NoticeTestBase {

    @Test
    public void searchesWithPickersRefreshesPagesAndOpensTheDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.fragment_home_rl_search));
        Intent intent = nextStartedActivity();
        assertEquals(SearchNoticeActivity.class.getName(), intent.getComponent().getClassName());
        SearchNoticeActivity a = Robolectric.buildActivity(SearchNoticeActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.activity_searchNotice_recyclerView);
        click(a.findViewById(R.id.activity_searchNotice_iconSearch));
        // An empty search gives the first page: 12 rows whose first title ends with KINDS[0], the
        // name for code 101.
        waitRows(rv, 12, 101);
        // The 30 rows arrive as 12, 24 and then 30, after which scrolling to the end asks for no
        // more.
        pageToEnd(rv, 30);
        pullDown(rv);
        waitRows(rv, 12, 101);
        ((EditText) a.findViewById(R.id.activity_searchNotice_edtSearch)).setText("（二期）");
        // text not yet searched for: the next page is still the list's own
        loadMore(rv, 24);
        click(a.findViewById(R.id.activity_searchNotice_iconSearch));
        waitRows(rv, 8, 101);
        pick(a.findViewById(R.id.activity_searchNotice_rlDepartment), 4);
        waitRows(rv, 8, 105);
        pick(a.findViewById(R.id.activity_searchNotice_rlType), 1);
        waitRows(rv, 2, 105);
        pick(a.findViewById(R.id.activity_searchNotice_rlDate), 3);
        waitRows(rv, 1, 105);
        click(rv.getChildAt(0));
        Intent detail = nextStartedActivity();
        assertEquals(ComDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 105 is the category the list was narrowed to at 371, and it reaches the detail screen as
        // the noticeState extra.
        assertEquals(105, detail.getIntExtra("noticeState", 0));
    }
}
