/*
 * One static slot shared by every activity; the pay-popup observer compares against it so only one
 * screen reacts.
 */
package com.beltavik.base.mvp;

import android.app.Activity;

/**
 * Keeps the activity that came to the front last; CommonActivity sets and clears it.
 */
public class ActivityCollector {

    public static Activity lastActivity;

    public static Activity getLastActivity() {
        return lastActivity;
    }
}
