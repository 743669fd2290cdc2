// Stand-in for an outlined exoplayer assertion: hands on to Assertions.checkArgument.
package com.google.android.exoplayer2.util;

public final class a_2 {
    public static void a(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
