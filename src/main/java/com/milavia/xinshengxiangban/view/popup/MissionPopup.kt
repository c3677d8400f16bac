/*
 * Shows a fixed list of missions passed in by the caller. onCreate writes the header from newCount
 * and totalCount and wires close. It then inflates one item_mission row per MissionBean into the
 * container, setting the title and a completed or not-completed label with a matching colour. Rows
 * come only from the list given at construction and are never refreshed.
 */
package com.milavia.xinshengxiangban.view.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.milavia.xinshengxiangban.presenter.MissionPresenter
import com.beltavik.interfaces.beans.laixin.MissionBean
import com.lxj.xpopup.core.BasePopupView
import io.rong.callkit.R
import javax.inject.Inject

/**
 * Lists the given missions (title, and whether each is completed) under "任务 new/total", with a
 * close.
 */
class MissionPopup(
    context: Context,
    private val newCount: Int,
    private val totalCount: Int,
    private val missions: List<MissionBean>
) : BasePopupView(context) {
    /**
     * Lateinit and marked for injection; this class does not read it.
     */
    @Inject lateinit var missionPresenter: MissionPresenter

    override fun getImplLayoutId(): Int = R.layout.popup_mission

    override fun onCreate() {
        super.onCreate()
        // The counts are shown as given, so 2 and 5 give "任务 2/5"; nothing checks that the first
        // is at most the second.
        findViewById<TextView>(R.id.tv_title).text = "任务 $newCount/$totalCount"
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
        val list = findViewById<LinearLayout>(R.id.ll_missions)
        val inflater = LayoutInflater.from(context)
        // An empty missions list leaves only the header and the close button.
        for (mission in missions) {
            // The container is passed as parent so the row gets LinearLayout params, but
            // attachToRoot is false, so addView below attaches it exactly once.
            val item = inflater.inflate(R.layout.item_mission, list, false)
            item.findViewById<TextView>(R.id.tv_mission_title).text = mission.title
            val status = item.findViewById<TextView>(R.id.tv_mission_status)
            // Completed rows get 已完成 in txt_A6, all others 未完成 in brand_red.
            if (mission.isCompleted) {
                status.text = "已完成"
                status.setTextColor(context.getColor(R.color.txt_A6))
            } else {
                status.text = "未完成"
                status.setTextColor(context.getColor(R.color.brand_red))
            }
            list.addView(item)
        }
    }
}
