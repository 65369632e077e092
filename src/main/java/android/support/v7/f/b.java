/*
 * Pairs an int array with index constants into it, so RecyclerView[RecyclerView_spanCount] reads
 * the array's third entry.
 */
package android.support.v7.f;

public final class b {
    public static final int[] RecyclerView;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    /**
     * Indices follow the array, not declaration order: spanCount is 2 and reverseLayout is 3.
     */
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;

    static {
        RecyclerView = new int[]{16842948, 2130772104, 2130772105, 2130772106, 2130772107};
    }
}
