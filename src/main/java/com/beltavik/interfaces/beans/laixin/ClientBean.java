/*
 * Read-only except is_my_like and hasChat, the only fields code can change after parsing. Getters
 * mirror the snake_case keys, and several boolean ones use an is_ prefix. Missing ints read 0 and
 * missing booleans false; strings and albums stay null.
 */
package com.beltavik.interfaces.beans.laixin;

import java.util.List;

/**
 * Another user as the backend describes them (profile page, recommend list). Field names are the
 * JSON keys.
 */
public class ClientBean {

    private String id;
    private String nickname;
    private String avatar;
    private String description;
    private String appcode;
    /**
     * An int here, while ProfileBean keeps age as text.
     */
    private int age;
    /**
     * 1 male, 2 female.
     */
    private int sex;
    private String current_city;
    private String voice;
    /**
     * Seconds.
     */
    private int voice_duration;
    /**
     * A boolean here, while CertifyStatusBean holds real_people as an int.
     */
    private boolean real_people;
    private boolean real_name;
    /**
     * 0 offline, 1 online, 2 and 3 away.
     */
    private int rt_status;
    private boolean is_be_black;
    private boolean is_my_like;
    private boolean hasChat;
    private boolean is_new;
    private boolean is_high_quality;
    /**
     * -1 not given, 0 single, 2 divorced, 3 single parent.
     */
    private int marital_status;
    /**
     * Null when the answer has no albums key.
     */
    private List<String> albums;
    /**
     * Text, not a number, unlike age.
     */
    private String height;
    private String occupation;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public String getAppcode() {
        return appcode;
    }

    public int getAge() {
        return age;
    }

    /**
     * A missing key leaves 0, which is neither 1 nor 2.
     */
    public int getSex() {
        return sex;
    }

    public String getCurrent_city() {
        return current_city;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoice_duration() {
        return voice_duration;
    }

    public boolean getReal_people() {
        return real_people;
    }

    public boolean getReal_name() {
        return real_name;
    }

    public int getRt_status() {
        return rt_status;
    }

    public boolean is_be_black() {
        return is_be_black;
    }

    public boolean is_my_like() {
        return is_my_like;
    }

    /**
     * Lets code change the follow flag locally without another request.
     */
    public void set_my_like(boolean is_my_like) {
        this.is_my_like = is_my_like;
    }

    public boolean getHasChat() {
        return hasChat;
    }

    /**
     * hasChat is likewise changeable after parsing.
     */
    public void setHasChat(boolean hasChat) {
        this.hasChat = hasChat;
    }

    public boolean is_new() {
        return is_new;
    }

    public boolean is_high_quality() {
        return is_high_quality;
    }

    /**
     * A missing key leaves 0, which reads as single rather than not given (-1).
     */
    public int getMarital_status() {
        return marital_status;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public String getHeight() {
        return height;
    }

    public String getOccupation() {
        return occupation;
    }
}
