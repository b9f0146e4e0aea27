// Stand-in for Google Mobile Ads' AdRequest (the pre-20 API that the app calls is not served).
package com.google.android.gms.ads;

public class AdRequest {

    /** The ad request failed for lack of a network that serves ads. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
