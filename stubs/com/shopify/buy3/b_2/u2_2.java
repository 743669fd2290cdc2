// Stand-in for the storefront SDK's response objects: the fields a response gave, by name.
package com.shopify.buy3.b_2;

import java.util.HashMap;
import java.util.Map;

import q9.e_2;

public class u2_2 {
    public final Map<String, Object> fields = new HashMap<>();

    public Object e(String field) {
        return fields.get(field);
    }

    public e_2 getId() {
        return (e_2) e("id");
    }
}
