/*
 * Supplies banner pages from CoverBean items: onCreateHolder inflates item_cover_banner, and
 * onBindView hands each cover's getSignUrl() to ImageLoader for iv_banner_cover. It ignores the
 * position and size arguments, so each page is filled only from the CoverBean the banner gives it.
 */
package com.milavia.xinshengxiangban.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltavik.interfaces.beans.laixin.CoverBean
import com.youth.banner.adapter.BannerAdapter

import f8.ImageLoader

import io.rong.callkit.R

/**
 * The pages of the profile's cover banner, one cover picture each.
 *
 * BannerAdapter keeps a copy of the list it is given; this one shows the caller's list itself,
 * since the caller refills that list in place and then calls notifyDataSetChanged().
 */
class CoverBannerAdapter(
    private val context: Context,
    list: ArrayList<CoverBean>
) : BannerAdapter<CoverBean, CoverBannerAdapter.ViewHolder>(list) {

    init {
        // init runs after BannerAdapter's constructor, so this assignment replaces whatever list
        // that constructor stored.
        mDatas = list
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cover_banner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: CoverBean, position: Int, size: Int) {
        // Passes null where the album and video grids pass RoundedCorners.
        ImageLoader.getInstance().loadImage(context, data.getSignUrl(), null, holder.ivCover)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_banner_cover)
    }
}
