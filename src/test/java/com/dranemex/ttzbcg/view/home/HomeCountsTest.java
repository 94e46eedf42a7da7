/*
 * Checks that the home backlog and message counts stay empty without a login. After a login and a
 * resume they are filled, with 16 and 14 for this account.
 */
package com.dranemex.ttzbcg.view.home;

import android.widget.TextView;

import com.dranemex.ttzbcg.AppTestBase;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class HomeCountsTest extends AppTestBase {

    @Test
    public void countsAreAskedOnResumeOnlyWithALogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView backlog = controller.get().findViewById(R.id.fragment_home_tvBacklogCount);
        TextView message = controller.get().findViewById(R.id.fragment_home_tvMessageCount);
        settle();
        assertEquals("", backlog.getText().toString());
        assertEquals("", message.getText().toString());

        login("toubiao", 500);
        // The counts are awaited only after this resume, and waitFor polls until both texts have
        // content.
        controller.pause().resume();
        waitFor(() -> backlog.length() > 0 && message.length() > 0);
        assertEquals("16", backlog.getText().toString());
        assertEquals("14", message.getText().toString());
    }
}
