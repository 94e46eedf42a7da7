/*
 * Boots MainActivity through Robolectric in native graphics mode, so drawing yields real pixels.
 * It first checks the opening screen: the four tab labels, the home shortcut texts, the home
 * fragment shown with the bid fragment hidden, and an image in the banner. It then measures the
 * whole window, draws it into a 1080 by 1920 bitmap and saves it as a PNG. Last it walks the tabs:
 * tab 1 swaps in the bid fragment, while tabs 2 and 3 show their fragment, start LoginActivity and
 * fall back to home after a resume.
 */
package com.dranemex.ttzbcg.view.common.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.dranemex.ttzbcg.AppTestBase;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.view.backlog.fragment.BacklogFragment;
import com.dranemex.ttzbcg.view.bid.fragment.BidFragment;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.home.fragment.HomeFragment;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.my.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: MyApplication and MainActivity, as the README's start command runs them. Prints the
 * visible texts and writes target/screenshots/main.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestBase {

    @Test
    public void startsWithFourTabsAndTheHomeTab() throws Exception {
        // setup() takes the activity through create, start and resume. The controller is kept for
        // the later pause and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle();

        View decor = activity.getWindow().getDecorView();
        List<String> texts = screenTexts(activity);
        System.out.println("Visible texts: " + texts);
        assertTrue(texts.containsAll(java.util.Arrays.asList("首页", "招标采购", "待办事项", "我的")));
        assertTrue(texts.containsAll(java.util.Arrays.asList("资格预审公告", "结果通知书", "异常公示")));
        assertTrue(visible(activity, HomeFragment.class));
        assertFalse(visible(activity, BidFragment.class));
        ImageView slide = findImage(activity.findViewById(R.id.fragment_home_banner));
        assertNotNull("banner shows an image", slide);

        // draw needs a measured and laid-out view tree. EXACTLY specs force the window to the
        // bitmap's 1080 by 1920 before layout places it at that size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/main.png");
        // FileOutputStream does not create missing parent folders, so target/screenshots is made
        // first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());

        // 招标采购 shows its fragment; 待办事项 and 我的 without a login open login and go back to 首页
        click(activity.mTabLayout.getChildAt(1));
        assertTrue(visible(activity, BidFragment.class));
        assertFalse(visible(activity, HomeFragment.class));
        for (int tab : new int[]{2, 3}) {
            click(activity.mTabLayout.getChildAt(tab));
            assertTrue(visible(activity, tab == 2 ? BacklogFragment.class : MeFragment.class));
            assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
            // Pausing and resuming stands for coming back from the login screen. After this resume
            // the test expects the home fragment to be shown again.
            controller.pause().resume();
            settle();
            assertTrue(visible(activity, HomeFragment.class));
        }
    }

    /**
     * Returns the hidden flag of the first added fragment of the given type, not the visibility of
     * its view. A type that was never added counts as not visible.
     */
    private static boolean visible(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return !f.isHidden();
            }
        }
        return false;
    }

    /**
     * Searches depth-first in child order for the first ImageView that has a drawable. ImageViews
     * with no drawable are skipped, and null means none was found.
     */
    private static ImageView findImage(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return (ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ImageView found = findImage(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
