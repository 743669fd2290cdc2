/*
 * Writes a nodes query into a GraphQL writer's buffer from a list of ids, either through the
 * writer's f method with b_2.m or as literal text.
 */
package app.shop.callbacks;

import java.util.List;

import com.shopify.buy3.b_2.ba_2;
import com.shopify.buy3.b_2.ca_2;
import com.shopify.buy3.b_2.z7_2;

import q9.e_2;
import q9.g_2;

// Mode 0 uses a predefined node query; any other mode queries the nodes as products.
final public class NodesQuery implements ca_2 {
    final public List ids;
    final public int mode;

    @Override
    public final void j(ba_2 responseWriter) {
        switch (mode) {
            case 0:
                responseWriter.f(this.ids, androidx.constraintlayout.core.state.b_2.m);
                break;
            default:
                responseWriter.b("nodes");
                responseWriter.a.append("(ids:");
                responseWriter.a.append('[');
                String separator = "";
                // On this path every element must be an e_2; its a field is written through g_2.a,
                // with commas only between ids.
                for (e_2 item: (List<e_2>) ids) {
                    responseWriter.a.append(separator);
                    g_2.a(responseWriter.a, item.a);
                    separator = ",";
                }
                responseWriter.a.append(']');
                responseWriter.a.append(')');
                responseWriter.a.append('{');
                new z7_2(responseWriter.a).f(new ProductQuery());
                // Closes the selection opened after the ids, once ProductQuery has written its
                // fields through z7_2.
                responseWriter.a.append('}');

        }
    }


    public NodesQuery(List ids, int mode) {
        this.mode = mode;
        this.ids = ids;
    }
}
