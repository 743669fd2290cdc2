/*
 * Checks the text that the app's GraphQL query definitions write. Each definition is handed a root
 * writer over a fresh StringBuilder. The result is wrapped as an anonymous query or a mutation and
 * parsed with graphql-java's Parser, which throws on bad syntax. It is then compared with its
 * spaces removed. setUp fills the shared AppConfig.config and the application's checkout, which
 * supply the page size, metafield identifiers and checkout id that the expected texts contain.
 * Most checks match only a prefix, so the rest of a selection is proven only to parse.
 */
package app.shop.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.matkit.MatkitApplication;
import com.shopify.buy3.b_2.ba_2;
import com.shopify.buy3.b_2.ca_2;
import com.shopify.buy3.b_2.f9_2;
import com.shopify.buy3.b_2.t9_2;
import com.shopify.buy3.b_2.u2_2;
import com.shopify.buy3.b_2.w7_2;
import com.shopify.buy3.b_2.x7_2;

import data.AppConfig;
import data.SortOptions;
import graphql.language.ArrayValue;
import graphql.language.Field;
import graphql.language.OperationDefinition;
import graphql.language.StringValue;
import graphql.parser.Parser;
import io.swagger.client.model.InitialDataConfigDto;
import q9.e_2;
import querysupport.Id;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryWritersTest {
    @Before
    public void setUp() {
        // Page size 20 and the single metafield custom/care are what the products test expects as
        // first:20 and the identifiers list.
        AppConfig.config = new Gson().fromJson("{\"pageSize\":20,\"metafields\":[{\"namespace\":\"custom\",\"key\":\"care\"}]}", InitialDataConfigDto.class);
        MatkitApplication.instance.checkout = new u2_2();
        // checkout-1 is the checkoutId and node id that the gift card tests expect.
        MatkitApplication.instance.checkout.fields.put("id", new e_2("checkout-1"));
    }

    /** Writes the query, checks that it parses and returns it with no spaces. */
    private static String query(ca_2 definition) {
        ba_2 root = new ba_2(new StringBuilder());
        definition.j(root);
        // Braces make the written field a complete anonymous query, so malformed text throws here
        // before any assert runs.
        Parser.parse("{" + root.a + "}");
        // Removing every space keeps the asserts independent of the writer's spacing, but it also
        // removes spaces inside string values.
        return root.a.toString().replace(" ", "");
    }

    private static String mutation(x7_2 definition) {
        w7_2 root = new w7_2(new StringBuilder());
        definition.h(root);
        Parser.parse("mutation{" + root.a + "}");
        return root.a.toString().replace(" ", "");
    }

    @Test
    public void productsQueryWritesOnlyTheGivenArguments() {
        String text = query(new ProductsQuery(new SortOptions(t9_2.PRICE, true), "c1", 0));
        assertTrue(text, text.startsWith("products(first:20,sortKey:PRICE,reverse:true,after:\"c1\"){"));
        assertTrue(text, text.contains("metafields(identifiers:[{namespace:\"custom\",key:\"care\"}])"));
        // With a null sort key, a null reverse flag and a null cursor, only first is written.
        assertTrue(text, query(new ProductsQuery(new SortOptions(null, null), null, 0)).startsWith("products(first:20){"));
    }

    @Test
    public void productRecommendationsInBothModes() {
        // Both modes must write the same field head; what differs between them is checked only by
        // parsing.
        for (int mode = 0; mode < 2; mode++) {
            String text = query(new ProductRecommendationsQuery(new e_2("p1"), mode));
            assertTrue(text, text.startsWith("productRecommendations(productId:\"p1\"){"));
        }
    }

    @Test
    public void nodesInBothModes() {
        for (int mode = 0; mode < 2; mode++) {
            String text = query(new NodesQuery(Arrays.asList(new e_2("a"), new e_2("b")), mode));
            assertTrue(text, text.startsWith("nodes(ids:[\"a\",\"b\"]){") && text.contains("...onProduct{"));
        }
    }

    @Test
    public void idHoldingAQuoteStaysOneStringArgument() {
        ba_2 root = new ba_2(new StringBuilder());
        new NodesQuery(Arrays.asList(new e_2("a\"b"), new e_2("c")), 1).j(root);
        // The parsed tree is read instead of the stripped text, because an unescaped quote would
        // split or break the list. The first definition is the anonymous query, its first
        // selection is nodes, and argument 0 is ids.
        OperationDefinition operation = (OperationDefinition) Parser.parse("{" + root.a + "}").getDefinitions().get(0);
        ArrayValue ids = (ArrayValue) ((Field) operation.getSelectionSet().getSelections().get(0)).getArguments().get(0).getValue();
        assertEquals(2, ids.getValues().size());
        assertEquals("a\"b", ((StringValue) ids.getValues().get(0)).getValue());
    }

    @Test
    public void collectionNodeProducts() {
        String text = query(new CollectionNodeQuery("c1", 10, "x", true, f9_2.PRICE));
        // The arguments come out as first, after, reverse, sortKey, not in constructor order.
        assertTrue(text, text.startsWith("node(id:\"c1\"){...onCollection{products(first:10,after:\"x\",reverse:true,sortKey:PRICE){"));
    }

    @Test
    public void storefrontQueries() {
        // The second argument picks the root field. With 0, the mutation renews the token and the
        // query reads the customer; 4 also reads the customer. 3 reads a page by handle, and 1
        // lists collections 250 at a time; both drop the argument when it is null.
        assertTrue(mutation(new StorefrontQuery("t1", 0)).startsWith("customerAccessTokenRenew(customerAccessToken:\"t1\"){"));
        assertTrue(query(new StorefrontQuery("t1", 0)).startsWith("customer(customerAccessToken:\"t1\"){"));
        assertTrue(query(new StorefrontQuery("about", 3)).startsWith("page(handle:\"about\"){"));
        assertTrue(query(new StorefrontQuery(null, 3)).startsWith("page{"));
        assertTrue(query(new StorefrontQuery("t1", 4)).startsWith("customer(customerAccessToken:\"t1\"){"));
        assertTrue(query(new StorefrontQuery("c9", 1)).startsWith("collections(first:250,after:\"c9\"){"));
        assertTrue(query(new StorefrontQuery(null, 1)).startsWith("collections(first:250){"));
    }

    @Test
    public void checkoutGiftCards() {
        String text = mutation(new CheckoutGiftCardsQuery(new ArrayList<>(Arrays.asList("G1", "G2")), 0));
        assertTrue(text, text.startsWith("checkoutGiftCardsAppend(giftCardCodes:[\"G1\",\"G2\"],checkoutId:\"checkout-1\"){"));
        ArrayList<Object> ids = new ArrayList<>(Arrays.asList(new e_2("n1"), new e_2("n2")));
        // Given ids rather than codes, the query form lists nodes: mode 0 selects id and then
        // Checkout fields, and mode 1 selects a Product fragment.
        assertTrue(query(new CheckoutGiftCardsQuery(ids, 0)).startsWith("nodes(ids:[\"n1\",\"n2\"]){id,...onCheckout{"));
        assertTrue(query(new CheckoutGiftCardsQuery(ids, 1)).startsWith("nodes(ids:[\"n1\",\"n2\"]){...onProduct{"));
    }

    @Test
    public void checkoutGiftCardRemoval() {
        CheckoutGiftCardRemoveRequest request = new CheckoutGiftCardRemoveRequest(new Id("g1"), 0);
        assertTrue(mutation(request).startsWith("checkoutGiftCardRemoveV2(appliedGiftCardId:\"g1\",checkoutId:\"checkout-1\"){checkout{id},checkoutUserErrors{code,field,message}}"));
        // One request writes both forms; the query is compared whole, so any extra field in the
        // node selection fails.
        assertEquals("node(id:\"checkout-1\"){...onCheckout{orderStatusUrl,ready}}", query(request));
    }
}
