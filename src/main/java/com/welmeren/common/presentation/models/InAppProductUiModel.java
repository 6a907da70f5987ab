/*
 * Immutable view data for a store product card: the constructor fixes the product id, three
 * labels, price and bullet strings, and the getters hand them back unchanged for binding.
 */
package com.welmeren.common.presentation.models;

import java.util.List;

/**
 * One store product card of the older product grid: three labels, the price and the bullet list.
 */
public class InAppProductUiModel {
    private final String productId;
    private final String firstLabel;
    private final String secondLabel;
    private final String thirdLabel;
    private final String price;
    /**
     * Stored as the caller's list itself, not a copy, so later changes to that list show through
     * getBullets; a null list stays null.
     */
    private final List<String> bullets;

    public InAppProductUiModel(String productId, String firstLabel, String secondLabel, String thirdLabel,
                               String price, List<String> bullets) {
        this.productId = productId;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.price = price;
        this.bullets = bullets;
    }

    public String getProductId() {
        return productId;
    }

    public String getFirstLabel() {
        return firstLabel;
    }

    public String getSecondLabel() {
        return secondLabel;
    }

    public String getThirdLabel() {
        return thirdLabel;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getBullets() {
        return bullets;
    }
}
