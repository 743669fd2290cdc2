/*
 * Appends the checkout selection to a query builder: id, web URL, the ready flag, total price with
 * amount and currency code, and applied gift cards with id and last characters.
 */
package app.shop.callbacks;

import com.shopify.buy3.b_2.p2_2;

/**
 * Writes the checkout fields the app reads.
 */
public class CheckoutQuery {
    public void b(p2_2 checkout) {
        checkout.startField("id");
        checkout.startField("webUrl");
        checkout.startField("ready");
        checkout.startField("totalPrice");
        // Each braced sub-selection is appended right after its field, so it attaches to
        // totalPrice here and to appliedGiftCards below.
        checkout.queryBuilder.append("{amount,currencyCode}");
        checkout.startField("appliedGiftCards");
        checkout.queryBuilder.append("{id,lastCharacters}");
    }
}
