/*
 * Builds GraphQL text into a writer's shared StringBuilder. h writes a checkoutGiftCardsAppend
 * mutation for the current checkout, selecting user errors and the checkout fields from
 * CheckoutQuery. For mode 0, j hands the list to the writer's f method with NodeFields. For any
 * other mode, j writes a nodes lookup whose selection comes from ProductQuery. The same list field
 * therefore holds gift card code strings for h and e_2 ids for the nodes path.
 */
package app.shop.callbacks;

import androidx.constraintlayout.core.state.m_2;

import com.matkit.MatkitApplication;
import com.shopify.buy3.b_2.ba_2;
import com.shopify.buy3.b_2.ca_2;
import com.shopify.buy3.b_2.p2_2;
import com.shopify.buy3.b_2.w7_2;
import com.shopify.buy3.b_2.x7_2;
import com.shopify.buy3.b_2.z7_2;

import java.util.ArrayList;
import java.util.List;

import nodes.NodeFields;
import q9.e_2;
import q9.g_2;

final public class CheckoutGiftCardsQuery implements ca_2, x7_2 {
    final public ArrayList giftCardCodes;

    public final int mode;

    @Override
    public void h(w7_2 responseWriter) {
        // The checkout id comes from the application-wide checkout, so one must be set before h
        // runs.
        e_2 checkoutId = MatkitApplication.instance.checkout.getId();
        responseWriter.b("checkoutGiftCardsAppend");
        StringBuilder builder = responseWriter.a;
        builder.append("(giftCardCodes:");
        builder.append('[');
        // Empty before the first item and a comma after it, so two codes give code, comma, code
        // with no stray comma.
        String separator = "";
        for (String item: (List<String>) giftCardCodes) {
            builder.append(separator);
            g_2.a(builder, item.toString());
            separator = ",";
        }
        builder.append(']');
        builder.append(",checkoutId:");
        g_2.a(builder, checkoutId.a);
        builder.append(')');
        builder.append('{');

        StringBuilder builder2 = responseWriter.a;
        m_2.a(builder2, "checkoutUserErrors", '{', "code", ',');
        builder2.append("field");
        builder2.append(',');
        builder2.append("message");
        builder2.append('}');
        CheckoutQuery checkout = new CheckoutQuery();
        builder2.append(',');
        builder2.append("checkout");
        builder2.append('{');
        p2_2 checkoutQuery = new p2_2(builder2);
        checkout.b(checkoutQuery);
        builder2.append('}');
        // builder and builder2 are the same responseWriter.a buffer, so this brace closes the one
        // opened after the argument list.
        builder.append('}');

    }

    @Override
    public void j(ba_2 responseWriter) {
        switch (mode) {
            case 0:
                responseWriter.f(this.giftCardCodes, NodeFields.INSTANCE);
                break;
            default:
                responseWriter.b("nodes");
                StringBuilder builder = responseWriter.a;
                builder.append("(ids:");
                builder.append('[');
                String separator = "";
                // Here every element must be an e_2; its a field is written as the id.
                for (e_2 item: (List<e_2>) giftCardCodes) {
                    builder.append(separator);
                    g_2.a(builder, item.a);
                    separator = ",";
                }
                builder.append(']');
                builder.append(')');
                builder.append('{');
                new z7_2(builder).f(new ProductQuery());
                builder.append('}');
                break;
        }
    }

    public CheckoutGiftCardsQuery(ArrayList giftCardCodes, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.giftCardCodes = giftCardCodes;
                break;
            default:
                this.giftCardCodes = giftCardCodes;
        }
    }
}
