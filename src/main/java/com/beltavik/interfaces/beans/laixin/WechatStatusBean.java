/*
 * Holds one status code exposed read-only; with no setter, it stays 0 unless the field is filled
 * directly.
 */
package com.beltavik.interfaces.beans.laixin;

/**
 * A user's WeChat state: 0, 1 and 2 not set, 3 to be paid; 4 opens the exchange popup for a male
 * viewer.
 */
public class WechatStatusBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
