/*
 * Binds one card per audio group. Each row finds the devices whose audio-group capability matches
 * the group's id, shows the first match's cover and track title, formats the subtitle from all
 * matches, and labels the action button as group or ungroup. `groups` sets the row count and
 * order, while `devices` and `roomId` are only read during binding. The view holder is built with
 * this adapter, and binding reads the device list and room id back through the holder. Both lists
 * should therefore be filled before the adapter is notified.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

import app.devices.onboarding.ItemClickListener
import app.home4.RoomViewHolder
import app.home4.SelectAudioGroupCallback
import app.camera.compat.CardItemBinding
import app.ui2.ArtistFormatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.model.GroupIdContainer
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio

class AudioSessionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Selects which speakers decide the button label; when null, only speakers whose room or room
     * id is null are counted.
     */
    var roomId: String? = null
    @JvmField
    var sessionListener: SelectAudioGroupCallback? = null
    @JvmField
    var groupListener: SelectAudioGroupCallback? = null
    /**
     * Scanned on every bind to find a group's devices and the room's speakers; it does not affect
     * the row count.
     */
    val devices: ArrayList<Device> = ArrayList()
    /**
     * One row per entry, in list order.
     */
    val groups: ArrayList<GroupIdContainer> = ArrayList()

    override fun getItemCount () : Int {
        return this.groups.size
    }

    /**
     * Every row uses the same view type, and onCreateViewHolder accepts only that one.
     */
    override fun getItemViewType(position: Int) : Int {
        return AudioGroupAdapterViewType.AUDIO_SESSION.ordinal
    }

    public override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val viewHolder = holder as RoomViewHolder
        val group = this.groups[position]

        val itemBinding = viewHolder.binding
        itemBinding.subtitleText.setSelected(true)
        itemBinding.titleText.setSelected(true)

        val adapter = viewHolder.listener
        // Keeps each device whose first AudioGroup id equals this row's group id; a device with no
        // AudioGroup capability yields null and does not match a non-null id.
        val deviceOfGroup = adapter.devices.filter { device ->
            if (device.deviceCapabilities == null) {
                // Capabilities are built lazily, so they must exist before they are read here.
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
        // The first match supplies artwork, title and button state, while the whole matched list
        // feeds the subtitle.
        val device =
            deviceOfGroup.firstOrNull()
        // With no matching device, the row's image, texts and click listener are cleared.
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

            // Prefers the current item's image and falls back to the playlist's image.
            val cover = audioCapabilities?.playbackAudio?.playItem?.imageUrl
                ?: audioCapabilities?.playbackAudio?.playList?.imageUrl
            Glide.with(itemBinding.thumbnail.context).load(cover).into(itemBinding.thumbnail)

            itemBinding.subtitleText.setText(ArtistFormatter.format(itemBinding.subtitleText.context, deviceOfGroup))

            val title = audioCapabilities?.playbackAudio?.playItem?.title
                ?: audioCapabilities?.playbackAudio?.playList?.title
            val artist = audioCapabilities?.playbackAudio?.playItem?.artist

            // For example, title "Song" and artist "Band" give "Song · Band". A title from the
            // playlist fallback is never paired with an artist, because the artist comes only from
            // the play item. With no title, the text is empty.
            if (title != null && artist != null) {
                itemBinding.titleText.text = "$title \u00b7 $artist"
            } else if (title != null) {
                itemBinding.titleText.text = title
            } else {
                itemBinding.titleText.text = ""
            }

            // Only speakers in this adapter's room are considered for the group or ungroup
            // decision.
            val speakers = adapter.devices
                .filter { device -> device.type == DeviceTypeFamilyDTO.SPEAKER && device.room?.id == adapter.roomId }
            // Collects each room speaker's audio group id, skipping speakers without one; repeated
            // ids are kept.
            val groupsIds = speakers
                .mapNotNull { speaker ->
                    if (speaker.deviceCapabilities == null) {
                        speaker.initCapabilities()
                    }
                    val speakerCapabilities = if (speaker.deviceSet != null) {
                        if (speaker.deviceSetCapabilities != null) speaker.deviceSetCapabilities else speaker.deviceCapabilities
                    } else {
                        speaker.deviceCapabilities
                    }
                    speakerCapabilities?.filterIsInstance<AudioGroup>()?.firstOrNull()?.audioGroup
                }
            // The row counts as grouped when any speaker in the room already reports this group's
            // id.
            val isGrouped = groupsIds.contains(group.groupId)

            val actionButton = itemBinding.actionButton
            if (isGrouped) {
                actionButton.setText(actionButton.context.getString(R.string.audio_ungroup))
            } else {
                actionButton.setText(actionButton.context.getString(R.string.audio_group))
            }
            // The handler receives the collected room group ids, the row's group and the adapter.
            actionButton.setOnClickListener(
                ItemClickListener(groupsIds, group, adapter, 1) )
        } else {
            // Recycled holders would otherwise keep the previous row's image, texts and click
            // listener.
            Glide.with(itemBinding.thumbnail.context).clear(itemBinding.thumbnail)
            itemBinding.subtitleText.text = ""
            itemBinding.titleText.text = ""
            itemBinding.actionButton.setOnClickListener(null)
        }


    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than the one from getItemViewType throws.
        return if (viewType == AudioGroupAdapterViewType.AUDIO_SESSION.ordinal) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.card_item, parent, false)
            val itemBinding: CardItemBinding = CardItemBinding.bind(itemView)
            RoomViewHolder(this@AudioSessionAdapter, itemBinding)
        } else {
            throw IllegalArgumentException("Unexpected view type: $viewType")
        }
    }
}
