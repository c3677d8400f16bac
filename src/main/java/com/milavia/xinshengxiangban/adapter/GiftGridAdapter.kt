/*
 * selectIndex is the adapter's only state: each bind uses it to decide whether a cell is framed,
 * hides its price and shows its send button. setSelectIndex rebinds just the old and new
 * positions, which also refreshes the selected flag that the click listeners capture.
 */
package com.milavia.xinshengxiangban.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltavik.interfaces.beans.laixin.GiftBean

import f8.ImageLoader

import io.rong.callkit.R

/**
 * A page of the gift grid: each gift's icon, name and price in diamonds. The selected cell (set by
 * the caller with setSelectIndex or a; -1 selects none) is framed and shows a send button. A tap on
 * a cell calls onItemClick, a tap on the send button onSendClick; is_send tells whether the send
 * button was showing on the tapped cell. type is the grid's kind as the caller passes it (1 for both
 * of GiftPopup's pages); nothing shown depends on it.
 */
class GiftGridAdapter(
    private val context: Context,
    private val list: List<GiftBean>,
    @Suppress("UNUSED_PARAMETER") type: Int
) : RecyclerView.Adapter<GiftGridAdapter.ViewHolder>(), SelectableAdapter {

    private var itemClickListener: OnItemClickListener? = null
    /**
     * -1 means none; any value outside the list acts the same, since no position can equal it.
     */
    private var selectIndex = -1

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun setSelectIndex(index: Int) {
        val old = selectIndex
        selectIndex = index
        // Example: moving from 2 to 5 rebinds rows 2 and 5; moving from 2 to -1 rebinds only row
        // 2; moving from -1 to 5 rebinds only row 5.
        if (old in list.indices) notifyItemChanged(old)
        if (index in list.indices) notifyItemChanged(index)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_gift_grid, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val selected = position == selectIndex
        ImageLoader.getInstance().loadImage(context, item.getIcon(), null, holder.ivIcon)
        holder.tvName.text = item.getName()
        holder.tvPrice.text = item.getPrice().toString() + "钻石"
        holder.itemView.isSelected = selected
        // INVISIBLE keeps the price's space in the layout, while the send button uses GONE and
        // takes no space when hidden.
        holder.tvPrice.visibility = if (selected) View.INVISIBLE else View.VISIBLE
        holder.tvSend.visibility = if (selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // Reports the flag from this bind, so tapping an unselected cell gives false.
            itemClickListener?.onItemClick(position, selected)
        }
        holder.tvSend.setOnClickListener {
            // Always true, since the button is visible only on the selected cell.
            itemClickListener?.onSendClick(position, true)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_gift_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_gift_name)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_gift_price)
        val tvSend: TextView = itemView.findViewById(R.id.tv_gift_send)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, is_send: Boolean)
        fun onSendClick(position: Int, is_send: Boolean)
    }
}
