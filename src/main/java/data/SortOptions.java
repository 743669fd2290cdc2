package data;

/**
 * How a product list is sorted; null values leave the argument out.
 */
public class SortOptions {
    public final Object sortKey;
    public final Boolean reverse;

    /**
     * Both values are kept as given, with no defaults filled in.
     */
    public SortOptions(Object sortKey, Boolean reverse) {
        this.sortKey = sortKey;
        this.reverse = reverse;
    }
}
