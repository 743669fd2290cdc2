package data;

import java.util.List;

/**
 * A currency of the shop with the countries that use it.
 */
public class CurrencyInfo {
    public String currencyCode;
    /**
     * Null until set; no default list is created here.
     */
    public List<Country> countries;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public static class Country {
        public String code;

        public String getCode() {
            return code;
        }
    }
}
