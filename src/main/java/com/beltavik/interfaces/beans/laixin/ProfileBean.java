/*
 * Read-only; unlike ClientBean, age and height are text, and has_house and has_car are boxed so an
 * absent answer stays null instead of false.
 */
package com.beltavik.interfaces.beans.laixin;

/**
 * A user's basic information. Field names are the JSON keys.
 */
public class ProfileBean {

    /**
     * 1 male, 2 female.
     */
    private int sex;
    /**
     * -1 not given, 0 single, 2 divorced, other values single parent.
     */
    private int marital_status;
    private String age;
    private String height;
    private String weight;
    private String occupation;
    private String income;
    /**
     * Null when not given.
     */
    private Boolean has_house;
    /**
     * Boxed like has_house: true, false or null.
     */
    private Boolean has_car;

    public int getSex() {
        return sex;
    }

    /**
     * A missing key leaves 0, which reads as single rather than not given.
     */
    public int getMarital_status() {
        return marital_status;
    }

    public String getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getIncome() {
        return income;
    }

    /**
     * Callers must null-check before unboxing, or a NullPointerException follows.
     */
    public Boolean getHas_house() {
        return has_house;
    }

    public Boolean getHas_car() {
        return has_car;
    }
}
