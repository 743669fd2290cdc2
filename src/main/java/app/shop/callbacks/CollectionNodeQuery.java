/*
 * Writes a node lookup by id into the writer's buffer. Through the Collection step from z7_2 it
 * adds a products connection with paging and sort arguments, whose fields come from the shared
 * h_2.n helper.
 */
package app.shop.callbacks;

import com.shopify.buy3.b_2.ba_2;
import com.shopify.buy3.b_2.ca_2;
import com.shopify.buy3.b_2.f9_2;
import com.shopify.buy3.b_2.h9_2;
import com.shopify.buy3.b_2.y2_2;
import com.shopify.buy3.b_2.z7_2;

import q9.g_2;

final public class CollectionNodeQuery implements ca_2 {
    final public String id;
    final public int first;
    final public String after;
    final public boolean reverse;

    final public f9_2 sortKey;

    @Override
    public final void j(ba_2 responseWriter) {
        responseWriter.b("node");
        responseWriter.a.append("(id:");
        g_2.a(responseWriter.a, id);
        responseWriter.a.append(')');
        responseWriter.a.append('{');
        StringBuilder builder = responseWriter.a;
        new z7_2(builder).c("Collection");
        y2_2 productsQuery = new y2_2(builder);
        androidx.constraintlayout.core.state.h_2 helper = androidx.constraintlayout.core.state.h_2.n;
        productsQuery.b("products");

        // The argument writer appends first, after, reverse and sortKey to the same buffer; the
        // closing parenthesis is added only when its c flag is false afterwards.
        y2_2.a_2 args =productsQuery.new a_2(builder);
        args.c(first);
        args.b(after);
        args.d(reverse);
        args.e(sortKey);
        if (!args.c) {
            args.a.append(')');
        }

        builder.append('{');
        // Product fields are written through h9_2 into this same buffer, between the braces on
        // either side.
        helper.a(new h9_2(builder));
        builder.append('}');
        builder.append('}');
        // Closes the brace opened right after the id argument.
        responseWriter.a.append('}');

    }
    /**
     *   Queries the products of the collection node with the given id.
     */
    public CollectionNodeQuery(String id, int first, String after, boolean reverse, f9_2 sortKey) {
        this.id = id;
        this.first = first;
        this.after = after;
        this.reverse = reverse;
        this.sortKey = sortKey;
    }
}
