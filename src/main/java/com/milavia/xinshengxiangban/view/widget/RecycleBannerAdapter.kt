/*
 * A RecyclerView adapter that inflates one item layout per row, loads each cover's image into it,
 * and marks the row selected from the cover itself. It keeps no selection state of its own: every
 * bind reads data, so a rebind after the list changes is what updates the views.
 */
package com.milavia.xinshengxiangban.view.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.beltavik.interfaces.beans.laixin.CoverBeans

import f8.ImageLoader

import io.rong.callkit.R

/**
 * The thumbnail strip under the profile's cover banner: each cover in the item layout
 * [layoutRes] (an ImageView iv_cover), its item view selected when the cover is the current one.
 * The caller changes the selection through [data] and then calls notifyDataSetChanged().
 */
class RecycleBannerAdapter(
    private val layoutRes: Int,
    val data: MutableList<CoverBeans>
) : RecyclerView.Adapter<RecycleBannerAdapter.ViewHolder>() {

    /**
     * Reads data live, so items added or removed take effect at the next notify.
     */
    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false lets the inflater take the parent's layout params, while RecyclerView adds
        // the view itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        ImageLoader.getInstance().loadImage(holder.itemView.context, item.getUrl(), null, holder.ivCover)
        // This is set on every bind, true or false, so a recycled row never keeps an earlier
        // cover's selection.
        holder.itemView.isSelected = item.isIdsss()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so the item layout must contain iv_cover.
         */
        val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
    }
}
