// Stand-in for an outlined query text helper: appends its arguments in order and returns the
// field that the opened selection starts with.
package androidx.constraintlayout.core.state;

public final class n_2 {
    public static String a(StringBuilder builder, String first, char second) {
        builder.append(first).append(second);
        return "id";
    }
}
