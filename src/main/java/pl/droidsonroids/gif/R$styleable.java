/*
 * Groups the attribute ids from R$attr into one array per view, with index constants locating each
 * id.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
    public static final int[] GifTextureView;
    public static final int GifTextureView_gifSource;
    public static final int GifTextureView_isOpaque;
    public static final int[] GifView;
    public static final int GifView_freezesAnimation;
    public static final int GifView_loopCount;

    static {
        GifView_freezesAnimation = 0;
        GifView_loopCount = 1;
        // Ids must stay in this order, since the index constants above read positions 0 and 1.
        GifView = new int[]{2130903541, 2130903850};
        GifTextureView_gifSource = 0;
        GifTextureView_isOpaque = 1;
        GifTextureView = new int[]{2130903544, 2130903596};
    }

    private R$styleable() {
    }
}
