/*
 * Tests ComNoticeActivity, the list of one notice category chosen by the noticeState extra from
 * 101 to 108. open builds the activity and waits for the first 12 rows of that category. The tests
 * then page by scrolling, reload by pulling down or searching, and switch category, type and date
 * through the popup pickers. They also check the title and the detail intent that a row tap
 * starts. Category 107 needs a login: without one, both its home shortcut and its picker row open
 * LoginActivity.
 */
package com.dranemex.ttzbcg.view.notice;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.details.activity.ComDetailActivity;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.notice.activity.ComNoticeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The notice list of one category (ComNoticeActivity), from home's shortcuts to the detail. */
public class ComNoticeTest extends NoticeTestBase {

    /**
     * Home shortcuts in category order: index i opens noticeState 101 + i.
     */
    private static final int[] SHORTCUTS = {R.id.fragment_home_llNotice1, R.id.fragment_home_llNotice2,
            R.id.fragment_home_llNotice3, R.id.fragment_home_llNotice4, R.id.fragment_home_llNotice5,
            R.id.fragment_home_llNotice6, R.id.fragment_home_llNotice7, R.id.fragment_home_llNotice8};

    /**
     * Set by open and read by every helper, so each test opens a list first.
     */
    private ComNoticeActivity activity;
    private RecyclerView rv;

    private void open(Intent intent, int code) {
        activity = Robolectric.buildActivity(ComNoticeActivity.class, intent).setup().get();
        rv = activity.findViewById(R.id.activity_comNotice_recyclerView);
        waitRows(rv, 12, code);
    }

    private void open(int code) {
        open(new Intent(context(), ComNoticeActivity.class).putExtra("noticeState", code), code);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.common_title_content)).getText().toString();
    }

    private void pick(int picker, int row) {
        pick(activity.findViewById(picker), row);
    }

    /**
     * Scrolls to the end to ask for the next page, then waits until the list holds the given
     * total; more(24) after the first 12 rows waits for one more full page.
     */
    private void more(int rows) {
        scrollToEnd(rv);
        waitFor(() -> itemCount(rv) == rows);
    }

    private static String started() {
        return nextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachHomeShortcutOpensItsListUnderItsTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(SHORTCUTS[6]));
        assertEquals(LoginActivity.class.getName(), started());
        login("zhaobiao", 400);
        for (int i = 0; i < 8; i++) {
            click(main.findViewById(SHORTCUTS[i]));
            Intent intent = nextStartedActivity();
            assertEquals(ComNoticeActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(101 + i, intent.getIntExtra("noticeState", 0));
            open(intent, 101 + i);
            // 103's title says 公告 where its shortcut and rows say 公示
            assertEquals(i == 2 ? "采购方式公告" : KINDS[i], title());
        }
    }

    @Test
    public void searchRefreshPickersFromPageOneAndDetail() {
        open(101);
        more(24);
        pullDown(rv);
        waitRows(rv, 12, 101);
        more(24);
        EditText search = activity.findViewById(R.id.activity_comNotice_edtSearch);
        search.setText("滨江区");
        click(activity.findViewById(R.id.activity_comNotice_iconSearch));
        waitRows(rv, 4, 101);
        search.setText("");
        click(activity.findViewById(R.id.activity_comNotice_iconSearch));
        waitRows(rv, 12, 101);
        more(24);
        pick(R.id.activity_comNotice_rlDepartment, 6);
        // Without a login, row 6 (category 107) opens the login screen instead of switching the
        // list.
        assertEquals(LoginActivity.class.getName(), started());
        pick(R.id.activity_comNotice_rlDepartment, 4);
        waitRows(rv, 12, 105);
        assertEquals("候选人公示", title());
        // 105 has 18 rows in all, so its second page adds only 6.
        more(18);
        pick(R.id.activity_comNotice_rlDate, 3);
        waitRows(rv, 12, 105);
        scrollToEnd(rv);
        // Lets the load started by this scroll finish before the type pick.
        waitFor(() -> !loading(rv));
        pick(R.id.activity_comNotice_rlType, 1);
        waitRows(rv, 3, 105);
        String row = firstTitle(rv);
        click(rv.getChildAt(0));
        Intent detail = nextStartedActivity();
        assertEquals(ComDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(105, detail.getIntExtra("noticeState", 0));
        // The detail receives the tapped row's bean, whose title matches the first row's text.
        assertEquals(row, ((CandidateBean.DataBean.DataListBean) detail.getSerializableExtra("dataBean")).getTitle());
    }

    @Test
    public void pagesOf12EndWithNoMoreDataUntilTheFilterChanges() {
        open(105);
        // With a total of 18, the first scroll loads to 18. The second scroll still asks but adds
        // nothing, and a third asks no more.
        pageToEnd(rv, 18);
        pick(R.id.activity_comNotice_rlDate, 3);
        waitRows(rv, 12, 105);
        // The date pick resets the end of the list. With 12 rows, the first scroll asks again and
        // gets nothing, and the next asks no more.
        pageToEnd(rv, 12);
    }

    @Test
    public void pickerRowsMapToCodes() {
        login("zhaobiao", 400);
        open(101);
        // Department rows 7 down to 0 select 108 down to 101, and each pick sets the title to that
        // category's name.
        for (int i = 7; i >= 0; i--) {
            pick(R.id.activity_comNotice_rlDepartment, i);
            waitRows(rv, 12, 101 + i);
            assertEquals(KINDS[i], title());
        }
        pick(R.id.activity_comNotice_rlType, 1);
        waitRows(rv, 8, 101);
        // Date rows 1 to 4 give 2, 4, 5 and 6 rows, rising with each row. Row 0 clears the date
        // filter and gives back the 8 rows of type row 1.
        int[] rows = {1, 2, 3, 4, 0};
        int[] counts = {2, 4, 5, 6, 8};
        for (int i = 0; i < rows.length; i++) {
            pick(R.id.activity_comNotice_rlDate, rows[i]);
            waitRows(rv, counts[i], 101);
        }
        pick(R.id.activity_comNotice_rlType, 0);
        waitRows(rv, 12, 101);
    }

    @Test
    public void refusedReplyShowsItsMessageAndKeepsTheList() {
        login("zhaobiao", 400);
        open(107);
        String first = firstTitle(rv);
        // Replaces the stored token, so the next refresh is refused with the toast awaited below.
        SpUtil.put(context(), "token", "ended");
        pullDown(rv);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // After the refusal the list keeps its 12 rows in the same order, and the refreshing text
        // is no longer on screen.
        assertEquals(12, itemCount(rv));
        assertEquals(first, firstTitle(rv));
        assertFalse(screenTexts(activity).contains("正在刷新..."));
    }
}
