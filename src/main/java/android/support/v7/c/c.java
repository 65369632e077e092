/*
 * Declares int constants named for card view dimensions; one is set in the static initializer, the
 * others inline.
 */
package android.support.v7.c;

public final class c {
    public static final int cardview_compat_inset_shadow;
    public static final int cardview_default_elevation = 2131361877;
    public static final int cardview_default_radius = 2131361878;

    static {
        cardview_compat_inset_shadow = 2131361876;
    }
}
