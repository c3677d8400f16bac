package com.beltavik.interfaces.beans.laixin;

/**
 * A gift of the gift list or of the knapsack. total is the count (owned, for the knapsack).
 */
public class GiftBean {

    private int total;
    private int gifids;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setGifids(int gifids) {
        this.gifids = gifids;
    }
}
