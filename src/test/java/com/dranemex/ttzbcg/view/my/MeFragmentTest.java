/*
 * Logs in and overwrites the stored name and company before MainActivity is built, then opens the
 * 我的 tab. It checks that MeFragment shows those values and the favourite and message counts 6 and
 * 14 once loaded. Its title button must open SettingActivity.
 */
package com.dranemex.ttzbcg.view.my;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dranemex.ttzbcg.AppTestBase;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.my.fragment.MeFragment;
import com.dranemex.ttzbcg.view.setting.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MeFragmentTest extends AppTestBase {

    @Test
    public void showsTheUsersNameCompanyAndCountsAndOpensSettings() {
        login("toubiao", 500);
        // Written after the login and before the activity is built, so these are the values the
        // fragment is expected to show.
        SpUtil.put(context(), "userName", "李华");
        SpUtil.put(context(), "conpanyName", "江南建筑工程有限公司");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.mTabLayout.getChildAt(3));
        View me = null;
        // Keeps the view of the last MeFragment in the manager. If there were none, me would stay
        // null and the next lookup would throw.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            me = f instanceof MeFragment ? f.getView() : me;
        }
        TextView collect = me.findViewById(R.id.fragment_me_tvCollectCount);
        TextView message = me.findViewById(R.id.fragment_me_tvMessageCount);
        waitFor(() -> collect.length() > 0 && message.length() > 0);

        assertEquals("李华", text(me, R.id.fragment_me_tvName));
        assertEquals("江南建筑工程有限公司", text(me, R.id.fragment_me_tvCompany));
        assertEquals("6", collect.getText().toString());
        assertEquals("14", message.getText().toString());

        click(me.findViewById(R.id.common_title_next));
        assertEquals(SettingActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
