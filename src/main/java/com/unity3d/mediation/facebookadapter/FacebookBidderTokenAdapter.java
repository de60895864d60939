package com.unity3d.mediation.facebookadapter;

import android.content.Context;

import androidx.appcompat.app.q;
import androidx.appcompat.widget.m;
import androidx.room.c;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;
import com.unity3d.mediation.TokenCallback;
import com.unity3d.mediation.facebookadapter.facebook.FacebookSdkManager;
import com.unity3d.mediation.mediationadapter.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.AdapterConfig;
import com.unity3d.mediation.mediationadapter.MediationAdapter;
import com.unity3d.mediation.mediationadapter.errors.InitErrorType;
import com.unity3d.mediation.mediationadapter.errors.InitializationError;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** An adapter that gets a Facebook Bidder Token. */
public final class FacebookBidderTokenAdapter implements MediationAdapter {
  /**
   * Shared between the fetch thread started in initialize and callers on other threads, so the
   * stored token is visible to both.
   */
  public AtomicReference<String> token;
  /**
   * Never reset, so initialize starts at most one background fetch per adapter instance, even if
   * that fetch yields null or empty.
   */
  public AtomicBoolean tokenRequested;

  /** Constructor for the Facebook Bidder Token adapter. */
  public FacebookBidderTokenAdapter() {
    token = new AtomicReference<>(null);
    tokenRequested = new AtomicBoolean(false);
  }

  /**
   * This method returns the token to the waterfall.
   *
   * @param context An application context to be submitted to the SDK.
   * @param config A callback returning the token back to the waterfall.
   */
  @Override
  public void initialize(final Context context, AdapterConfig config) {
    if (tokenRequested.compareAndSet(false, true)) {
      /* the token fetch is started only by the first thread on the first call */
      new Thread(
              new Runnable() {
                @Override
                public void run() {
                  // Runs off the calling thread, so the token is stored only after initialize has
                  // already answered on the first call.
                  token.set(BidderTokenProvider.getBidderToken(context));
                }
              })
          .start();
    }

    // At this point, token might be null or might be an actual one.
    String currentToken = token.get();
    // Null and empty are both reported as NO_TOKEN. On the first call the fetch thread has only
    // just started, so this branch is normally taken then.
    if (currentToken != null && !currentToken.isEmpty()) {
      ((TokenCallback) config).a(token.get());
    } else {
      ((TokenCallback) config).b(InitErrorType.NO_TOKEN, "Facebook returned a null or empty token.");
    }
  }

  /**
   * Refreshes the bidder token and initializes Audience Network if it is not initialized yet.
   *
   * @param context An application context to be submitted to the SDK.
   * @param listenerParam A callback to be triggered when the SDK is initialized.
   * @param config The adapter configuration handed to the SDK manager.
   */
  @Override
  public void loadAd(final Context context, final AdLoadCallback listenerParam, m config) {
    FacebookSdkManager sdk = FacebookSdkManager.INSTANCE;
    // Done before the try, so the config is stored even if the token fetch below throws.
    sdk.setAdapterConfig(config);
    try {

      // Fetched again on every load, overwriting whatever initialize's background thread stored.
      token.set(BidderTokenProvider.getBidderToken(context));

      // An already initialized Audience Network is reported as success at once, without going
      // through the SDK manager.
      if (AudienceNetworkAds.isInitialized(context)) {
        listenerParam.onLoadSuccess();
        return;
      }

      c initListener = new c(listenerParam);
      sdk.initialize(context, initListener, sdk.getInitOptions());
    } catch (Throwable error) {
      // Any Throwable from the SDK, checked or not, is logged and fails the load.
      q.k("Failed to initialize Facebook Audience Network with an exception: " + error.getMessage());
      listenerParam.onLoadError(InitializationError.ADAPTER_INITIALIZATION_FAILURE, String.valueOf(error));
    }
  }
}
