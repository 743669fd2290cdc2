// Stand-in for an outlined query text helper: appends its arguments in order, as j_2 does.
package androidx.constraintlayout.core.state;

public final class k_2 {
    public static void a(StringBuilder builder, String first, char second, char third, String fourth) {
        j_2.a(builder, first, second, third, fourth);
    }
}
