/*
 * Declares an empty abstract class with no fields or methods.
 */
package android.support.v7.e;

public abstract class b {
}
