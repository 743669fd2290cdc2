/*
 * Writes a paginated products query into a GraphQL writer's buffer, adding only the arguments that
 * have values and selecting page info, edge cursors and product fields from ProductQuery.
 */
package app.shop.callbacks;

import androidx.constraintlayout.core.state.k_2;
import androidx.constraintlayout.core.state.m_2;

import com.matkit.base.util.AppUtils;
import com.shopify.buy3.b_2.ba_2;
import com.shopify.buy3.b_2.ca_2;
import com.shopify.buy3.b_2.q9_2;
import com.shopify.buy3.b_2.t9_2;

import data.SortOptions;
import q9.g_2;

final public class ProductsQuery implements ca_2 {
    final public String cursor;
    final public SortOptions options;

    @Override
    public final void j(ba_2 responseWriter) {
        responseWriter.b("products");
        StringBuilder builder = responseWriter.a;
        // Each arguments.a call writes an argument name; its value is appended straight to the
        // buffer right after it.
        q9.b_2 arguments = responseWriter.new b_3(builder);

        Integer first = AppUtils.getPageSize();
        if (first != null) {
            arguments.a("first");
            responseWriter.a.append(first);
        }
        // options must be non-null, and its sortKey must be a t9_2 or null; a null sortKey or
        // reverse is left out.
        t9_2 sortKey = (t9_2) options.sortKey;
        if (sortKey != null) {
            arguments.a("sortKey");
            responseWriter.a.append(sortKey.toString());
        }
        Boolean reverse = options.reverse;
        if (reverse != null) {
            arguments.a("reverse");
            responseWriter.a.append(reverse);
        }
        if (cursor != null) {
            arguments.a("after");
            g_2.a(responseWriter.a, cursor);
        }
        // The closing parenthesis is added only when the argument writer's c flag is false.
        if (arguments.c == false) {
            builder.append(')');
        }
        builder.append('{');

        StringBuilder builder2 = responseWriter.a;
        m_2.a(builder2, "pageInfo", '{', "hasPreviousPage", ',');
        k_2.a(builder2, "hasNextPage", '}', ',', "edges");
        builder2.append('{');
        builder2.append("cursor");
        ProductQuery product = new ProductQuery();
        builder2.append(',');
        builder2.append("node");
        builder2.append('{');
        // q9_2 wraps builder, the same buffer as builder2, so the product fields land inside node.
        q9_2 productQuery = new q9_2(builder);
        product.a(productQuery);
        builder.append('}');
        // Together with the appends on either side this closes node, edges and products in that
        // order.
        builder.append('}');
        responseWriter.a.append('}');

    }
    /**
     *   Queries a page of products, optionally starting after the given cursor.
     *   The int argument is not used.
     */
    public ProductsQuery(SortOptions options, String cursor, int mode) {
        this.options = options;
        this.cursor = cursor;
    }
}
