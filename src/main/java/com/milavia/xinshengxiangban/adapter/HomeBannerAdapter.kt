/*
 * Supplies banner pages from AdvertisementBean items: onCreateHolder inflates item_home_banner,
 * and onBindView hands the advert's image to ImageLoader for iv_banner and sets its title. Unlike
 * CoverBannerAdapter, it does not reassign mDatas, so it shows the list as BannerAdapter's
 * constructor stored it.
 */
package com.milavia.xinshengxiangban.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltavik.interfaces.beans.laixin.AdvertisementBean
import com.youth.banner.adapter.BannerAdapter

import f8.ImageLoader

import io.rong.callkit.R

/**
 * The adverts of the messages tab's banner: each one's picture and title. Taps go to the
 * banner's own OnBannerListener.
 */
class HomeBannerAdapter(
    private val context: Context,
    list: MutableList<AdvertisementBean>
) : BannerAdapter<AdvertisementBean, HomeBannerAdapter.ViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, parent, false)
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: AdvertisementBean, position: Int, size: Int) {
        ImageLoader.getInstance().loadImage(context, data.image, null, holder.ivBanner)
        holder.tvTitle.text = data.title
        // A null or empty title hides the text view, so the picture shows alone. The visibility is
        // set on every bind because RecyclerView reuses holders.
        holder.tvTitle.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBanner: ImageView = itemView.findViewById(R.id.iv_banner)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_banner_title)
    }
}
