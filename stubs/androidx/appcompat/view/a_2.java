// Stand-in for an outlined string helper: joins its two arguments.
package androidx.appcompat.view;

public final class a_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
