/*
 * Checks in Robolectric that the about screen opened from settings shows the app name and version,
 * and that the service screen loads the bundled terms page. It also checks that the home banner
 * reloads its image on a 3-second cycle and that MyApplication.exitApp finishes only the screens
 * still open before exiting. Last, it checks that the application's resources report a font scale
 * of 1 whatever the base configuration says.
 */
package com.dranemex.ttzbcg.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranemex.ttzbcg.AppTestBase;
import com.dranemex.ttzbcg.BuildConfig;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.view.aboutus.activity.AboutUsActivity;
import com.dranemex.ttzbcg.view.common.main.activity.MainActivity;
import com.dranemex.ttzbcg.view.service.activity.ServiceActivity;
import com.dranemex.ttzbcg.view.setting.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.security.Permission;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * About us, the service terms, the home banner and MyApplication's activity registry and
 * font-scale fix.
 */
public class SettingsAndAppTest extends AppTestBase {

    @Test
    public void aboutUsFromSettingsShowsNameAndVersion() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.activity_setting_llAboutUs));
        // The about screen is built from the intent that the settings click started, so the test
        // follows the real navigation.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, nextStartedActivity()).setup().get();
        List<String> texts = screenTexts(about);
        // The version check also requires VERSION_NAME to be non-empty, since an empty one would
        // make the expected text nothing but the prefix.
        assertTrue(texts.toString(), texts.contains("关于我们") && texts.contains("招标采购")
                && texts.contains("版本 " + BuildConfig.VERSION_NAME) && !BuildConfig.VERSION_NAME.isEmpty());
    }

    @Test
    public void serviceShowsTheBundledTermsPage() throws Exception {
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        WebView web = (WebView) ((LinearLayout) service.findViewById(R.id.activity_service_ll)).getChildAt(0);
        // The WebView is the first child of the screen's container; the asset itself is then read
        // to confirm that it is the terms page.
        assertEquals("file:///android_asset/service.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = context().getAssets().open("service.html"); Scanner s = new Scanner(in, "UTF-8")) {
            assertTrue(s.useDelimiter("\\A").next().contains("<title>服务条款</title>"));
        }
        assertTrue(screenTexts(service).contains("服务条款"));
    }

    @Test
    public void homeBannerShowsItsImageAgainEvery3Seconds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView image = (ImageView) ((ViewGroup) main.findViewById(R.id.fragment_home_banner)).getChildAt(0);
        waitFor(() -> image.getDrawable() != null);
        // Clearing the drawable makes the next reload visible. After 2900 ms it must still be
        // empty, and the 100 ms more that bring the total to 3000 ms must refill it.
        image.setImageDrawable(null);
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        settle();
        assertNull(image.getDrawable());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void exitAppFinishesTheScreensStillOpen() {
        ActivityController<SettingActivity> closed = Robolectric.buildActivity(SettingActivity.class).setup();
        AboutUsActivity open = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The first screen is fully destroyed before exitApp runs, so it must not end up
        // finishing, while the second stays open and must be finished.
        closed.pause().stop().destroy();
        SecurityManager previous = System.getSecurityManager();
        // exitApp ends with System.exit: refuse it here so the test can look at the screens
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Every other permission check passes, which allows the finally block to restore the
            // previous security manager.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            MyApplication.getInstance().exitApp();
            fail("exitApp returned");
        } catch (SecurityException expected) {
            // The message shows that the exit status is 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(open.isFinishing());
        assertFalse(closed.get().isFinishing());
    }

    @Test
    public void getResourcesResetsAFontScaleTo1() {
        MyApplication app = MyApplication.getInstance();
        Resources resources = app.getBaseContext().getResources();
        Configuration large = new Configuration(resources.getConfiguration());
        large.fontScale = 1.3f;
        // Only the base context's resources get the 1.3 scale; the application's getResources must
        // still report 1.
        resources.updateConfiguration(large, resources.getDisplayMetrics());
        assertEquals(1.3f, resources.getConfiguration().fontScale, 0.001f);
        assertEquals(1f, app.getResources().getConfiguration().fontScale, 0f);
    }
}
