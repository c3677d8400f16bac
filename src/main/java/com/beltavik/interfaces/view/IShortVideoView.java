/*
 * One-callback interface receiving a non-null CoverBean list; IPersonDetailActivity extends it.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.beans.laixin.CoverBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IShortVideoView {

    void onShortVideoResponse(@NotNull List<CoverBean> response);
}
