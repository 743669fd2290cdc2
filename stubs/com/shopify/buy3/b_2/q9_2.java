// Stand-in for the storefront SDK's Product query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class q9_2 extends g_2<q9_2> {
    public q9_2(StringBuilder a) {
        super(a);
    }

    public void d(CollectionsArguments arguments, CollectionsSelection selection) {
        b("collections");
        q9.b_2 argumentList = new q9.b_2(a);
        arguments.a(argumentList);
        if (!argumentList.c) {
            a.append(')');
        }
        a.append('{');
        selection.a(new g_2(a));
        a.append('}');
    }

    public void e(r9_2 definition) {
        definition.a(this);
    }

    public interface CollectionsArguments {
        void a(q9.b_2 arguments);
    }

    public interface CollectionsSelection {
        void a(g_2 connection);
    }
}
