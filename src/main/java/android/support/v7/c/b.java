/*
 * Declares public int constants named for card view colors, two set at their declaration and two
 * in the static initializer below.
 */
package android.support.v7.c;

public final class b {
    public static final int cardview_dark_background = 2131558420;
    public static final int cardview_light_background = 2131558421;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;

    static {
        cardview_shadow_end_color = 2131558422;
        cardview_shadow_start_color = 2131558423;
    }
}
