package com.beltavik.interfaces.presenter;

import com.beltavik.interfaces.beans.laixin.ClientBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import g8.Callback;

/**
 *    desc   : ISuggestPresenter接口
 */
public interface ISuggestPresenter {

    /**
     * The users the backend suggests, handed to the callback.
     */
    void getSuggestList(@NotNull Callback<List<ClientBean>> callback);
}
