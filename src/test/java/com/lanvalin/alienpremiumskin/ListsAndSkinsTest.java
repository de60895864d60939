/*
 * Robolectric tests of the main screen's four pager tabs, of the rows on each page, and of the
 * install, save and share buttons on both skin screens. Each test starts MainActivity with
 * external storage under the temp directory and serves a PNG from a fresh Served server. The skin
 * screens reach that server because the first skin in their list is replaced by one whose URL
 * points at it. Each button press waits for its toast, then checks that the progress dialog was
 * dismissed; saved files are checked by their bytes and by the media scanner's record.
 */
package com.lanvalin.alienpremiumskin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvalin.alienpremiumskin.adapter.SkinAdapter;
import com.lanvalin.alienpremiumskin.adapter.SkinListAdapter;
import com.lanvalin.alienpremiumskin.fragment.FavoriteFragment;
import com.lanvalin.alienpremiumskin.fragment.MoreFragment;
import com.lanvalin.alienpremiumskin.fragment.PrivacyFragment;
import com.lanvalin.alienpremiumskin.fragment.RecentFragment;
import com.lanvalin.alienpremiumskin.model.Skin;
import com.singkatnya.skinspreendmcformcpe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsAndSkinsTest {
    ActivityController<MainActivity> controller;
    MainActivity main;
    ViewPager pager;
    Served served;

    @Before
    public void start() throws Exception {
        // as on a device, the public folders lie on the external storage, which FileProvider serves;
        // its root stays the same from test to test, as FileProvider keeps the first it finds
        Path external = Paths.get(System.getProperty("java.io.tmpdir"), "external-storage");
        ShadowEnvironment.setExternalStorageDirectory(external);
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
        // The pager is looked up only after setup() has run create, start and resume and the
        // layout exists.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        pager = main.findViewById(R.id.viewPager);
        // Only /skin.png is registered, so other paths such as /missing.png are expected to fail
        // to download.
        served = new Served("/skin.png", Served.PNG);
    }

    @After
    public void stop() {
        // Stopping the server in @After frees its port even when a test fails.
        served.server.stop(0);
    }

    /**
     * Switches to page i without animation and drains the main looper so the fragment's view
     * exists, then casts that view to RecyclerView.
     */
    RecyclerView page(int i) {
        pager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) ((Fragment) main.fragments.get(i)).getView();
    }

    int color(int res) {
        return ContextCompat.getColor(main, res);
    }

    /**
     * Relies on PorterDuffColorFilter equality comparing colour and mode; tabs beyond the given
     * colours are not checked.
     */
    void assertTabColors(TabLayout tabs, int... colors) {
        for (int i = 0; i < colors.length; i++) {
            assertEquals(new PorterDuffColorFilter(colors[i], PorterDuff.Mode.SRC_IN), tabs.getTabAt(i).getIcon().getColorFilter());
        }
    }

    @Test
    public void tabsShowTheFourPagesAndFollowThePager() {
        Class<?>[] order = {RecentFragment.class, FavoriteFragment.class, MoreFragment.class, PrivacyFragment.class};
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < 4; i++) {
            assertEquals(order[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
            assertEquals(main.tabTitles[i], tabs.getTabAt(i).getText());
        }
        // Page 0 starts selected, so only its icon carries its own colour.
        assertTabColors(tabs, color(R.color.home), Color.BLACK, Color.BLACK, Color.BLACK);
        pager.setCurrentItem(2, false);
        assertEquals(2, tabs.getSelectedTabPosition());
        assertTabColors(tabs, Color.BLACK, Color.BLACK, color(R.color.folder), Color.BLACK);
        // After pause and stop the configurator has dropped its tab layout, so switching to page 3
        // must leave the icon colours where page 2 put them.
        controller.pause().stop();
        assertNull(main.tabConfigurator.tabLayout);
        pager.setCurrentItem(3, false);
        assertTabColors(tabs, Color.BLACK, Color.BLACK, color(R.color.folder), Color.BLACK);
    }

    /**
     * Only works for positions the RecyclerView has laid out; any other position gives no view
     * holder, and reading itemView then throws NullPointerException.
     */
    View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recentRowsOpenTheirSkin() {
        // The second row of the recent list; the started intent must carry that same position as
        // its position extra.
        View row = row(page(0), 1);
        assertEquals("Space Ranger", ((TextView) row.findViewById(R.id.txtCategory)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));
    }

    @Test
    public void favoriteRowsOpenTheirSkinAndShowTheInterstitial() {
        View row = row(page(1), 1);
        assertEquals("Night Ninja", ((TextView) row.findViewById(R.id.txtCategory)).getText().toString());
        // The click goes to the cdklik child rather than the row, and the interstitial is checked
        // only by a log line prefix.
        row.findViewById(R.id.cdklik).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteSkinActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));
        MainActivityTest.assertLogged("alienads: u.i(");
    }

    @Test
    public void moreImagesOpenTheirApp() {
        View row = row(page(2), 0);
        assertEquals("Skins World", ((TextView) row.findViewById(R.id.txtCategory)).getText().toString());
        // The image inside the row takes the click, and the result must be an ACTION_VIEW of that
        // app's page.
        row.findViewById(R.id.imgWall).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://skins.example/apps/skins-world"), opened.getData());
    }

    @Test
    public void privacyPageShowsThePolicy() {
        // Same steps as page(), without its RecyclerView cast; the text is then compared with the
        // privacy_policy string.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((Fragment) main.fragments.get(3)).getView();
        assertEquals(main.getString(R.string.privacy_policy), ((TextView) page.findViewById(R.id.txtPrivacy)).getText().toString());
    }

    /**
     * Replaces skin 0 in the given static list with one that points at the test server, then opens
     * the screen on position 0 so it shows that skin.
     */
    SkinScreenActivity open(Class<? extends SkinScreenActivity> type, List<Skin> skins, String path) {
        skins.set(0, new Skin("Blue Alien", served.url(path)));
        return Robolectric.buildActivity(type, new Intent().putExtra("position", 0)).setup().get();
    }

    /**
     * Resetting the toast shadow first keeps a toast from an earlier press from satisfying the
     * wait.
     */
    void press(SkinScreenActivity skin, int button, String toast) throws Exception {
        ShadowToast.reset();
        skin.findViewById(button).performClick();
        assertTrue(Served.until(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    /**
     * A saved file must hold exactly the served bytes and must have been handed to the media
     * scanner by its path.
     */
    void assertSaved(File file) throws Exception {
        assertArrayEquals(Served.PNG, Files.readAllBytes(file.toPath()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
    }

    /**
     * Install writes custom.png into minecraftDir and save writes the skin's name plus .png into
     * appDir. The saved file is deleted before share so the share step is seen to write it again,
     * with the same save toast.
     */
    void installSaveShare(Class<? extends SkinScreenActivity> type, List<Skin> skins) throws Exception {
        SkinScreenActivity skin = open(type, skins, "/skin.png");
        press(skin, R.id.btnInstall, "Install Success skin Blue Alien");
        assertSaved(new File(MainActivity.minecraftDir, "custom.png"));
        press(skin, R.id.btnSave, "Save Success to Folder Premium Skins");
        File saved = new File(MainActivity.appDir, "Blue Alien.png");
        assertSaved(saved);
        assertTrue(saved.delete());
        press(skin, R.id.btnShare, "Save Success to Folder Premium Skins");
        assertSaved(saved);
        Intent chooser = shadowOf(skin).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // another app reads the shared file through the stream's content URI
        try (InputStream stream = skin.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Served.PNG, stream.readAllBytes());
        }
    }

    @Test
    public void recentSkinInstallsSavesAndSharesWithTheInterstitial() throws Exception {
        installSaveShare(SkinActivity.class, SkinAdapter.skins);
        MainActivityTest.assertLogged("alienads: u.i(");
    }

    @Test
    public void favoriteSkinInstallsSavesAndShares() throws Exception {
        installSaveShare(FavoriteSkinActivity.class, SkinListAdapter.skins);
    }

    @Test
    public void failedDownloadsDismissTheDialogAndTellOfIt() throws Exception {
        // Both screens are opened on an unserved path, so every button's download fails and must
        // show its failure toast with the dialog closed.
        for (SkinScreenActivity skin : new SkinScreenActivity[]{open(SkinActivity.class, SkinAdapter.skins, "/missing.png"),
                open(FavoriteSkinActivity.class, SkinListAdapter.skins, "/missing.png")}) {
            press(skin, R.id.btnInstall, "Install Failed");
            press(skin, R.id.btnSave, "Save Failed");
            press(skin, R.id.btnShare, "Share Failed");
        }
    }
}
