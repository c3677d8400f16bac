/*
 * Binds each SimpleBean's value into the one TextView of an item_basic_info cell, with no click
 * handling. The adapter holds the caller's MutableList itself, so the caller's changes show once
 * it notifies the adapter.
 */
package com.milavia.xinshengxiangban.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.beltavik.interfaces.beans.laixin.SimpleBean

import io.rong.callkit.R

/**
 * The profile's basic information as small tags, each its value (which says what it is, e.g. 28岁,
 * 170cm, 年收入：15万); the label only names the row.
 */
class BasicInfoAdapter(
    private val context: Context,
    private val list: MutableList<SimpleBean>
) : RecyclerView.Adapter<BasicInfoAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_basic_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvValue.text = list[position].value
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The holder finds only tv_value, so showing the label would need a new view here as well
         * as in the bind.
         */
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
    }
}
