/*
 * Holds integer resource ids for the GIF views' custom attributes; the private constructor blocks
 * instantiation.
 */
package pl.droidsonroids.gif;

public final class R$attr {
    public static final int freezesAnimation = 2130903541;
    public static final int gifSource = 2130903544;
    public static final int isOpaque = 2130903596;
    public static final int loopCount = 2130903850;

    private R$attr() {
    }
}
