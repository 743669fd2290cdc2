// Stand-in for the storefront SDK's shared product variant node selection.
package androidx.constraintlayout.core.state;

import com.shopify.buy3.b_2.x9_2;

public final class e_2 {
    public static final e_2 m = new e_2();

    public void a(x9_2 variant) {
        variant.b("id");
        variant.b("title");
        variant.b("availableForSale");
        variant.b("price");
        variant.a.append("{amount,currencyCode}");
        variant.b("selectedOptions");
        variant.a.append("{name,value}");
    }
}
