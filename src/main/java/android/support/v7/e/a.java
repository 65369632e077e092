/*
 * Checks once, when the class loads, whether the MediaRouter log tag allows debug output.
 */
package android.support.v7.e;

import android.util.Log;

public final class a {
    private static final boolean a;

    static {
        a = Log.isLoggable("MediaRouter", Log.DEBUG);
    }
}
