// Stand-in for an outlined query text helper: appends its arguments in order.
package androidx.constraintlayout.core.state;

public final class u_2 {
    public static void a(StringBuilder builder, char first, String second, char third) {
        builder.append(first).append(second).append(third);
    }
}
