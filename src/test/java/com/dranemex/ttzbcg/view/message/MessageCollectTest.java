/*
 * Covers the message list, the favourites list reached from 我的, and the favourite detail page.
 * fromMe logs in and checks that the home message shortcut starts MessageActivity. It then opens
 * the 我的 tab and returns the intent that the given entry starts. Each list is built from such an
 * intent and waited on until its first page of 12 rows is in. The tests check row texts and
 * colours, load further pages, and pull down to return to the first page.
 */
package com.dranemex.ttzbcg.view.message;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dranemex.ttzbcg.ListTestBase;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.net.beans.responsebean.CollectBean;
import com.dranemex.ttzbcg.view.collect.activity.CollectActivity;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.details.activity.CollectDetailActivity;
import com.dranemex.ttzbcg.view.message.activity.MessageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 消息提醒 and 我的收藏 with its detail page. */
public class MessageCollectTest extends ListTestBase {

    private static final int TITLE = R.id.message_rv_tvTitle, STATE = R.id.message_rv_tvState, DATE = R.id.message_rv_tvDate;
    /**
     * Code and name pairs in one flat list: each name sits at an odd index with its code just
     * before it, as 候选人公示 at 9 with 2012 at 8.
     */
    private static final List<String> TYPES = Arrays.asList("2057", "资格预审公告", "2008", "招标采购公告", "7003", "采购方式公示",
            "2085", "更正公告", "2012", "候选人公示", "2063", "中标结果公示", "2056", "结果通知书", "2036", "异常公示");

    /** Logs in, opens 我的 and clicks the entry {@code id}; returns the started intent. */
    private static Intent fromMe(int id) {
        login("zhaobiao", 400);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.fragment_home_llMessage));
        assertEquals(MessageActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        click(main.mTabLayout.getChildAt(3));
        click(main.findViewById(id));
        return nextStartedActivity();
    }

    private static MessageActivity messages() {
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class, fromMe(R.id.fragment_me_llMessage)).setup().get();
        // Returns only after the first page of 12 rows is in, so callers can read rows at once.
        waitFor(() -> itemCount(a.findViewById(R.id.activity_message_recyclerView)) == 12);
        return a;
    }

    @Test
    public void messagesOpenFromHomeAndMeWithStateColoursAndPageBy12() {
        RecyclerView rv = messages().findViewById(R.id.activity_message_recyclerView);
        for (int i = 0; i < 12; i++) {
            View row = shown(rv, i);
            // 关闭 is drawn red and any other state green; the next check limits the states to these
            // two.
            assertEquals(text(row, STATE).equals("关闭") ? RED : GREEN, colour(row, STATE));
            assertTrue(Arrays.asList("关闭", "活动").contains(text(row, STATE)));
            assertTrue(text(row, TITLE).startsWith("【"));
            assertTrue(text(row, DATE).matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        }
        // The pages grow from 12 to 24 to 30. The third call expects 30 again because the list
        // ends there.
        loadMore(rv, 24);
        loadMore(rv, 30);
        loadMore(rv, 30);
        // Pulling down reloads from page one, so the count drops back to 12.
        pullDown(rv);
        waitFor(() -> itemCount(rv) == 12);
    }

    @Test
    public void messagePickersAndSearchFilterTheRows() {
        MessageActivity a = messages();
        RecyclerView rv = a.findViewById(R.id.activity_message_recyclerView);
        filter(a, R.id.activity_message_rlType, 1, rv, STATE, "活动"::equals);
        filter(a, R.id.activity_message_rlType, 2, rv, STATE, "关闭"::equals);
        // Row 0 clears the type filter, so this check ignores the text and waits for a full page
        // instead.
        filter(a, R.id.activity_message_rlType, 0, rv, STATE, s -> itemCount(rv) == 12);
        // Seven days is 604800000 milliseconds. Dates in yyyy.MM.dd form compare as strings in
        // date order, so date row 1 must keep only rows from the last week.
        String weekAgo = date(System.currentTimeMillis() - 7 * 24 * 3600 * 1000L);
        filter(a, R.id.activity_message_rlDate, 1, rv, DATE, d -> d.compareTo(weekAgo) >= 0);
        filter(a, R.id.activity_message_rlDate, 0, rv, DATE, d -> itemCount(rv) == 12);
        ((EditText) a.findViewById(R.id.activity_message_edtSearch)).setText("道路改造");
        click(a.findViewById(R.id.activity_message_iconSearch));
        waitFor(() -> all(rv, TITLE, t -> t.contains("道路改造")));
    }

    @Test
    public void favouritesShowTypeStateAndDateAndPage() {
        CollectActivity a = Robolectric.buildActivity(CollectActivity.class, fromMe(R.id.fragment_me_llCollect)).setup().get();
        RecyclerView rv = a.findViewById(R.id.activity_collect_recyclerView);
        waitFor(() -> itemCount(rv) == 12);
        for (int i = 0; i < 12; i++) {
            View row = shown(rv, i);
            String type = text(row, R.id.collect_rv_tvType), state = text(row, R.id.collect_rv_tvState);
            // indexOf gives -1 for an unknown text, and -1 % 2 is -1 in Java. Only names at odd
            // indexes pass, never codes or other texts, and the title must also end with that
            // type.
            assertTrue(type, TYPES.indexOf(type) % 2 == 1 && text(row, R.id.collect_rv_tvTitle).endsWith(type));
            // 进行中 is green, 已结束 red, and any other state has colour 0. The state text serves as
            // the failure message.
            assertEquals(state, state.equals("进行中") ? GREEN : state.equals("已结束") ? RED : 0, colour(row, R.id.collect_rv_tvState));
            assertTrue(text(row, R.id.collect_rv_tvDate).matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        }
        // The list has 15 rows in all, so the second call expects the same 15.
        loadMore(rv, 15);
        loadMore(rv, 15);
        pullDown(rv);
        waitFor(() -> itemCount(rv) == 12);
    }

    @Test
    public void favouriteTapOpensTheDetailWhosePageGetsItsData() {
        String token = login("zhaobiao", 400);
        // Built with no intent, right after the login, unlike the list reached from 我的.
        CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.activity_collect_recyclerView);
        waitFor(() -> itemCount(rv) == 12);
        click(row(rv, 1));
        Intent intent = nextStartedActivity();
        assertEquals(CollectDetailActivity.class.getName(), intent.getComponent().getClassName());
        CollectDetailActivity detail = Robolectric.buildActivity(CollectDetailActivity.class, intent).setup().get();
        WebView web = (WebView) ((LinearLayout) detail.findViewById(R.id.activity_collectDetail_ll)).getChildAt(0);
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        JsonObject json = new Gson().fromJson(((CollectDetailActivity.JsInteration)
                org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("android")).submitData(), JsonObject.class);
        assertEquals(token, json.get("token").getAsString());
        assertEquals(((CollectBean.DataBean.DataListBean) intent.getSerializableExtra("dataBean")).getShiXiangGuid(),
                json.get("guid").getAsString());
        // The expected code is the entry just before the row's type in TYPES; for example, type
        // 更正公告 at 7 gives 2085 at 6.
        assertEquals(TYPES.get(TYPES.indexOf(text(shown(rv, 1), R.id.collect_rv_tvType)) - 1), json.get("shixiangCode").getAsString());
        assertEquals(400, json.get("loginType").getAsInt());
    }
}
