// Stand-in for the storefront SDK's GraphQL ID.
package querysupport;

public class Id {
    public final String value;

    public Id(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
