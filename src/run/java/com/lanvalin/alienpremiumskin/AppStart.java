/*
 * Follows the intents the app fires rather than naming its screens: the splash class comes from
 * the launch intent, and the main class comes from the intent the splash starts. Between those two
 * steps the test advances time and answers the permission request itself. It captures each state
 * through shown, which draws the decor view off-screen at a fixed size.
 */
package com.lanvalin.alienpremiumskin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.singkatnya.skinspreendmcformcpe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start on the Robolectric host: launches the launcher activity as the launcher does,
 * lets the splash timer run out, grants the storage permission, reaches the main screen and
 * selects each tab, saving a screenshot of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shown(splash, "1-splash");
        // Moving the looper clock on seven seconds runs the splash's delayed posts; a permission
        // request is expected to exist by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(splash.getApplication()).grantPermissions(asked);
        // Granting on the shadow only changes the permission state, so the result handler is
        // called directly, with 0 meaning PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(112, asked, new int[]{0});
        // Robolectric records started activities instead of launching them, so the main screen is
        // built from the recorded intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        String[] tabs = {"recent", "favorite", "more", "privacy"};
        for (int i = 0; i < tabs.length; i++) {
            // Switching without a smooth scroll and then idling the looper lets the new page
            // settle before the capture; the files are numbered 2 to 5.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            shown(main, (i + 2) + "-main-" + tabs[i]);
        }
    }

    static void shown(Activity activity, String name) throws Exception {
        System.out.println("Activity shown: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // An exact 480 by 800 px measure and layout gives every screenshot the same size. PNG is
        // lossless, so the quality of 100 has no effect.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
