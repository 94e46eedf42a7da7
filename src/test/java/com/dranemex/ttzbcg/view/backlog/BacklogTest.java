/*
 * Exercises the to-do list in the main screen's third tab and in the screen opened from the home
 * entry, plus the detail page, with a user logged in as login type 400. The tab helper logs in and
 * waits for the first page of 12 rows. The tests then page, refresh, filter through the popup
 * pickers, search and tap rows, reading each row's texts and colours by the ids held in the
 * constants.
 */
package com.dranemex.ttzbcg.view.backlog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranemex.ttzbcg.ListTestBase;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.net.beans.responsebean.BacklogBean;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.backlog.activity.BacklogActivity;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.details.activity.BacklogDetialActivity;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 待办事项: the tab in the main screen, the screen of its own opened from home, and the detail. */
public class BacklogTest extends ListTestBase {

    /**
     * Ids of the title, state, type and date texts inside one row.
     */
    private static final int TITLE = R.id.auditList_rv_tvTitle, STATE = R.id.auditList_rv_tvState,
            TYPE = R.id.auditList_rv_tvType, DATE = R.id.auditList_rv_tvDate;

    private MainActivity tab() {
        login("zhaobiao", 400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the tab layout is the third tab, the to-do list; the wait for 12 rows means
        // its first page has arrived.
        click(main.mTabLayout.getChildAt(2));
        waitFor(() -> itemCount(list(main)) == 12);
        return main;
    }

    private static RecyclerView list(Activity a) {
        // The tab and the screen of its own use different list ids, chosen by the activity's
        // class.
        return a.findViewById(a instanceof MainActivity ? R.id.fragment_backlog_recyclerView : R.id.activity_backlog_recyclerView);
    }

    @Test
    public void tabListsToDosInStateColoursAndPagesBy12() {
        RecyclerView rv = list(tab());
        for (int i = 0; i < 12; i++) {
            View row = shown(rv, i);
            String state = text(row, STATE);
            // State 待审核 shows grey, the three finished states show green, and any other state
            // shows red.
            int expected = state.equals("待审核") ? GREY : Arrays.asList("审核通过", "已发布", "已办结").contains(state) ? GREEN : RED;
            assertEquals(state, expected, colour(row, STATE));
            assertTrue(text(row, TITLE).contains("标段"));
            assertFalse(text(row, TYPE).isEmpty());
            assertTrue(text(row, DATE).matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        }
        // Pages of 12 give 24 and then 30 rows, so the server holds 30. A further scroll must add
        // none, and pulling down brings the list back to its first 12.
        loadMore(rv, 24);
        loadMore(rv, 30);
        loadMore(rv, 30);
        pullDown(rv);
        waitFor(() -> itemCount(rv) == 12);
    }

    @Test
    public void tabLoadMoreThatIsRefusedOrGetsNoReplyLosesNoPage() {
        MainActivity main = tab();
        RecyclerView rv = list(main);
        String token = (String) SpUtil.get(context(), "token", "");
        // With a token the server refuses, the page request only raises the login-expired toast.
        // Restoring the token and then reaching 24 rows shows that the refused page was not
        // counted as loaded.
        SpUtil.put(context(), "token", "expired");
        row(rv, 0);
        rv.scrollBy(0, 100000);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        SpUtil.put(context(), "token", token);
        loadMore(rv, 24);
        // Confirms the property still holds the server's address, so setting it back afterwards
        // restores the right value.
        assertEquals(server.baseUrl(), System.getProperty("ttzbcg.baseUrl"));
        // Port 1 on the local host gets no answer, so this scroll's request fails; the filter that
        // follows shows the list still loads afterwards.
        System.setProperty("ttzbcg.baseUrl", "http://127.0.0.1:1/app-web/");
        rv.scrollBy(0, 100000);
        settle();
        System.setProperty("ttzbcg.baseUrl", server.baseUrl());
        filter(main, R.id.fragment_backlog_rlType, 1, rv, STATE, "待审核"::equals);
    }

    @Test
    public void tabPickersSendCodesAndRowZeroSendsEmpty() {
        MainActivity main = tab();
        RecyclerView rv = list(main);
        filter(main, R.id.fragment_backlog_rlDepartment, 1, rv, TITLE, t -> t.contains("工程（"));
        assertEquals("工程", ((TextView) main.findViewById(R.id.fragment_backlog_tvDepartment)).getText().toString());
        // Row 0 of each picker clears its filter, so the check looks at the count of 12 rather
        // than at the texts.
        filter(main, R.id.fragment_backlog_rlDepartment, 0, rv, TITLE, t -> itemCount(rv) == 12);
        filter(main, R.id.fragment_backlog_rlType, 1, rv, STATE, "待审核"::equals);
        filter(main, R.id.fragment_backlog_rlType, 0, rv, STATE, t -> itemCount(rv) == 12);
        // Dates in the yyyy.MM.dd form compare correctly as strings; 7 days is 604,800,000 ms.
        String weekAgo = date(System.currentTimeMillis() - 7 * 24 * 3600 * 1000L);
        filter(main, R.id.fragment_backlog_rlDate, 1, rv, DATE, d -> d.compareTo(weekAgo) >= 0);
        filter(main, R.id.fragment_backlog_rlDate, 0, rv, DATE, d -> itemCount(rv) == 12);
        ((EditText) main.findViewById(R.id.fragment_backlog_edtSearch)).setText("道路改造");
        click(main.findViewById(R.id.fragment_backlog_iconSearch));
        waitFor(() -> all(rv, TITLE, t -> t.contains("道路改造")));
    }

    @Test
    public void tabTapOpensTheDetailButTableCode2081OnlyToasts() {
        MainActivity main = tab();
        RecyclerView rv = list(main);
        // Department row 4 narrows the list to less than a full page.
        filter(main, R.id.fragment_backlog_rlDepartment, 4, rv, TITLE, t -> itemCount(rv) < 12);
        int other = 0, contract = 0;
        // Keeps the last 合同备案 row and the last row of any other type. Both indexes start at 0, so
        // the assertion below checks that a contract row was found.
        for (int i = 0; i < itemCount(rv); i++) {
            if (text(shown(rv, i), TYPE).equals("合同备案")) {
                contract = i;
            } else {
                other = i;
            }
        }
        assertEquals("合同备案", text(shown(rv, contract), TYPE));
        // A 合同备案 row only shows 敬请期待 and starts nothing, while any other row opens the detail page
        // with that row's item in the dataBean extra.
        click(row(rv, contract));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());
        click(row(rv, other));
        Intent intent = nextStartedActivity();
        assertEquals(BacklogDetialActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(text(shown(rv, other), TITLE),
                ((BacklogBean.DataBean.DataListBean) intent.getSerializableExtra("dataBean")).getBdNames());
    }

    @Test
    public void homeEntryOpensTheListScreenWhoseTapOpensTheDetailPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.fragment_home_llBacklog));
        // Before login, the home entry leads to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        String token = login("zhaobiao", 400);
        click(main.findViewById(R.id.fragment_home_llBacklog));
        BacklogActivity screen = Robolectric.buildActivity(BacklogActivity.class, nextStartedActivity()).setup().get();
        RecyclerView rv = list(screen);
        waitFor(() -> itemCount(rv) == 12);
        loadMore(rv, 24);
        filter(screen, R.id.activity_backlog_rlType, 1, rv, STATE, "待审核"::equals);
        // The first row's texts are read before the tap so they can be compared with what the
        // detail page hands its web page.
        View first = shown(rv, 0);
        click(row(rv, 0));
        BacklogDetialActivity detail = Robolectric.buildActivity(BacklogDetialActivity.class, nextStartedActivity()).setup().get();
        BacklogBean.DataBean.DataListBean item = (BacklogBean.DataBean.DataListBean) detail.getIntent().getSerializableExtra("dataBean");
        WebView web = (WebView) ((LinearLayout) detail.findViewById(R.id.activity_backlogDetail_ll)).getChildAt(0);
        BacklogDetialActivity.JsInteration js = (BacklogDetialActivity.JsInteration) shadowOf(web).getJavascriptInterface("android");
        // submitBean is what the web page gets through the JavaScript interface named android: the
        // token, the item's fields, shiXiangCode as a JSON number, status 0 and the login type as
        // a string.
        JsonObject json = new Gson().fromJson(js.submitBean(), JsonObject.class);
        assertEquals(token, json.get("token").getAsString());
        assertEquals(item.getGuid(), json.get("guid").getAsString());
        assertEquals(Integer.parseInt(item.getShiXiangCode()), json.get("shiXiangCode").getAsJsonPrimitive().getAsNumber().intValue());
        assertTrue(json.get("shiXiangCode").getAsJsonPrimitive().isNumber());
        assertEquals(item.isBusShiXiang(), json.get("busShiXiang").getAsBoolean());
        assertEquals(0, json.get("status").getAsInt());
        assertEquals("400", json.get("loginType").getAsString());
        assertEquals(text(first, TITLE), json.get("bdNames").getAsString());
        assertEquals(text(first, DATE), json.get("commitTime").getAsString());
        // Both the web page's back call and the title bar's back button close their screens.
        js.back();
        assertTrue(detail.isFinishing());
        click(screen.findViewById(R.id.common_title_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void detailPageIsChosenByTypeAndCode() {
        // Each case gives tableType, shiXiangCode and the page name the loaded URL must end in; a
        // false tableType gives richTextCheck whatever the code.
        String[][] cases = {{"false", "2009", "richTextCheck"}, {"true", "2009", "tableCheckZhaobiao"},
                {"true", "2010", "tableCheckBiangeng"}, {"true", "2041", "pingbiaoweiyuanhui"},
                {"true", "2080", "weituohetong"}, {"true", "2017", "zigeyushenwenjian"},
                {"true", "2018", "yushenwenjianbiangengbuyi"}, {"true", "2067", "tuihuantoubiaobzj"}};
        for (String[] c : cases) {
            // The bean carries only those two fields.
            Intent intent = new Intent(context(), BacklogDetialActivity.class).putExtra("dataBean", new Gson().fromJson(
                    "{\"tableType\":" + c[0] + ",\"shiXiangCode\":\"" + c[1] + "\"}", BacklogBean.DataBean.DataListBean.class));
            BacklogDetialActivity detail = Robolectric.buildActivity(BacklogDetialActivity.class, intent).setup().get();
            WebView web = (WebView) ((LinearLayout) detail.findViewById(R.id.activity_backlogDetail_ll)).getChildAt(0);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://") && url.endsWith("/" + c[2] + ".html"));
        }
    }
}
