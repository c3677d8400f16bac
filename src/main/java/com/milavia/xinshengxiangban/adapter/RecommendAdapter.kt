/*
 * Binds a list of ClientBean profiles into RecyclerView rows and picks each row's labels, photos
 * and badges from the bean's sex, rt_status, marital_status, albums and hasChat. The two-argument
 * onBindViewHolder fills every view and wires taps to ItemClickListener with the bound position.
 * Partial updates come in as payloads: "duration" writes voiceDuration into the audio label and
 * swaps the icon, and "start" only swaps the icon, so voiceDuration must be set before notifying
 * with "duration". setChatStatus changes hasChat in the shared list and triggers a full rebind
 * that restyles the greet button.
 */
package com.milavia.xinshengxiangban.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import b2.RoundedCorners

import com.beltavik.base.widget.ShortVideoPrepareView
import com.beltavik.base.widget.transform.GlideRoundTransform
import com.beltavik.interfaces.beans.laixin.ClientBean
import com.newki.round_circle_layout.RoundCircleFrameLayout

import f8.ImageLoader

import i8.SizeUtils

import io.rong.callkit.R

/**
 * Keeps the caller's list reference itself, so setChatStatus writes into the caller's beans and
 * getItemCount follows that list's size.
 */
class RecommendAdapter(
    private val context: Context,
    private val lists: List<ClientBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives every row tap. While it is null, taps do nothing, but the long-click handler still
     * returns true and consumes the press.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Only the "duration" payload path reads this, so it must hold the new value before
     * notifyItemChanged is called with that payload.
     */
    var voiceDuration: Int = 0
    /**
     * Stays -1 until setChatStatus records an in-range position.
     */
    var chatStatusPosition: Int = -1

    override fun getItemCount(): Int {
        return lists.size
    }


    /**
     * With no payloads, the base implementation runs the full two-argument bind below. Otherwise
     * only the audio label and icon change, and every other view keeps what it showed at the last
     * full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val viewHolder = holder as ViewHolder
            // RecyclerView can merge several payloads into one rebind, so they are applied in
            // order. A "start" after "duration" leaves the record icon with the new duration text,
            // and unknown strings are ignored.
            for (obj in payloads) {
                val type = obj.toString()
                when (type) {
                    "duration" -> {
                        // With voiceDuration 12 the label reads "12″".
                        viewHolder.tvAudio.text = voiceDuration.toString() + "″"
                        viewHolder.iv_audio.setImageResource(R.drawable.ic_voice_stop)
                    }

                    "start" -> {
                        viewHolder.iv_audio.setImageResource(R.drawable.ic_record_voice)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false so that the RecyclerView adds the row itself. viewType is ignored,
        // so every row uses this one layout.
        val view = LayoutInflater.from(context).inflate(R.layout.item_recommend_list, parent, false)
        return ViewHolder(view)
    }

    fun setChatStatus(position: Int, isChat: Boolean) {
        // Positions past the end are dropped. With 5 items, position 5 returns and position 4 is
        // applied.
        if (position > lists.size - 1) return
        chatStatusPosition = position
        // Writing into the shared bean makes the flag survive scrolling, because each later full
        // bind reads hasChat to style the greet button.
        lists[position].hasChat = isChat
        // No payload is passed, so this row goes through the full bind rather than the payload
        // branch.
        notifyItemChanged(position)
    }

    /**
     * The listeners below capture the position passed to this bind, so each callback reports the
     * index the row had at its last full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        viewHolder.contentView.setOnClickListener { v ->
            itemClickListener?.onItemClick(
                position, v
            )
        }
        viewHolder.contentView.setOnLongClickListener { v ->
            itemClickListener?.onItemLongClick(
                position, v
            )
            // Returning true marks the long press as handled, so no plain click follows it.
            true
        }
        viewHolder.llGreet.setOnClickListener { v ->
            itemClickListener?.onItemGreet(
                position, v
            )
        }
        // The avatar frame reports through onItemClick just like the row body, so the listener can
        // tell them apart only by the view it receives.
        viewHolder.cvAvatar.setOnClickListener { v ->
            itemClickListener?.onItemClick(
                position, v
            )
        }
        viewHolder.llAudio.setOnClickListener { v ->
            itemClickListener?.onItemAudio(position, v)
        }
        val item = lists[position]
        viewHolder.tvName.text = item.nickname
        // The age number gets a suffix, so 25 becomes "25岁".
        viewHolder.tvAge.text = item.age.toString() + "岁"
        // Shows the bean's own voice_duration. A later "duration" payload overwrites this text
        // with voiceDuration.
        viewHolder.tvAudio.text = item.voice_duration.toString() + "″"

        viewHolder.llRealUser.visibility = if (item.real_people) View.VISIBLE else View.GONE
        viewHolder.tvNewUser.visibility = if (item.is_new) View.VISIBLE else View.GONE

        // The city shows only on sex 1 rows that have a non-blank city. A city X reads "X |", and
        // the bar separates it from the next label.
        if (item.current_city.isNullOrBlank() || item.sex != 1) {
            viewHolder.tvLocation.visibility = View.GONE
        } else {
            viewHolder.tvLocation.text = item.current_city + " |"
            viewHolder.tvLocation.visibility = View.VISIBLE
        }

        // This is a first setting for sex 1 that the rt_status branch below refines. For any other
        // sex the badge stays hidden.
        viewHolder.llOnline.visibility = if (item.sex == 1) View.VISIBLE else View.GONE
        // A recycled row may still show the previous user's labels: each sex shows its own below.
        viewHolder.ivHighQuality.visibility = View.GONE
        viewHolder.tvMaritalStatus.visibility = View.GONE
        viewHolder.tvHeight.visibility = View.GONE
        viewHolder.tvOccupation.visibility = View.GONE
        if (item.sex == 1) {
            // 0 hides the badge, 1 shows the green dot and 2 or 3 show the yellow dot. Any other
            // value leaves the badge visible with the dot and text from the row's previous bind.
            when (item.rt_status) {
                0 -> {
                    viewHolder.llOnline.visibility = View.GONE
                }

                1 -> {
                    viewHolder.llOnline.visibility = View.VISIBLE
                    viewHolder.ivOnline.setImageResource(R.drawable.bg_green_dot)
                    viewHolder.tv_online_status.text = "在线"

                }

                3, 2 -> {
                    viewHolder.llOnline.visibility = View.VISIBLE
                    viewHolder.ivOnline.setImageResource(R.drawable.bg_yellow_dot)
                    viewHolder.tv_online_status.text = "离开"
                }
            }
            // 金钻标
            viewHolder.ivHighQuality.visibility =
                if (item.is_high_quality) View.VISIBLE else View.GONE
            // 婚姻状态一样的显示
            when {
                // -1 leaves tvMaritalStatus hidden. 2, 3 and 0 set a label, and any other value
                // shows the view with whatever text it already held.
                item.marital_status != -1 -> {
                    viewHolder.tvMaritalStatus.visibility = View.VISIBLE
                    when (item.marital_status) {
                        2 -> {
                            viewHolder.tvMaritalStatus.text = "| 离异"
                        }

                        3 -> {
                            viewHolder.tvMaritalStatus.text = "| 单亲"
                        }

                        0 -> {
                            viewHolder.tvMaritalStatus.text = "| 单身"
                        }
                    }
                }
            }
        } else if (item.sex == 2) {

            // The separator depends on the photo strip. Rows with albums use "| ", and rows
            // without use "・ ". Blank height or occupation leaves that view hidden.
            if (lists[position].albums.isNotEmpty()) {
                if (!item.height.isNullOrBlank()) {
                    viewHolder.tvHeight.visibility = View.VISIBLE
                    viewHolder.tvHeight.text = "| " + item.height
                }
                if (!item.occupation.isNullOrBlank()) {
                    viewHolder.tvOccupation.visibility = View.VISIBLE
                    viewHolder.tvOccupation.text = "| " + item.occupation
                }
            } else {
                if (!item.height.isNullOrBlank()) {
                    viewHolder.tvHeight.visibility = View.VISIBLE
                    viewHolder.tvHeight.text = "・ " + item.height
                }
                if (!item.occupation.isNullOrBlank()) {
                    viewHolder.tvOccupation.visibility = View.VISIBLE
                    viewHolder.tvOccupation.text = "・ " + item.occupation
                }
            }
        }


        // The audio area is hidden on every full bind, whatever voice data the bean has.
        viewHolder.llAudio.visibility = View.GONE
        // A row shows either the photo strip or the description, never both. The strip shows up to
        // three album entries, so two albums fill photos 1 and 2 and hide photo 3.
        if (lists[position].albums.isNotEmpty()) {
            viewHolder.llPhoto.visibility = View.VISIBLE
            viewHolder.tvDescription.visibility = View.GONE
            if (lists[position].albums.isNotEmpty()) {
                viewHolder.ivPhoto1.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(
                    context,
                    lists[position].albums[0],
                    GlideRoundTransform(context, 4),
                    viewHolder.ivPhoto1
                )
            } else {
                viewHolder.ivPhoto1.visibility = View.GONE
            }

            // Each slot beyond the first checks the album size on its own, so an extra slot is
            // hidden, not left with a recycled image.
            if (lists[position].albums.size > 1) {
                viewHolder.ivPhoto2.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(
                    context,
                    lists[position].albums[1],
                    GlideRoundTransform(context, 4),
                    viewHolder.ivPhoto2
                )
            } else {
                viewHolder.ivPhoto2.visibility = View.GONE
            }

            if (lists[position].albums.size > 2) {
                viewHolder.ivPhoto3.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImage(
                    context,
                    lists[position].albums[2],
                    GlideRoundTransform(context, 4),
                    viewHolder.ivPhoto3
                )
            } else {
                viewHolder.ivPhoto3.visibility = View.GONE
            }

        } else {
            viewHolder.llPhoto.visibility = View.GONE
            viewHolder.tvDescription.visibility = View.VISIBLE
            viewHolder.tvDescription.text = lists[position].description
        }
        // 头像
        ImageLoader.getInstance().loadImage(
            context, lists[position].avatar!!, RoundedCorners(SizeUtils.dp2px(16f)), viewHolder.ivAvatar
        )

        // The greet button follows hasChat, which setChatStatus toggles. true gives the chat icon
        // with its label and colour, false gives the heart icon with its own label and colour.
        // Both branches set all three, so recycled rows never mix the two styles.
        if (item.hasChat) {
            viewHolder.iv_llgreet.setImageResource(R.drawable.icon_chat)
            viewHolder.tv_llgreet.text = "聊一聊"
            viewHolder.tv_llgreet.setTextColor(Color.parseColor("#8838D1"))
        } else {
            viewHolder.iv_llgreet.setImageResource(R.mipmap.icon_hart)
            viewHolder.tv_llgreet.text = "打招呼"
            viewHolder.tv_llgreet.setTextColor(Color.parseColor("#F54A6C"))
        }


    }

    /**
     * Looks up each child view once per inflated row and reuses it on every bind. The layout must
     * contain prepare_view, because init reads its thumb straight away.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: View = view.findViewById(R.id.cl_suggest_item_root)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvAge: TextView = view.findViewById(R.id.tv_age)
        val tvMaritalStatus: TextView = view.findViewById(R.id.tv_marital_status)
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tvNewUser: TextView = view.findViewById(R.id.tv_new_user)
        val llGreet: LinearLayout = view.findViewById(R.id.ll_greet)
        val llOnline: LinearLayout = view.findViewById(R.id.ll_online)
        val tv_online_status: TextView = view.findViewById(R.id.tv_online_status)
        val ivOnline: ImageView = view.findViewById(R.id.iv_online)
        val llRealUser: LinearLayout = view.findViewById(R.id.ll_real_user)
        val tvIncome: TextView = view.findViewById(R.id.tv_income)
        val tvProfession: TextView = view.findViewById(R.id.tv_profession)
        val tvOccupation: TextView = view.findViewById(R.id.tv_occupation)
        val tvHeight: TextView = view.findViewById(R.id.tv_height)
        val tvAudio: TextView = view.findViewById(R.id.tv_audio)
        val tvLocation: TextView = view.findViewById(R.id.tv_location)
        val tvDescription: TextView = view.findViewById(R.id.tv_description)
        val ivHighQuality: ImageView = view.findViewById(R.id.iv_high_quality)
        val llPhoto: LinearLayout = view.findViewById(R.id.ll_photo)
        val ivPhoto1: ImageView = view.findViewById(R.id.iv_photo_1)
        val ivPhoto2: ImageView = view.findViewById(R.id.iv_photo_2)
        val ivPhoto3: ImageView = view.findViewById(R.id.iv_photo_3)
        val llAudio: LinearLayout = view.findViewById(R.id.ll_audio)
        val cvAvatar: FrameLayout = view.findViewById(R.id.cv_avatar)
        val vVideo: View = view.findViewById(R.id.v_video)
        val iv_audio: ImageView = view.findViewById(R.id.iv_audio)
        val playerContainer = view.findViewById<FrameLayout>(R.id.player_container)
        val prepareView = view.findViewById<ShortVideoPrepareView>(R.id.prepare_view)
        val round_greet = view.findViewById<RoundCircleFrameLayout>(R.id.round_greet)
        val iv_llgreet = view.findViewById<ImageView>(R.id.iv_llgreet)
        val tv_llgreet = view.findViewById<TextView>(R.id.tv_llgreet)
        /**
         * Assigned in init from prepareView instead of by an id lookup.
         */
        val thumb: ImageView

        init {
            thumb = prepareView.thumb
            // Puts the holder in the row view's tag, so code that holds only the view can get back
            // to its holder.
            view.tag = this
        }
    }

    /**
     * This adapter calls onItemClick, onItemLongClick, onItemGreet and onItemAudio, each with the
     * position from the last full bind and the tapped view. Implementers receive the index only
     * and must look up the bean in the same list.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
        fun onItemLongClick(position: Int, view: View)
        fun onItemGreet(position: Int, view: View)
        fun onItemAudio(position: Int, view: View)
        fun onItemChat(position: Int, view: View)
        fun onVideoClick(position: Int)
    }
}
