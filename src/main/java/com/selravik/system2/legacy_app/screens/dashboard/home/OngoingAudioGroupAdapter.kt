/*
 * Binds one card per ongoing audio group. Each row finds the devices whose effective audio-group
 * capability matches the group id, shows the first match's artwork and title, and builds the
 * subtitle from all matches. The action button becomes a control whose icon and colors follow that
 * device's playback state. The whole card gets a click listener whether or not a device matched,
 * while the button gets one only when a device did. `groups` sets the row count and order, and
 * `devices` is read on each bind through the adapter the view holder was built with, so both lists
 * should be filled before the adapter is notified.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

import app.devices.onboarding.ItemClickListener
import app.devices.onboarding.ViewClickListener
import app.home4.AudioGroupsClickLambda
import app.home4.GroupViewHolder
import app.camera.compat.CardItemBinding
import app.ui2.ArtistFormatter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.model.GroupIdContainer
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import com.selravik.system2.legacy_core.model.capabilities.Playback
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio
import app.ui.components.ColorCategory
import androidx.core.content.ContextCompat

class OngoingAudioGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var sessionListener: AudioGroupsClickLambda? = null
    @JvmField
    var groupListener: AudioGroupsClickLambda? = null
    @JvmField
    var deviceListener: AudioGroupsClickLambda? = null
    /**
     * Scanned on every bind; only `groups` affects the row count.
     */
    val devices: ArrayList<Device> = ArrayList()
    val groups: ArrayList<GroupIdContainer> = ArrayList()

    override fun getItemCount () : Int {
        return this.groups.size
    }

    override fun getItemViewType(position: Int) : Int {
        return OngoingAudioGroupAdapterViewType.AUDIO_SESSION.ordinal
    }

    public override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as GroupViewHolder
        val group = this.groups[position]

        val adapter = viewHolder.adapter
        // A device matches when its first AudioGroup id equals the group id; devices without that
        // capability yield null and do not match a non-null id.
        val deviceOfGroup = adapter.devices.filter { device ->
            if (device.deviceCapabilities == null) {
                // Capabilities are created on demand and must exist before being read.
                device.initCapabilities()
            }
            // The device set's capabilities take precedence over the device's own ones
            val capabilities = if (device.deviceSet != null) {
                if (device.deviceSetCapabilities != null) device.deviceSetCapabilities else device.deviceCapabilities
            } else {
                device.deviceCapabilities
            }
            val audioGroup = capabilities?.filterIsInstance<AudioGroup>()?.firstOrNull()
            audioGroup?.audioGroup == group.groupId
        }

        // Only the first match drives artwork, title and the button; later matches only feed the
        // subtitle.
        val device = deviceOfGroup.firstOrNull()

        val itemBinding = viewHolder.binding
        itemBinding.subtitleText.setSelected(true)
        itemBinding.titleText.setSelected(true)
        // Set before the device check, so the card stays clickable even for a row with no matching
        // device.
        itemBinding.card.setOnClickListener(ViewClickListener(7, adapter, group))
        // Without a matching device, thumbnail, texts and the button listener are cleared.
        if (device != null) {
            if (device.deviceCapabilities == null) {
                device.initCapabilities()
            }
            val capabilities = if (device.deviceSet != null) {
                if (device.deviceSetCapabilities != null) device.deviceSetCapabilities else device.deviceCapabilities
            } else {
                device.deviceCapabilities
            }
            val audioCapabilities = capabilities?.filterIsInstance<PlaybackAudio>()?.firstOrNull()

            // The current item's image wins; the playlist image is used only when the item's image
            // is null.
            val cover = audioCapabilities?.playbackAudio?.playItem?.imageUrl
                ?: audioCapabilities?.playbackAudio?.playList?.imageUrl
            Glide.with(itemBinding.thumbnail.context).load(cover).into(itemBinding.thumbnail)

            // The subtitle is formatted from every matching device, not only the first.
            itemBinding.subtitleText.setText(ArtistFormatter.format(itemBinding.subtitleText.context, deviceOfGroup))

            val title = audioCapabilities?.playbackAudio?.playItem?.title
                ?: audioCapabilities?.playbackAudio?.playList?.title
            val artist = audioCapabilities?.playbackAudio?.playItem?.artist

            // For example, title "Song" with artist "Band" shows "Song · Band". The artist comes
            // only from the play item, so a playlist title is shown alone. A missing title sets
            // the text to null.
            if (title != null && artist != null) {
                itemBinding.titleText.text = "$title \u00b7 $artist"
            } else {
                itemBinding.titleText.text = title
            }

            val actionButton = itemBinding.actionButton
            // The listener is given only the first matched device, together with the adapter and
            // the row's group.
            val clickListener = ItemClickListener(device, adapter, group, 2)
            actionButton.setOnClickListener(clickListener)
            // Capabilities may be rebuilt here because the state is read again for the button's
            // look.
            if (device.deviceCapabilities == null) {
                device.initCapabilities()
            }
            val iconButtonCapabilities = if (device.deviceSet != null) {
                if (device.deviceSetCapabilities != null) device.deviceSetCapabilities else device.deviceCapabilities
            } else {
                device.deviceCapabilities
            }
            // Only the first Playback capability decides the button's icon and colors.
            val updateBtnState = iconButtonCapabilities?.filterIsInstance<Playback>()?.firstOrNull()
            // PAUSED picks one icon and color pair. Every other state picks the other pair,
            // including a null state or a device with no Playback capability.
            when(updateBtnState?.playbackState) {
                PlaybackStateDTO.PAUSED -> {
                    val category = ColorCategory.Accessibility
                    actionButton.setIconResource(2131231967)
                    actionButton.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(actionButton.context, 2131100655 /*accessibility_category_text_on_secondary_container*/)))
                    actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(actionButton.context, 2131100641 /*accessibility_category_secondary_container*/)))
                }
                else -> {
                    val category = ColorCategory.Accessibility
                    actionButton.setIconResource(2131232010)
                    actionButton.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(actionButton.context, 2131100641 /*accessibility_category_secondary_container*/)))
                    actionButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(actionButton.context, 2131100636 /*accessibility_category_on_secondary_container*/)))
                }
            }
        } else {
            // Recycled holders would otherwise keep the previous row's thumbnail, texts and button
            // listener, although the card listener set above stays.
            Glide.with(itemBinding.thumbnail.context).clear(itemBinding.thumbnail)
            itemBinding.subtitleText.text = null
            itemBinding.titleText.text = null
            itemBinding.actionButton.setOnClickListener(null)
        }


    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Only the single view type from getItemViewType is accepted; any other value throws.
        return if (viewType == OngoingAudioGroupAdapterViewType.AUDIO_SESSION.ordinal) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.card_item_ongoing, parent, false)
            val itemBinding: CardItemBinding = CardItemBinding.bind(itemView)
            GroupViewHolder(this@OngoingAudioGroupAdapter, itemBinding)
        } else {
            throw IllegalArgumentException("Unexpected view type: $viewType")
        }
    }
}
