/*
 * Sets up the main screen: on creation it prepares two folders on shared storage, may hand off to
 * an external link, starts the in-app update check and review request, sets ad consent, starts one
 * or two ad SDKs and loads ads, then builds a four-page tabbed pager. Every ad step is chosen by
 * strings read from h. primaryNetwork drives three switches in turn (consent, SDK start, ad
 * loading), and secondaryNetwork picks a second SDK inside the second switch, so all three must
 * use the same network names. The back key and four button handlers work a hidden exit panel
 * instead of closing the activity.
 */
package com.lanvalin.alienpremiumskin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.h;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.room.w;
import androidx.viewpager.widget.ViewPager;

import com.aliendroid.alienads.e0;
import com.aliendroid.alienads.f0;
import com.aliendroid.alienads.g;
import com.aliendroid.alienads.l;
import com.aliendroid.alienads.p;
import com.aliendroid.alienads.q;
import com.aliendroid.alienads.r;
import com.aliendroid.alienads.s;
import com.aliendroid.alienads.t;
import com.aliendroid.alienads.u;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.tasks.o;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.lanvalin.alienpremiumskin.config.TabConfigurator;
import com.lanvalin.alienpremiumskin.fragment.FavoriteFragment;
import com.lanvalin.alienpremiumskin.fragment.MoreFragment;
import com.lanvalin.alienpremiumskin.fragment.PrivacyFragment;
import com.lanvalin.alienpremiumskin.fragment.RecentFragment;
import com.singkatnya.skinspreendmcformcpe.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.io.File;
import java.util.ArrayList;

