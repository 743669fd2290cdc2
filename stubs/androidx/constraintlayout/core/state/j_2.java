// Stand-in for an outlined query text helper: appends its arguments in order.
package androidx.constraintlayout.core.state;

public final class j_2 {
    public static void a(StringBuilder builder, String first, char second, char third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
