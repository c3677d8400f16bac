/*
 * View callbacks for a person detail screen, combining IBaseView, IProfileView and
 * IShortVideoView, so an implementer must also provide onShortVideoResponse. Methods report
 * outcomes of actions such as liking, adding a friend, blacklisting, reporting and remarks, and
 * deliver beans such as ClientBean, FemaleCostBean and MomentBean for display.
 */
package com.beltavik.interfaces.view;

import com.beltavik.interfaces.base.IBaseView;
import com.beltavik.interfaces.beans.laixin.CertifyStatusBean;
import com.beltavik.interfaces.beans.laixin.ClientBean;
import com.beltavik.interfaces.beans.laixin.CoverBean;
import com.beltavik.interfaces.beans.laixin.FemaleCostBean;
import com.beltavik.interfaces.beans.laixin.GuardResponse;
import com.beltavik.interfaces.beans.laixin.MomentBean;
import com.beltavik.interfaces.beans.laixin.WechatStatusBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPersonDetailActivity extends IBaseView, IProfileView, IShortVideoView {

    /**
     * A nullable Boolean, so implementations face three cases: true, false and null.
     */
    void onClose(@Nullable Boolean close);

    void onLikeResponse(boolean isLike);

    void onGuardResponse(@NotNull GuardResponse guardResponse);

    void onAddFriendResponse(boolean success);

    void onJoinBlacklist(boolean success);

    void onRemoveBlacklist(boolean success);

    void onReportResponse();

    void onRemarksName(boolean edit);

    void onRemarksNameResponse(@Nullable String response);

    /**
     * The status bean may be null, so implementations must check before reading it.
     */
    void onWechatStatus(@Nullable WechatStatusBean response);

    void onViewWechat(boolean edit);

    void onCoverUpdate(@NotNull List<CoverBean> covers);

    void onStatusChanged(@NotNull CertifyStatusBean response);

    void onFriendCircle(@NotNull ArrayList<String> friendCircle);

    void onRelationResponse(float rate);

    /**
     * response may be null while error is always non-null; end is a separate flag, so a null or
     * empty list alone does not decide it.
     */
    void onRefreshComplete(@Nullable List<MomentBean> response, boolean end, @NotNull String error);

    void onFreeVideoTips(boolean tips);

    void onFemaleCost(@NotNull FemaleCostBean response);

    void onFemaleCostError(boolean tips, @NotNull String msg);

    void onClientResponse(@NotNull ClientBean response);

    void onIsFriendResponse(boolean isFriend);

    /**
     * Receives an int code alongside a non-null error string.
     */
    void onStrangerHi(int code, @NotNull String error);
}
