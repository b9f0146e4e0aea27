// Stand-in for Google Mobile Ads' AdSize (the pre-20 API that the app calls is not served).
package com.google.android.gms.ads;

public class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
