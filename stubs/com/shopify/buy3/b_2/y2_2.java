// Stand-in for the storefront SDK's Collection query writer and its products arguments.
package com.shopify.buy3.b_2;

import q9.g_2;

public class y2_2 extends g_2<y2_2> {
    public y2_2(StringBuilder a) {
        super(a);
    }

    public class a_2 extends q9.b_2 {
        public a_2(StringBuilder a) {
            super(a);
        }

        public void c(int first) {
            a("first");
            a.append(first);
        }

        public void b(String after) {
            if (after != null) {
                a("after");
                g_2.a(a, after);
            }
        }

        public void d(boolean reverse) {
            a("reverse");
            a.append(reverse);
        }

        public void e(f9_2 sortKey) {
            if (sortKey != null) {
                a("sortKey");
                a.append(sortKey);
            }
        }
    }
}
