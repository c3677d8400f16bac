/*
 * Shows a user's album as RecyclerView cells, each handing its CoverBean's getSignUrl() and a
 * RoundedCorners of SizeUtils.dp2px(context, 8f) to ImageLoader for iv_album. The caller owns the
 * list and the listener; the adapter reads the list at every bind and passes each tap on with the
 * type given at construction, so one listener can serve several grids.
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
 * The pictures of a user's album. A tap reports the adapter's type, the position and the picture.
 */
class AlbumAdapter(
    private val context: Context,
    private val type: Int,
    private val list: ArrayList<CoverBean>
) : RecyclerView.Adapter<AlbumAdapter.ViewHolder>() {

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
        val view = LayoutInflater.from(context).inflate(R.layout.item_album, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        ImageLoader.getInstance().loadImage(context, item.getSignUrl(), RoundedCorners(SizeUtils.dp2px(context, 8f)), holder.ivAlbum)
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(type, position, item)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAlbum: ImageView = itemView.findViewById(R.id.iv_album)
    }

    interface OnItemClickListener {
        /**
         * data is declared nullable, though this adapter always passes the bound item.
         */
        fun onItemClick(type: Int, position: Int, data: CoverBean?)
    }
}
