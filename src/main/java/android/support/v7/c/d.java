/*
 * Declares int constants named for card view styles, the light one set statically.
 */
package android.support.v7.c;

public final class d {
    public static final int CardView = 2131427505;
    public static final int CardView_Dark = 2131427506;
    public static final int CardView_Light;

    static {
        CardView_Light = 2131427507;
    }
}
