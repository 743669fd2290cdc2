/*
 * Gson type token describing a list of CountryCurrency entries.
 */
package data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class CountryCurrencyListType extends TypeToken<List<CountryCurrency>> {
}
