package com.brarefen.modulepay.entity;

/**
 * A VIP product as the store offers it: its type, name, prices, a line of context (such as the
 * price per month) and whether it is the default choice.
 */
public class AppProductInfo {
    /**
     * Immutable: every value is fixed at construction and there are no setters.
     */
    private final int vipType;
    private final String productName;
    private final double originalPrice;
    /**
     * Prices are doubles, so sums or comparisons of them can carry rounding error.
     */
    private final double price;
    private final String context;
    private final boolean isDefault;

    public AppProductInfo(int vipType, String productName, double originalPrice, double price, String context, boolean isDefault) {
        this.vipType = vipType;
        this.productName = productName;
        this.originalPrice = originalPrice;
        this.price = price;
        this.context = context;
        this.isDefault = isDefault;
    }

    public int getVipType() {
        return vipType;
    }

    public String getProductName() {
        return productName;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getContext() {
        return context;
    }

    /**
     * Named getIsDefault rather than isDefault, and callers use that name.
     */
    public boolean getIsDefault() {
        return isDefault;
    }
}
