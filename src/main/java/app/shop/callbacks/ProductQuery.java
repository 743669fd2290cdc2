/*
 * Appends the product selection set to the query's shared StringBuilder in one pass. It writes
 * price ranges, text fields, tags, metafields for the identifiers from AppUtils, options, media,
 * images and variants, and each list asks for first:250 with edges and node. Every append lands in
 * the same builder, so the order of calls is the order of the output. Each opening brace is
 * matched by a later closing append before the next field starts.
 */
package app.shop.callbacks;

import com.matkit.base.util.AppUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import querydefs.ProductArguments;
import querydefs.ProductSubfields;
import queryparts.ProductExtraFields;
import querysupport.Query;

/**
 * Writes the product fields requested from the storefront.
 */

public class ProductQuery implements com.shopify.buy3.b_2.r9_2 {


    public void a(com.shopify.buy3.b_2.q9_2 query) {

        // Writes priceRange{minVariantPrice{currencyCode,amount}}. The m_2 helper receives the
        // opening text, and the next two appends close both levels.
        query.startField("priceRange");
        query.queryBuilder.append('{');
        StringBuilder priceRangeBuilder = query.queryBuilder;
        androidx.constraintlayout.core.state.m_2.a(priceRangeBuilder, "minVariantPrice", '{', "currencyCode", ',');
        priceRangeBuilder.append("amount").append('}');
        query.queryBuilder.append('}');

        query.startField("compareAtPriceRange");
        query.queryBuilder.append('{');
        StringBuilder compareAtPriceRangeBuilder = query.queryBuilder;
        androidx.constraintlayout.core.state.m_2.a(compareAtPriceRangeBuilder, "minVariantPrice", '{', "currencyCode", ',');
        compareAtPriceRangeBuilder.append("amount").append('}');
        query.queryBuilder.append('}');

        query.startField("descriptionHtml");
        query.startField("title");
        query.startField("handle");
        query.startField("onlineStoreUrl");
        query.startField("availableForSale");

        query.startField("tags");
        // The identifier list is fetched on each call, so the requested metafields follow AppUtils
        // at query time.
        List<com.shopify.buy3.b_2.p5_2> metafieldsFetch = AppUtils.getMetafieldIdentifiers();
        query.startField("metafields");
        query.queryBuilder.append("(identifiers:");
        query.queryBuilder.append('[');
        // The separator starts empty and becomes a comma after the first item, so three
        // identifiers come out as x,y,z. An empty list yields identifiers:[].
        String separator = "";
        for (com.shopify.buy3.b_2.p5_2 iden : metafieldsFetch) {
            query.queryBuilder.append(separator);
            iden.a(query.queryBuilder);
            separator = ",";
        }
        query.queryBuilder.append(']');
        query.queryBuilder.append(')');
        query.queryBuilder.append('{');
        // The metafields query wraps the same builder, so its fields land inside the brace opened
        // just above.
        Query<com.shopify.buy3.b_2.f7_2> metafieldsQuery = new com.shopify.buy3.b_2.f7_2(query.queryBuilder);
        metafieldsQuery.startField("namespace");
        metafieldsQuery.startField("key");
        metafieldsQuery.startField("value");
        metafieldsQuery.startField("type");
        metafieldsQuery.startField("description");
        query.queryBuilder.append('}');

        query.d(ProductArguments.INSTANCE, ProductSubfields.INSTANCE);
        query.startField("options");
        query.queryBuilder.append('{');
        Query<com.shopify.buy3.b_2.o9_2> optionsQuery = new com.shopify.buy3.b_2.o9_2(query.queryBuilder);
        optionsQuery.startField("name");
        optionsQuery.startField("values");
        query.queryBuilder.append('}');

        query.startField("productType");
        query.startField("vendor");
        query.startField("description");


        // This second compareAtPriceRange block asks for both minVariantPrice and maxVariantPrice,
        // each with amount and currencyCode.
        query.startField("compareAtPriceRange");

        query.queryBuilder.append('{');
        StringBuilder compareAtRangeBuilder = query.queryBuilder;
        androidx.constraintlayout.core.state.m_2.a(compareAtRangeBuilder, "minVariantPrice", '{', "amount", ',');
        androidx.constraintlayout.core.state.k_2.a(compareAtRangeBuilder, "currencyCode", '}', ',', "maxVariantPrice");
        androidx.constraintlayout.core.state.v_2.a(compareAtRangeBuilder, '{', "amount", ',', "currencyCode");
        compareAtRangeBuilder.append('}');
        query.queryBuilder.append('}');

        query.startField("priceRange");
        query.queryBuilder.append('{');
        StringBuilder fullPriceRangeBuilder = query.queryBuilder;
        androidx.constraintlayout.core.state.m_2.a(fullPriceRangeBuilder, "minVariantPrice", '{', "amount", ',');
        androidx.constraintlayout.core.state.k_2.a(fullPriceRangeBuilder, "currencyCode", '}', ',', "maxVariantPrice");
        // Here maxVariantPrice lists currencyCode before amount, while the block above lists
        // amount first.
        androidx.constraintlayout.core.state.v_2.a(fullPriceRangeBuilder, '{', "currencyCode", ',', "amount");
        fullPriceRangeBuilder.append('}');
        query.queryBuilder.append('}');

        query.startField("media");
        StringBuilder mediaBuilder = query.queryBuilder;
        // The set records argument names, and a name that is already present throws. Each list
        // field gets a fresh set with only first added, so each writes (first:250).
        Set<String> mediaArguments = new HashSet<>();
        Integer mediaCount = 250;
        // Declared here, ahead of the media block, but read only for variants. It starts at 1 and
        // drops to 0 once the first argument is written.
        int variantsArgumentsEmpty = 1;
        int mediaArgumentsEmpty;
        if (mediaCount != null) {
            if (!mediaArguments.add("first")) {
                throw new RuntimeException(androidx.appcompat.view.a_2.a("Already specified argument ", "first"));
            }
            androidx.constraintlayout.core.state.u_2.a(mediaBuilder, '(', "first", ':');
            query.queryBuilder.append(mediaCount);
            mediaArgumentsEmpty = 0;
        } else {
            mediaArgumentsEmpty = 1;
        }
        // The closing parenthesis is written only when an argument opened one. With no arguments,
        // the brace follows the field name directly.
        if (mediaArgumentsEmpty == 0) {
            mediaBuilder.append(')');
        }
        query.queryBuilder.append('{');
        StringBuilder mediaEdgesBuilder = query.queryBuilder;
        mediaEdgesBuilder.append("edges");
        mediaEdgesBuilder.append('{');
        androidx.constraintlayout.core.state.a_2 mediaNodeDefinition = androidx.constraintlayout.core.state.a_2.o;
        mediaEdgesBuilder.append("node");
        mediaEdgesBuilder.append('{');
        mediaNodeDefinition.f(new com.shopify.buy3.b_2.w6_2(mediaEdgesBuilder));
        // Closes node and edges. The next line closes media itself.
        mediaEdgesBuilder.append('}').append('}');
        query.queryBuilder.append('}');

        query.e(ProductExtraFields.INSTANCE);
        query.startField("images");
        StringBuilder imagesBuilder = query.queryBuilder;
        Set<String> imagesArguments = new HashSet<>();
        Integer imagesCount = 250;
        int imagesArgumentsEmpty;
        if (imagesCount != null) {
            if (!imagesArguments.add("first")) {
                throw new RuntimeException(androidx.appcompat.view.a_2.a("Already specified argument ", "first"));
            }
            androidx.constraintlayout.core.state.u_2.a(imagesBuilder, '(', "first", ':');
            query.queryBuilder.append(imagesCount);
            imagesArgumentsEmpty = 0;
        } else {
            imagesArgumentsEmpty = 1;
        }
        if (imagesArgumentsEmpty == 0) {
            imagesBuilder.append(')');
        }
        query.queryBuilder.append('{');
        StringBuilder imagesEdgesBuilder = query.queryBuilder;
        imagesEdgesBuilder.append("edges");
        imagesEdgesBuilder.append('{');
        imagesEdgesBuilder.append("node");
        imagesEdgesBuilder.append('{');
        com.shopify.buy3.b_2.u5_2 imageQuery = new com.shopify.buy3.b_2.u5_2(imagesEdgesBuilder);
        imageQuery.startField("id");
        // The image node selects id, then whatever imageQuery.d() appends into the same builder.
        imageQuery.d();
        imagesEdgesBuilder.append('}').append('}');
        query.queryBuilder.append('}');

        query.startField("variants");
        StringBuilder variantBuilder = query.queryBuilder;
        Set<String> variantsArguments = new HashSet<>();
        Integer variantsCount = 250;
        if (variantsCount != null) {
            if (!variantsArguments.add("first")) {
                throw new RuntimeException(androidx.appcompat.view.a_2.a("Already specified argument ", "first"));
            }
            androidx.constraintlayout.core.state.u_2.a(variantBuilder, '(', "first", ':');
            query.queryBuilder.append(variantsCount);
            variantsArgumentsEmpty = 0;
        }
        // Follows the same rule as media and images: with first:250 written, this adds the closing
        // parenthesis.
        if (variantsArgumentsEmpty == 0) {
            variantBuilder.append(')');
        }
        query.queryBuilder.append('{');
        StringBuilder variantEdgesBuilder = query.queryBuilder;
        variantEdgesBuilder.append("edges");
        variantEdgesBuilder.append('{');
        androidx.constraintlayout.core.state.e_2 variantNodeDefinition = androidx.constraintlayout.core.state.e_2.m;
        variantEdgesBuilder.append("node");
        variantEdgesBuilder.append('{');
        variantNodeDefinition.a(new com.shopify.buy3.b_2.x9_2(variantEdgesBuilder));
        variantEdgesBuilder.append('}').append('}');
        // Closes variants, leaving the builder balanced for whatever the caller appends next.
        query.queryBuilder.append('}');
    }
}
