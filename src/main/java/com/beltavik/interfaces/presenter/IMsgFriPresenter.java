/*
 * Declares the presenter bound to an IMsgFriFragment from onCreate until onDestroy. Every call
 * returns nothing: the banner load, the change to rocket acceleration and the three queries report
 * back only through the callbacks named in their notes.
 */
package com.beltavik.interfaces.presenter;

import com.beltavik.interfaces.view.IMsgFriFragment;

import org.jetbrains.annotations.NotNull;

/**
 *    desc   : IMsgFriPresenter接口
 */
public interface IMsgFriPresenter {

    void onCreate(@NotNull IMsgFriFragment view);

    void onDestroy(@NotNull IMsgFriFragment view);

    void loadBanner(boolean refresh);

    /**
     * 1 pauses, 2 starts and 3 makes the acceleration permanent; the answer comes in
     * onRocketAccelerateStatus.
     */
    void rocketAccelerateStatus(int status);

    /**
     * The answer comes in onIsForeverSpeeding.
     */
    void isForeverSpeeding();

    /**
     * The answer comes in onGreetingCount.
     */
    void getGreetings();

    /**
     * The answer comes in onIsShowRocket.
     */
    void isShowRocket();
}
