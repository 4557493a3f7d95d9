// Stand-in for the Consent SDK's ConsentInformation: no consent server is asked, so the status is unknown.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    /**
     * Returns a fresh object each call, unlike the SDK's shared instance.
     */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }
}
