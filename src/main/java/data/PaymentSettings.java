package data;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment gateways offered for the selected countries.
 */
public class PaymentSettings {
    /**
     * Starts empty; GatewayConfigs.apply replaces this list rather than adding to it.
     */
    public List<String> gateways = new ArrayList<>();
}
