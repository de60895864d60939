// Stand-in for the User Messaging Platform consent request parameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private final boolean underAge;

    private ConsentRequestParameters(boolean underAge) {
        this.underAge = underAge;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return underAge;
    }

    /**
     * Unlike UMP's builder, this one has no setConsentDebugSettings, only the under-age tag.
     */
    public static final class Builder {
        private boolean underAge;

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(underAge);
        }
    }
}
