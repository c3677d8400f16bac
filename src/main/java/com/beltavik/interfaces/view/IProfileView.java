/*
 * Declares the one callback by which a view is handed a ProfileBean, without extending IBaseView.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.beans.laixin.ProfileBean;

import org.jetbrains.annotations.Nullable;

public interface IProfileView {

    /**
     * The profile may be null when it could not be loaded.
     */
    void onProfileResponse(@Nullable ProfileBean bean);
}
