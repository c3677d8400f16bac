/*
 * Read-only int flags filled from certifyStatus; a missing key reads 0, not certified.
 */
package com.beltavik.interfaces.beans.laixin;

/**
 * The user's certification state; 1 means certified.
 */
public class CertifyStatusBean {

    private int id_card;
    private int real_people;

    public int getId_card() {
        return id_card;
    }

    public int getReal_people() {
        return real_people;
    }
}
