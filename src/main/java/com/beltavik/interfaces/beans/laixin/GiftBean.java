/*
 * total is the only field with both getter and setter, so a count can be changed after parsing;
 * missing ints read 0 and missing strings null.
 */
package com.beltavik.interfaces.beans.laixin;

/**
 * A gift of the gift list or of the knapsack. total is the count (owned, for the knapsack);
 * name, icon (an image URL) and price (in diamonds) are what the gift grid shows.
 */
public class GiftBean {

    private int total;
    private int gifids;
    private String name;
    private String icon;
    private int price;

    public int getTotal() {
        return total;
    }

    /**
     * Example: a knapsack gift with total 3 can be set to 2 after one is sent.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public void setGifids(int gifids) {
        this.gifids = gifids;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getPrice() {
        return price;
    }
}
