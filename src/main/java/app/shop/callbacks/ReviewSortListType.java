/*
 * Gson type token for List<JsonObject>. The type field captures the resolved generic type at
 * construction for deserializing.
 */
package app.shop.callbacks;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class ReviewSortListType extends TypeToken<List<JsonObject>> {
    public final Type type = getType();

    public ReviewSortListType(InitialDataLoader loader) {
    }
}