/**
 * Extends AppCompatActivity so getSupportFragmentManager is available for the pager adapter built
 * in onCreate.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Public static, so any class can read them, but both stay null until onCreate assigns them;
     * each new onCreate assigns them again.
     */
    public static File minecraftDir, appDir;
    /**
     * Static reference to the exit panel: onCreate assigns and hides it, onBackPressed shows it,
     * and the dialog handlers hide it again.
     */
    public static RelativeLayout exitLayout;
    public TabConfigurator tabConfigurator;
    /**
     * Filled in onCreate in the same order as tabTitles and tabColors, so index i of each
     * describes the same page; the pager adapter reads its size and elements directly.
     */
    public ArrayList fragments = new ArrayList<>();
    /**
     * Four titles, one per fragment; indexes 0 to 3 are passed to addTab.
     */
    public String[] tabTitles = {"Recent", "Favorite", "More", "Privacy Policy"};
    /**
     * Color resource ids rather than color values; each is passed with the title at the same
     * index.
     */
    public int[] tabColors = {R.color.home, R.color.clock, R.color.folder, R.color.menu};
    /**
     * Assigned once in onCreate; its field a is the service that sends the review request.
     */
    public com.google.android.play.core.review.d reviewManager;
    /**
     * Set in onCreate from the shared update component; onDestroy uses it to remove
     * updateListener, so it must be non-null by then.
     */
    public com.google.android.play.core.appupdate.b appUpdateManager;
    /**
     * Created with the activity; the same object is registered on appUpdateManager in onCreate and
     * removed in onDestroy.
     */
    public InstallStateListener updateListener = new InstallStateListener(this);
    /**
     * onActivityResult ignores any result whose request code differs from this value.
     */
    private static final int RC_APP_UPDATE = 17326;
    /**
     * Order matters here: consent is set before any SDK starts, SDKs start before ads load into
     * layAds, and the pager exists before tabConfigurator is attached to it.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Read once so both folder choices test the same API level.
        final int SDK_INT = Build.VERSION.SDK_INT;
        File storage = Environment.getExternalStorageDirectory();
        // From API level 30 on, the folder sits under the public Documents directory; below 30,
        // the same relative path is appended to the storage root.
        if (SDK_INT >= 30)
            minecraftDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+("/games/com.mojang/minecraftpe/"));
        else
        minecraftDir = new File(storage + ("/games/com.mojang/minecraftpe/"));
        // mkdirs also creates missing parent folders; its boolean result is not read, so the field
        // is set whether or not the folder now exists.
        if (!minecraftDir.exists())
            minecraftDir.mkdirs();

        // With app_name resolving to X, appDir becomes Documents/X on API 30 and later, or the
        // storage root followed by /X below that.
        if (SDK_INT >= 30)
            appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+("/" + getString(R.string.app_name)));
        else
        appDir = new File(storage + ("/" + getString(R.string.app_name)));
        if (!appDir.exists())
            appDir.mkdirs();

        // When h.appStatus is exactly "1", h.redirectUrl is opened with ACTION_VIEW and the
        // activity is finished. finish() only schedules the close, so the rest of onCreate still
        // runs in this call.
        if (h.appStatus.equals("1")) {
            // Uri.parse accepts any string, so the value of h.redirectUrl alone decides which app
            // handles this view intent.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(h.redirectUrl));
            startActivity(intent);
            finish();
        }

        // Obtain the shared app update manager and check for updates
        com.google.android.play.core.appupdate.e updateComponent;
        // The component is created at most once: both the null check and the assignment happen
        // under a lock on the class, so concurrent callers share one instance. The application
        // context is preferred, with the activity as fallback when it is null.
        synchronized (com.google.android.play.core.appupdate.d.class) {
            if (com.google.android.play.core.appupdate.d.a_5 == null) {
                Context appContext = getApplicationContext();
                com.google.android.play.core.appupdate.j updateModule = new com.google.android.play.core.appupdate.j(appContext == null ? this : appContext);
                com.google.android.play.core.appupdate.d.a_5 = new com.google.android.play.core.appupdate.e(updateModule);
            }
            updateComponent = com.google.android.play.core.appupdate.d.a_5;
        }
        // The manager is taken from the component's provider b and cast, and updateListener is
        // registered before the info task is requested.
        appUpdateManager = (com.google.android.play.core.appupdate.b) updateComponent.b.zza();
        appUpdateManager.c(updateListener);
        o infoTask = appUpdateManager.b();
        // The info task's listener runs on executor e.a and is the same ReviewTaskListener type
        // that is attached to the review task below.
        infoTask.c(com.google.android.play.core.tasks.e.a, new ReviewTaskListener(this));

        // Request the in-app review flow
        Context applicationContext = getApplicationContext();
        // Same fallback as above: the activity is used only when the application context is null.
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = new com.google.android.play.core.review.d(new com.google.android.play.core.review.g(context));
        com.google.android.play.core.review.g reviewService = reviewManager.a;
        com.google.android.play.core.internal.f reviewLogger = com.google.android.play.core.review.g.c;
        reviewLogger.e("requestInAppReview (%s)", reviewService.b);
        o reviewTask;
        // When reviewService.a is null, the log names the store app as absent and no request is
        // sent; reviewTask is built by f.b instead, so the listeners below still have a task to
        // attach to.
        if (reviewService.a == null) {
            reviewLogger.c("Play Store app is either not installed or not the official version");
            reviewTask = com.google.android.play.core.tasks.f.b(new com.google.android.play.core.assetpacks.a());
        } else {
            // One task source is passed as both the second and third argument of e and as the
            // second argument of b; its task a becomes reviewTask.
            com.google.android.play.core.tasks.k taskSource = new com.google.android.play.core.tasks.k();
            reviewService.a.b(new com.google.android.play.core.review.e(reviewService, taskSource, taskSource), taskSource);
            reviewTask = taskSource.a;
        }
        // Two listeners attach to whichever task was chosen: ReviewTaskListener through a, and w
        // through b on executor e.a.
        reviewTask.a(new ReviewTaskListener(this));
        reviewTask.b(com.google.android.play.core.tasks.e.a, new w(this));

        // Consent is set before any ad SDK is initialized by the next switch. Only "ADMOB",
        // "STARTAPP" and "IRON" get a consent call here; every other h.primaryNetwork value,
        // "GOOGLE-ADS" included, skips this step.
        switch (h.primaryNetwork) {
            case "ADMOB":
                // The parameters mark the user as under the age of consent. Both the parameters
                // and the ConsentInformation are kept in static fields of d, and the request reads
                // the parameters back from there; callbacks a, given this activity, and b receive
                // the result.
                ConsentRequestParameters cParams = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(true).build();
                com.aliendroid.alienads.d.b = cParams;
                ConsentInformation consentInformation = zzd.zza(this).zzb();
                com.aliendroid.alienads.d.a = consentInformation;
                ConsentRequestParameters params = com.aliendroid.alienads.d.b;
                consentInformation.requestConsentInfoUpdate(this, params, new com.aliendroid.alienads.a(this), new com.aliendroid.alienads.b());
                break;
            case "STARTAPP":
                // Consent is recorded with the current time in milliseconds; the same call follows
                // every StartApp start below.
                StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), true );
                break;
            case "IRON":
                // String.valueOf(true) produces the text "true" for the child-directed flag, while
                // do_not_sell is given the text "false".
                IronSource.setConsent(true);
                IronSource.setMetaData("do_not_sell", "false");
                IronSource.setMetaData("is_child_directed", String.valueOf(true));
                break;

            default:
                break;
        }

        // h.primaryNetwork picks the first SDK to initialize and h.secondaryNetwork picks a second
        // one, which is started with h.secondarySdkId. An h.secondaryNetwork value with no case in
        // the inner switch, such as "ADMOB" under "GOOGLE-ADS" or a repeat of h.primaryNetwork
        // itself, initializes nothing extra.
        switch (h.primaryNetwork) {
            case "GOOGLE-ADS":
                // Each primary branch starts its own SDK first and only then the secondary one;
                // here the MobileAds listener is q.
                MobileAds.initialize(this, new q());
                switch (h.secondaryNetwork) {
                    case "UNITY":
                        // UnityMediation is given h.secondarySdkId as its game id, with listener
                        // r.
                        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(h.secondarySdkId).setInitializationListener(new r()).build());
                        break;
                    case "IRON":
                        // IronSource is started for four ad units, and validateIntegration follows
                        // the init in every IronSource branch.
                        IronSource.init(this, h.secondarySdkId, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        // APPLOVIN-D uses the static initializer with only the context, while
                        // APPLOVIN-M first sets the mediation provider to "max" and then passes a
                        // listener.
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(androidx.room.b.d);
                        AppLovinSdk sdk3 = AppLovinSdk.getInstance(this);

                        // The mute setting is flipped, not forced: if isMuted() returns false it
                        // becomes true, and the reverse. The same two lines follow every
                        // APPLOVIN-M init.
                        boolean muted3 = sdk3.getSettings().isMuted();
                        sdk3.getSettings().setMuted(!muted3);
                        break;
                    case "FACEBOOK":
                        // The Audience Network builder runs only when isInitialized reports false;
                        // every FACEBOOK branch uses this same guard and listener f0.
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this)
                                .withInitListener(new f0())
                            .initialize();}
                        break;
                    case "STARTAPP":
                        // Passes true as the third argument and disables the splash before
                        // recording consent, the same sequence as the primary STARTAPP branch.
                        StartAppSDK.init(this, h.secondarySdkId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), true );
                        break;
                    default:
                        break;
                }
                break;
            case "IRON":
                // Unlike "GOOGLE-ADS" and "ADMOB", the "IRON", "UNITY" and "STARTAPP" branches
                // start their own SDK with h.sdkId, and only the secondary SDK uses
                // h.secondarySdkId.
                IronSource.init(this, h.sdkId, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                IntegrationHelper.validateIntegration(this);
                switch (h.secondaryNetwork) {
                    // GOOGLE-ADS falls through to ADMOB, so either secondary value runs the same
                    // MobileAds start with listener j.
                    case "GOOGLE-ADS":
                        case "ADMOB":
                        MobileAds.initialize(this, new com.aliendroid.alienads.j());
                        break;
                    case "UNITY":
                        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(h.secondarySdkId).setInitializationListener(new com.aliendroid.alienads.k()).build());
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(androidx.room.b.c);
                        AppLovinSdk sdk2 = AppLovinSdk.getInstance(this);

                        boolean muted2 = sdk2.getSettings().isMuted();
                        sdk2.getSettings().setMuted(!muted2);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this)
                                .withInitListener(new f0())
                            .initialize();}
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, h.secondarySdkId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), true );
                        break;
                    default:
                        break;
                }
                break;
            case "ADMOB":
                MobileAds.initialize(this, new com.aliendroid.alienads.o());
                switch (h.secondaryNetwork) {
                    case "UNITY":
                        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(h.secondarySdkId).setInitializationListener(new p()).build());
                        break;
                    case "IRON":
                        IronSource.init(this, h.secondarySdkId, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(androidx.room.e.g);
                        AppLovinSdk sdk5 = AppLovinSdk.getInstance(this);

                        boolean muted5 = sdk5.getSettings().isMuted();
                        sdk5.getSettings().setMuted(!muted5);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this)
                                .withInitListener(new f0())
                            .initialize();}
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, h.secondarySdkId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), true );
                        break;
                    default:
                        break;
                }
                break;
            case "UNITY":
                // As the primary, UNITY starts mediation with h.sdkId and listener l.
                UnityMediation.initialize(InitializationConfiguration.builder().setGameId(h.sdkId).setInitializationListener(new l()).build());
                switch (h.secondaryNetwork) {
                    case "GOOGLE-ADS":
                        case "ADMOB":
                            MobileAds.initialize(this, new com.aliendroid.alienads.m());
                        break;
                    case "IRON":
                        IronSource.init(this, h.secondarySdkId, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(androidx.room.a.c);
                        AppLovinSdk sdk1 = AppLovinSdk.getInstance(this);

                        boolean muted = sdk1.getSettings().isMuted();
                        sdk1.getSettings().setMuted(!muted);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this)
                                .withInitListener(new f0())
                            .initialize();}
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, h.secondarySdkId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), true );
                        break;
                    default:
                        break;
                }
                break;
            case "APPLOVIN-D":
                // The four AppLovin primaries leave SDK start to s: the plain and -NB D variants
                // both call s.a, and the M variants call s.b, each with the secondary network and
                // its id. They differ only in the ad-loading switch below.
                s.a(this, h.secondaryNetwork, h.secondarySdkId);
                break;
            case "APPLOVIN-M":
                s.b(this, h.secondaryNetwork, h.secondarySdkId);
                break;
            case "APPLOVIN-D-NB":
                s.a(this, h.secondaryNetwork, h.secondarySdkId);
                break;
            case "APPLOVIN-M-NB":
                s.b(this, h.secondaryNetwork, h.secondarySdkId);
                break;
            case "FACEBOOK":
                // The primary Audience Network start takes no SDK id, only the context and
                // listener f0.
                if (!AudienceNetworkAds.isInitialized(this)) {
                    AudienceNetworkAds.buildInitSettings(this)
                        .withInitListener(new f0())
                    .initialize();}
                switch (h.secondaryNetwork) {
                    case "GOOGLE-ADS":
                        case "ADMOB":
                        MobileAds.initialize(this, new com.aliendroid.alienads.n());
                        break;
                    case "UNITY":
                        // Only under this branch is a UNITY secondary started through
                        // UnityAds.initialize, with test mode false, rather than through
                        // UnityMediation.
                        UnityAds.initialize(this, h.secondarySdkId, false);
                        break;
                    case "IRON":
                        IronSource.init(this, h.secondarySdkId, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(androidx.room.a.d_3);
                        AppLovinSdk sdk4 = AppLovinSdk.getInstance(this);

                        boolean muted4 = sdk4.getSettings().isMuted();
                        sdk4.getSettings().setMuted(!muted4);
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, h.secondarySdkId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), true );
                        break;
                    default:
                        break;
                }
                break;
            case "STARTAPP":
                // The primary StartApp start uses h.sdkId and the same init, splash and consent
                // sequence as the secondary branches.
                StartAppSDK.init (this, h.sdkId, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(), true );
                switch (h.secondaryNetwork) {
                    case "GOOGLE-ADS":
                        case "ADMOB":
                            MobileAds.initialize(this, new t());
                        break;
                    case "UNITY":
                        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(h.secondarySdkId).setInitializationListener(new com.aliendroid.alienads.i()).build());
                        break;
                    case "IRON":
                        IronSource.init(this, h.secondarySdkId, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(androidx.room.g.d);
                        AppLovinSdk sdk6 = AppLovinSdk.getInstance(this);

                        boolean muted6 = sdk6.getSettings().isMuted();
                        sdk6.getSettings().setMuted(!muted6);
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this)
                                .withInitListener(new f0())
                            .initialize();}
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // layAds is looked up after the SDKs are started and is passed to the banner loaders
        // below; exitLayout starts hidden, so the panel appears only after a back press.
        RelativeLayout layAds = findViewById(R.id.layAds);
        exitLayout = findViewById(R.id.layExit);
        exitLayout.setVisibility(View.GONE);

        // Only the cases that receive layAds place anything into that container. The -NB cases
        // make no call that takes layAds. "STARTAPP" passes neither h.interstitialId nor
        // h.bannerId, and "ADMOB" alone passes h.x to h.B. An unknown h.primaryNetwork value loads
        // nothing.
        switch (h.primaryNetwork) {
            case "APPLOVIN-D-NB":
                // The -NB primaries load only an interstitial, through u.b or u.c, the same calls
                // the plain APPLOVIN cases make after their banner.
                u.b(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId);
                break;
            case "APPLOVIN-M-NB":
                u.c(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId);
                break;
            case "APPLOVIN-D":
                g.a(this, layAds, h.secondaryNetwork, h.bannerId, h.secondaryBannerId);
                u.b(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId);
                break;
            case "APPLOVIN-M":
                // APPLOVIN-M's banner call takes only h.secondaryBannerId, while APPLOVIN-D's g.a
                // also takes h.bannerId.
                e0.a(this, layAds, h.secondaryNetwork, h.secondaryBannerId);
                u.c(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId);
                break;
            case "IRON":
                g.d(this, layAds, h.secondaryNetwork, h.bannerId, h.secondaryBannerId);
                u.f(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId);
                break;
            case "ADMOB":
                // ADMOB passes the five extra values h.x through h.B to both its banner call and
                // its interstitial call.
                e0.b(this, layAds, h.secondaryNetwork, h.secondaryBannerId, h.x, h.y, h.z, h.A, h.B);
                u.a(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId, h.x, h.y, h.z, h.A, h.B);
                break;
            case "UNITY":
                g.f(this, layAds, h.secondaryNetwork, h.bannerId, h.secondaryBannerId);
                u.h(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId);
                break;
            case "FACEBOOK":
                g.b(this, layAds, h.secondaryNetwork, h.bannerId, h.secondaryBannerId);
                u.d(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId);
                break;
            case "GOOGLE-ADS":
                g.c(this, layAds, h.secondaryNetwork, h.bannerId, h.secondaryBannerId);
                u.e(this, h.secondaryNetwork, h.interstitialId, h.secondaryInterstitialId);
                break;
            case "STARTAPP":
                g.e(this, layAds, h.secondaryNetwork, h.secondaryBannerId);
                u.g(this, h.secondaryNetwork, h.secondaryInterstitialId);
                break;
            default:
                break;
        }

        // Add Fragments
        fragments.add(new RecentFragment());
        fragments.add(new FavoriteFragment());
        fragments.add(new MoreFragment());
        fragments.add(new PrivacyFragment());

        // Get ViewPager
        ViewPager pager = findViewById(R.id.viewPager);

        // Set Adapter
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // The anonymous adapter reads fragments at call time, so getCount returns 4 once the
            // four adds above have run.
            @Override
            public final int getCount() {
                return fragments.size();
            }

            @Override
            public final Fragment getItem(int position) {
                // The raw list element is cast to Fragment; position comes from the pager and
                // stays below getCount.
                return (Fragment) fragments.get(position);
            }
        });

        // Set Tab Layout (Indicator)
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager fills the tab layout from the adapter's pages, and the configurator
        // is then built on this already-linked layout.
        tabLayout.setupWithViewPager(pager);

        // Config
        tabConfigurator = new TabConfigurator(tabLayout);
        // Each call pairs one title, one icon resource and one color resource, using the same
        // index as the fragment list.
        tabConfigurator.addTab(tabTitles[0], R.drawable.ic_baseline_list_24, tabColors[0]);
        tabConfigurator.addTab(tabTitles[1], R.drawable.ic_baseline_favorite_24, tabColors[1]);
        tabConfigurator.addTab(tabTitles[2], R.drawable.ic_baseline_apps_24, tabColors[2]);
        tabConfigurator.addTab(tabTitles[3], R.drawable.ic_baseline_privacy_tip_24, tabColors[3]);
        tabConfigurator.defaultColor = Color.BLACK;
        // selectTab(0) matches the pager's starting page. The configurator is then registered as
        // the page change listener, after its tabs and default color are set.
        tabConfigurator.selectTab(0);

        // Add listener for ViewPager
        pager.addOnPageChangeListener(tabConfigurator);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The code is turned into text first, so each toast shows the label followed directly by
        // the number: RESULT_OK, which is -1, gives "RESULT_OK-1", and RESULT_CANCELED, which is
        // 0, gives "RESULT_CANCELED0".
        String resultCodes = String.valueOf(resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass call still runs first for every request code, so fragments receive their
        // results before this early return.
        if (requestCode != RC_APP_UPDATE) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK: {
                Toast.makeText(this, "RESULT_OK" + resultCodes,Toast.LENGTH_LONG).show();
                Log.d("RESULT_OK  :", resultCodes);
                break;
            }
            case Activity.RESULT_CANCELED: {
                Toast.makeText(this, "RESULT_CANCELED" + resultCodes,Toast.LENGTH_LONG).show();
                Log.d("RESULT_CANCELED  :", resultCodes);
                break;
            }
            case ActivityResult.RESULT_IN_APP_UPDATE_FAILED: {
                Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCodes,Toast.LENGTH_LONG).show();
                Log.d("RESULT_IN_APP_FAILED:", resultCodes);
                break;
            }
            // Any other result code shows nothing and logs nothing.
            default: {
                break;
            }
        }
    }
    /**
     * The snackbar stays until it is dismissed or its action is tapped; RESTART is handled by a
     * MainClickListener bound to this activity. The current layout must contain a view with id
     * drawer_layout to anchor it.
     */
    public final void showUpdateSnackbar() {
        View rootView = findViewById(R.id.drawer_layout);
        Snackbar snackbar = Snackbar.make(
            rootView,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        );
        snackbar.setAction("RESTART", new MainClickListener(this));
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs after onCreate, so on the first start this reassigns the same view the
        // configurator was built with; after a stop, it restores the reference cleared below.
        tabConfigurator.tabLayout = findViewById(R.id.tabLayout);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The configurator holds no tab layout while the activity is stopped, until onStart sets
        // it again.
        tabConfigurator.tabLayout = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The update manager is shared, so its listener would keep this activity past its end.
        appUpdateManager.d(updateListener);
    }

    @Override
    public  final void onBackPressed(){
        // super is not called, so back never closes the activity; it only shows the exit panel,
        // which the handlers below hide or act on.
        exitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The View argument fits the signature of a layout onClick handler and is not read.
     * finishAffinity closes this task's activities that share this affinity, then System.exit(0)
     * ends the process.
     */
    public void exitdialog(View view) {
        finishAffinity();
        System.exit(0);
    }

    /**
     * If no app handles the view intent, startActivity throws before the panel is hidden, so the
     * panel stays visible.
     */
    public void ratedialog(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.singkatnya.skinspreendmcformcpe")));
        exitLayout.setVisibility(View.GONE);
    }

    /**
     * The panel is hidden before the share intent starts. The text is the shareit string, a space
     * and the store page address, sent as text/plain without a chooser.
     */
    public void shareialog(View view) {
        exitLayout.setVisibility(View.GONE);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.singkatnya.skinspreendmcformcpe");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Only hides the panel, returning to the tabs with no other action.
     */
    public void closedialog(View view) {
        exitLayout.setVisibility(View.GONE);
    }
}
