/*
 * Shows a user's short videos as RecyclerView cells, each handing its CoverBean's getSignUrl() and
 * a RoundedCorners of SizeUtils.dp2px(context, 8f) to ImageLoader for iv_video_cover. Like
 * AlbumAdapter, it reads the caller's list at every bind and passes taps on with the type given at
 * construction, so one listener can serve several grids.
 */
package com.milavia.xinshengxiangban.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import b2.RoundedCorners

import com.beltavik.interfaces.beans.laixin.CoverBean

import f8.ImageLoader

import i8.SizeUtils

import io.rong.callkit.R

/**
 * A user's short videos, each shown by its cover picture with a play mark. A tap reports the
 * adapter's type, the position and the video.
 */
class VideoGridAdapter(
    private val context: Context,
    private val type: Int,
    private val list: ArrayList<CoverBean>
) : RecyclerView.Adapter<VideoGridAdapter.ViewHolder>() {

    /**
     * Null until setItemClickListener is called; until then taps are dropped by the safe call.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Counts the caller's list directly, so the caller must notify the adapter after changing it.
     */
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_video_grid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        ImageLoader.getInstance().loadImage(context, item.getSignUrl(), RoundedCorners(SizeUtils.dp2px(context, 8f)), holder.ivCover)
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(type, position, item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.iv_video_cover)
    }

    interface OnItemClickListener {
        /**
         * data is declared nullable, though this adapter always passes the bound item.
         */
        fun onItemClick(type: Int, position: Int, data: CoverBean?)
    }
}
