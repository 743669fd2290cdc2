// Stand-in for the storefront SDK's QueryRoot query writer.
package com.shopify.buy3.b_2;

import androidx.constraintlayout.core.state.a_2;

import java.util.List;

import q9.e_2;
import q9.g_2;

public class ba_2 extends g_2<ba_2> {
    public ba_2(StringBuilder a) {
        super(a);
    }

    public void d(String customerAccessToken, a_2 definition) {
        b("customer");
        a.append("(customerAccessToken:");
        a(a, customerAccessToken);
        a.append("){");
        definition.f(new g_2(a));
        a.append('}');
    }

    public void e(e_2 productId, r9_2 definition) {
        b("productRecommendations");
        a.append("(productId:");
        a(a, productId.a);
        a.append("){");
        definition.a(new q9_2(a));
        a.append('}');
    }

    public void f(List ids, z7_2.NodeDefinition definition) {
        b("nodes");
        a.append("(ids:[");
        String separator = "";
        for (Object id : ids) {
            a.append(separator);
            a(a, id.toString());
            separator = ",";
        }
        a.append("]){");
        definition.a(new z7_2(a));
        a.append('}');
    }

    public class b_3 extends q9.b_2 {
        public b_3(StringBuilder a) {
            super(a);
        }
    }
}
