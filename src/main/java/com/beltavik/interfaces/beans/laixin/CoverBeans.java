/*
 * Built in code through the constructor rather than parsed; url is fixed while the selection flag
 * can be flipped in place with setIdsss.
 */
package com.beltavik.interfaces.beans.laixin;

/**
 * A thumbnail of the profile's cover strip: its url and whether it is the selected one.
 */
public class CoverBeans {

    private String url;
    private boolean idsss;

    public CoverBeans(String url, boolean idsss) {
        this.url = url;
        this.idsss = idsss;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIdsss() {
        return idsss;
    }

    public void setIdsss(boolean idsss) {
        this.idsss = idsss;
    }
}
