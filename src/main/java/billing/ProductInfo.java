package billing;

/** A product to buy on Google Play, by its SKU. */
public class ProductInfo {
    public final String sku;

    public ProductInfo(String sku) {
        this.sku = sku;
    }
}
