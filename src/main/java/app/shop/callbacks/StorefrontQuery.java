/*
 * Builds GraphQL text for several storefront requests from one string field whose meaning depends
 * on mode. h ignores mode and writes a customerAccessTokenRenew mutation selecting user errors and
 * the renewed token with its expiry. j hands the string to the writer's d method for mode 0,
 * writes a page lookup by handle for mode 3, and a customer lookup by access token for mode 4. For
 * every other mode it writes a page of 250 collections, using the string as the after cursor. All
 * text goes to the writer's shared buffer, so the order of appends is the order of the output.
 */
package app.shop.callbacks;

import androidx.constraintlayout.core.state.k_2;
import androidx.constraintlayout.core.state.m_2;
import androidx.constraintlayout.core.state.v_2;

import com.shopify.buy3.b_2.ba_2;
import com.shopify.buy3.b_2.ca_2;
import com.shopify.buy3.b_2.r8_2;
import com.shopify.buy3.b_2.u5_2;
import com.shopify.buy3.b_2.w7_2;
import com.shopify.buy3.b_2.x7_2;
import com.shopify.buy3.b_2.y2_2;

import java.util.HashSet;

import q9.g_2;

final public class StorefrontQuery implements ca_2, x7_2 {
    final public String token;


    final public int mode;

    @Override
    public void h(w7_2 responseWriter) {
        responseWriter.b("customerAccessTokenRenew");
        StringBuilder builder = responseWriter.a;
        builder.append("(customerAccessToken:");
        // token must be non-null here, because toString is called on it.
        g_2.a(builder, token.toString());
        builder.append(')');
        builder.append('{');

        StringBuilder builder2 = responseWriter.a;
        m_2.a(builder2, "userErrors", '{', "field", ',');
        k_2.a(builder2, "message", '}', ',', "customerAccessToken");
        v_2.a(builder2, '{', "accessToken", ',', "expiresAt");
        builder.append('}');
        builder.append('}');

    }


    @Override
    public void j(ba_2 responseWriter) {
        boolean first = true;
        switch (mode) {
            case 0:
                responseWriter.d(this.token, androidx.constraintlayout.core.state.a_2.m);
                break;
            case 3:
                String handle = this.token;
                responseWriter.b("page");
                StringBuilder builder = responseWriter.a;
                // The set is created per call and records argument names, so a name written twice
                // in this call would throw.
                HashSet set = new HashSet();
                // With a null handle no argument list is written, and page is followed directly by
                // the field selection.
                if (handle != null) {
                    if (set.add("handle")) {
                        builder.append('(');
                        builder.append("handle");
                        builder.append(':');
                        g_2.a(responseWriter.a, handle);
                        first = false;

                    } else {
                        throw new RuntimeException("Already specified argument handle");

                    }

                }
                // first is false only after the handle argument was written, so the parenthesis is
                // closed only when one was opened.
                if (!first) builder.append(')');
                responseWriter.a.append('{');
                r8_2 pageQuery = new r8_2(responseWriter.a);
                pageQuery.b("body");
                pageQuery.b("handle");
                pageQuery.b("title");
                pageQuery.b("onlineStoreUrl");
                responseWriter.a.append('}');
                break;
            case 4:
                String customerAccessToken = this.token;
                responseWriter.b("customer");
                StringBuilder builder1 = responseWriter.a;
                builder1.append("(customerAccessToken:");
                // The token must be non-null, and the customer selection is fixed to name, id,
                // email and phone.
                g_2.a(builder1, customerAccessToken.toString());
                builder1.append(')');
                builder1.append('{');
                builder1.append("firstName");
                builder1.append(',');
                builder1.append("lastName");
                builder1.append(',');
                builder1.append("id");
                builder1.append(',');
                builder1.append("email");
                builder1.append(',');
                builder1.append("phone");
                builder1.append('}');
                break;
            default:
                String cursor = this.token;
                responseWriter.b("collections");
                StringBuilder builder2 = responseWriter.a;
                HashSet set2 = new HashSet();
                // The page size is fixed at 250, so first is always written and opens the argument
                // list.
                Integer pageSize = 250;
                // argumentsEmpty is 1 while no argument has been written yet
                int argumentsEmpty = 0;
                if (pageSize == null) {
                    argumentsEmpty = 1;
                } else {
                    if (set2.add("first")) {
                        builder2.append('(');
                        builder2.append("first");
                        builder2.append(':');
                        responseWriter.a.append(pageSize);
                        argumentsEmpty = 0;

                    } else {
                        throw new RuntimeException("Already specified argument first");

                    }

                }
                // A present cursor follows first after a comma, giving
                // collections(first:250,after: then the cursor as written by g_2.a.
                if (cursor != null) {
                    if (set2.add("after")) {
                        if (argumentsEmpty != 0) builder2.append('(');
                        else builder2.append(',');


                        builder2.append("after");
                        builder2.append(':');
                        g_2.a(responseWriter.a, cursor);
                        argumentsEmpty = 0;

                    } else {
                        throw new RuntimeException("Already specified argument after");

                    }

                }
                // argumentsEmpty is 0 whenever first was written, so the list is closed here; with
                // no cursor the text is collections(first:250).
                if (argumentsEmpty == 0) builder2.append(')');
                responseWriter.a.append('{');
                StringBuilder builder3 = responseWriter.a;
                builder3.append("pageInfo");
                builder3.append('{');
                builder3.append("hasNextPage");
                builder3.append('}');
                builder3.append(',');
                builder3.append("edges");
                builder3.append('{');
                builder3.append("cursor");
                builder3.append(',');
                builder3.append("node");
                builder3.append('{');
                // y2_2 wraps builder2, the same buffer, so title and image are written inside
                // node, and the image fields follow from u5_2.
                y2_2 collectionQuery = new y2_2(builder2);
                collectionQuery.b("title");
                collectionQuery.b("image");
                StringBuilder builder4 = responseWriter.a;
                builder4.append('{');
                u5_2 imageQuery = new u5_2(builder4);
                imageQuery.b("id");
                imageQuery.d();
                // Counting from the image brace, this and the next three closing braces end image,
                // node, edges and collections in that order.
                builder4.append('}');
                builder4.append('}');
                builder4.append('}');
                responseWriter.a.append('}');
        }

    }

    public StorefrontQuery(String token, int mode) {
        this.mode = mode;
        // Every branch stores token unchanged; mode alone decides what j builds, and modes 1, 2,
        // 5, 6 and any value other than 0, 3 and 4 take the collections path.
        switch (mode) {
            case 1:
                this.token = token;
                break;
            case 2:
                this.token = token;
                break;
            case 3:
                this.token = token;
                break;
            case 4:
                this.token = token;
                break;
            case 5:
                this.token = token;
                break;
            case 6:
                this.token = token;
                break;
            default:
                this.token = token;
        }
    }
}
