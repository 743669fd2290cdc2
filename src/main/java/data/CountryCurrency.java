/*
 * Plain holder pairing a country code with its default currency code.
 */
package data;

/**
 * A country's default currency.
 */
public class CountryCurrency {
    public String countryCode;
    public String currencyCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
