package io.swagger.client.model;

import com.shopify.buy3.b_2.p5_2;

import data.CurrencyInfo;

import java.util.List;
import java.util.Map;

/**
 * The shop's start-up configuration as the backend sends it.
 */
public class InitialDataConfigDto {
    public String countryCode;
    public boolean multiCurrencyEnabled;
    /**
     * Boxed so a missing value stays null; AppUtils.getPageSize returns it as is.
     */
    public Integer pageSize;
    public List<p5_2> metafields;
    // Integration name -> key -> value.
    public Map<String, Map<String, String>> integrations;
    public List<CurrencyInfo> currencyList;
}
