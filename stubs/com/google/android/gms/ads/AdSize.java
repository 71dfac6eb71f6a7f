// Stand-in for AdMob's AdSize (ad service, not served here): an ad's width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {

    static final int FULL_WIDTH = -1;

    /**
     * The height is always 50dp here, whereas AdMob's smart banner height varies with screen
     * height.
     */
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
