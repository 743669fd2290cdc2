/*
 * Writes the GraphQL text for removing an applied gift card from the current checkout, plus a
 * follow-up node query on that checkout. Both methods take the checkout id from
 * MatkitApplication.instance.checkout at call time, so a checkout must be set before either runs.
 * h appends a checkoutGiftCardRemoveV2 call with appliedGiftCardId and checkoutId arguments, then
 * a selection built from checkout and checkoutUserErrors with code, field and message. j appends
 * node(id:...) selecting orderStatusUrl and ready.
 */
package app.shop.callbacks;

import com.matkit.MatkitApplication;

import querysupport.Id;
import querysupport.Query;

public final class CheckoutGiftCardRemoveRequest implements com.shopify.buy3.b_2.ca_2, com.shopify.buy3.b_2.x7_2 {
    /**
     * The id of the applied gift card, written as the appliedGiftCardId argument.
     */
    public final Id giftCardId;

    public CheckoutGiftCardRemoveRequest(Id giftCardId, int mode) {

        this.giftCardId = giftCardId;
    }

    @Override
    public void h(com.shopify.buy3.b_2.w7_2 mutation) {
        Id checkoutId = MatkitApplication.instance.checkout.getId();
        mutation.startField("checkoutGiftCardRemoveV2");
        mutation.queryBuilder.append("(appliedGiftCardId:");
        // Ids are written through Query.appendQuotedString rather than appended raw, so each value
        // is emitted as a quoted string literal.
        Query.appendQuotedString(mutation.queryBuilder, giftCardId.value);
        mutation.queryBuilder.append(",checkoutId:");
        Query.appendQuotedString(mutation.queryBuilder, checkoutId.value);
        // The argument list is closed before the selection brace opens. The final append in h
        // closes that brace.
        mutation.queryBuilder.append(')');
        mutation.queryBuilder.append('{');
        StringBuilder mutationBuilder = mutation.queryBuilder;
        androidx.constraintlayout.core.state.j_2.a(mutationBuilder, androidx.constraintlayout.core.state.n_2.a(mutationBuilder, "checkout", '{'),
                '}', ',', "checkoutUserErrors");
        androidx.constraintlayout.core.state.v_2.a(mutationBuilder, '{', "code", ',', "field");
        androidx.constraintlayout.core.state.u_2.a(mutationBuilder, ',', "message", '}');
        mutation.queryBuilder.append('}');
    }

    @Override
    public void j(com.shopify.buy3.b_2.ba_2 rootQuery) {
        Id checkoutId = MatkitApplication.instance.checkout.getId();
        rootQuery.startField("node");
        rootQuery.queryBuilder.append("(id:");
        Query.appendQuotedString(rootQuery.queryBuilder, checkoutId.value);
        rootQuery.queryBuilder.append(')');
        rootQuery.queryBuilder.append('{');
        StringBuilder nodeBuilder = rootQuery.queryBuilder;
        new com.shopify.buy3.b_2.z7_2(nodeBuilder).c("Checkout");
        Query<com.shopify.buy3.b_2.p2_2> checkoutQuery = new com.shopify.buy3.b_2.p2_2(nodeBuilder);
        // Both fields are appended to nodeBuilder, which is the same builder as
        // rootQuery.queryBuilder. The two closing braces that follow therefore close the inner
        // selection and then node.
        checkoutQuery.startField("orderStatusUrl");
        checkoutQuery.startField("ready");
        nodeBuilder.append('}');
        rootQuery.queryBuilder.append('}');
    }
}
