/*
 * Shows a user's moment pictures from a list of URL strings, handing each URL and a RoundedCorners
 * of SizeUtils.dp2px(context, 8f) to ImageLoader for iv_moment. It works like AlbumAdapter, except
 * that items are plain strings and the reported type is fixed, so its taps carry no type of their
 * own.
 */
package com.milavia.xinshengxiangban.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import b2.RoundedCorners

import f8.ImageLoader

import i8.SizeUtils

import io.rong.callkit.R

/**
 * The pictures of a user's moments, by URL. A tap reports type 0 (the list has one kind of
 * item), the position and the URL.
 */
class FriendCircleAdapter(
    private val context: Context,
    private val list: ArrayList<String>
) : RecyclerView.Adapter<FriendCircleAdapter.ViewHolder>() {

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
        val view = LayoutInflater.from(context).inflate(R.layout.item_friend_circle, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = list[position]
        ImageLoader.getInstance().loadImage(context, url, RoundedCorners(SizeUtils.dp2px(context, 8f)), holder.ivMoment)
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(0, position, url)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivMoment: ImageView = itemView.findViewById(R.id.iv_moment)
    }

    interface OnItemClickListener {
        /**
         * data is declared nullable, though this adapter always passes the bound URL.
         */
        fun onItemClick(type: Int, position: Int, data: String?)
    }
}
