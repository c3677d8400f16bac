/*
 * One read-only string; all state is a String, so Java serialization of it works without extra
 * code.
 */
package com.beltavik.interfaces.beans.laixin;

import java.io.Serializable;

/**
 * A photo or video of a user's album; passed between screens in a Bundle.
 */
public class CoverBean implements Serializable {

    private String signUrl;

    public String getSignUrl() {
        return signUrl;
    }
}
