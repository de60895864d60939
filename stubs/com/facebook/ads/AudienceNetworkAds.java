// Stand-in for the Audience Network (com.facebook.ads) ads SDK: no network.
package com.facebook.ads;

import android.content.Context;

/** Initialisation, per application: it fails without a context, else succeeds at once. */
public final class AudienceNetworkAds {
    private static Context initializedApp;

    public static boolean isInitialized(Context context) {
        return context != null && initializedApp != null && initializedApp == context.getApplicationContext();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private final Context context;
        private InitListener listener;
        private String mediationService = "";

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public InitSettingsBuilder withMediationService(String mediationService) {
            this.mediationService = mediationService;
            return this;
        }

        /**
         * Calls the listener before initialize() returns, where the Audience Network SDK reports
         * its result asynchronously; the mediation service here only goes into the message.
         */
        public void initialize() {
            final boolean success = context != null;
            final String message = success ? ("Initialized " + mediationService).trim() : "No context to initialize with";
            if (success) {
                initializedApp = context.getApplicationContext();
            }
            if (listener != null) {
                listener.onInitialized(new InitResult() {
                    public boolean isSuccess() {
                        return success;
                    }

                    public String getMessage() {
                        return message;
                    }
                });
            }
        }
    }
}
