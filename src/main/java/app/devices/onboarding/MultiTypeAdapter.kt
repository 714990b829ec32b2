/*
 * Drives four unrelated RecyclerView lists from one class, chosen by the fixed viewType mode set
 * in the constructor: 0 shows onboarding instruction steps, 1 shows a device list with a header
 * row, 2 shows a room color picker, and 3 shows audio sources. The untyped fields context, items
 * and extra hold different objects per mode, so getItemCount, getItemViewType, onCreateViewHolder
 * and onBindViewHolder each branch on the mode first and then cast those fields to what the
 * matching constructor stored. In mode 1, updateItems rebuilds the rows that bind reads. In mode
 * 0, observers added during bind are removed on rebind and on recycle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.animation.InstructionsClickListener
import app.camera.compat.DeviceItemBinding
import app.camera.compat.PlayerItemBinding
import app.camera.compat.StyledResourceHolder
import com.selravik.system2.legacy_app.databinding.DeviceTypeFamilyListItemBinding
import app.camera.compat.ViewHelper
import app.core2.FragmentMoveDeviceToRoomBinding
import app.dashboard2.FunctionObserverAdapter
import app.devices.edit.BaseDeviceViewHolder
import app.devices.edit.IndexClickListener
import app.devices.edit.RemoteOrSensorComparator
import app.devices.edit.RemoteSensorViewHolder
import app.devices.edit.TopMarginViewHolder
import app.devices.edit.TypedAdapterContainer
import app.devicecontrol.SceneReducer
import app.musicplayer.ItemViewHolder
import app.musicplayer.SessionBinder
import app.navigation.args.DeviceIconMapper
import app.navigation.destinations.SceneTriggerComparator
import app.rooms.ui.RoomViewHolder
import app.ui2.ViewFinder
import app.devices.onboarding.rows.*
import app.ui2.hide
import app.ui2.setTextWithIcon
import app.ui2.show
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionMediaType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.Instructions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ConnectedDevice
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.RemoteOrSensor
import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import androidx.lifecycle.MutableLiveData

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Selects the mode for the adapter's whole life: 0 instruction steps, 1 device list, 2 room
     * colors, and anything else the audio-source layout. It is set once in a constructor and read
     * by every overridden method.
     */
    @JvmField
    val viewType: Int
    /**
     * Per-mode payload: the AddDeviceContext in mode 0, the list of color names in mode 2, and the
     * ArrayList of AudioSource rows in mode 3.
     */
    @JvmField
    var context: Any? = null
    /**
     * Per-mode payload: the instructions fragment in mode 0, the fragment in mode 2, and in mode 1
     * the ArrayList of TypedAdapterContainer rows that updateItems rebuilds.
     */
    @JvmField
    var items: Any? = null
    /**
     * Per-mode payload: the Instructions whose step count sets the row count in mode 0, a fresh
     * MutableLiveData in mode 2, and the SessionBinder that loads row images in mode 3.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Mode 1: the link toggle for a row's checkbox; SensorClickListener kind 0 calls it with the row's
     * id and the negated selection.
     */
    @JvmField
    var onToggle: Any? = null

    /** Mode 0: the instructions fragment the rows belong to (the step rows' close reaches its view model). */
    @JvmField
    var fragment: Any? = null

    /**
     * Mode 1: the expand toggle, kept in [extra] (RemoteSensorViewHolder.toggleExpanded calls it with
     * the row's id and the negated expanded flag); the remote-links screen sets it under this name.
     */
    var listener: Any?
        get() = extra
        set(value) {
            extra = value
        }

    /** Mode 1: [onToggle] under the name the remote-links screen sets it by. */
    var onSettingsClick: Any?
        get() = onToggle
        set(value) {
            onToggle = value
        }

    /**
     * Mode 0. The fragment goes into both items and fragment, and the row count comes from the
     * instructions passed here, not from the fragment's view model.
     */
    constructor(instructionsFragment: InstructionsFragment, context: Context, addDeviceContext: AddDeviceContext, instructions: Instructions) : super() {
        this.viewType = 0
        this.items = instructionsFragment
        this.fragment = instructionsFragment
        this.context = addDeviceContext
        this.extra = instructions
    }

    /**
     * Mode 2. The colors list doubles as the row source, so it must hold one color name String per
     * row for onBindViewHolder to cast.
     */
    constructor(editRoomColorFragment: EditRoomColorFragment, list: List<*>) : super() {
        this.viewType = 2
        this.items = editRoomColorFragment
        this.context = list
        this.extra = MutableLiveData<Any?>()
    }

    /**
     * Builds modes 1 and 3 with an empty list. Mode 3 keeps its rows in context, while every other
     * value puts the list into items, which is where mode 1 reads it.
     */
    constructor(viewType: Int) : super() {
        this.viewType = viewType
        when (viewType) {
            3 -> this.context = ArrayList<Any>()
            else -> this.items = ArrayList<Any>()
        }
    }

    /**
     * The row count is read from the same field that the mode's constructor filled. For example,
     * in mode 0 it is the step count of the Instructions passed in, even though binding later
     * reads the view model's instructions.
     */
    override fun getItemCount(): Int {
        when (this.viewType) {
            0 -> return (this.extra as Instructions).steps.size
            1 -> return (this.items as ArrayList<*>).size
            2 -> return (this.context as List<*>).size
            else -> return (this.context as ArrayList<*>).size
        }
    }

    /**
     * In mode 0 every row reports the same constant type, so all rows share one holder layout.
     * Mode 1 returns the stored container type (1 device, 2 header). Other modes fall back to the
     * RecyclerView default.
     */
    override fun getItemViewType(position: Int): Int {
        when (this.viewType) {
            0 -> return 2131624017
            1 -> return (this.items as ArrayList<TypedAdapterContainer>)[position].type
            else -> return super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val vh = holder as LightViewHolder
                // The observers an earlier bind of this row added go, so they follow no other step.
                vh.removeObservers()
                // The holder's viewModel is read with mode 0's field layout: context as the
                // AddDeviceContext and items as the instructions fragment.
                val viewModel = vh.viewModel
                // While no device type is chosen, the row is left as it is and gets no content or
                // listeners.
                if ((viewModel.context as AddDeviceContext).deviceType != null) {
                    val ir = viewModel.items as InstructionsFragment
                    // A null instruction set in the view model is treated as having no steps, so
                    // the size check below skips the row.
                    val instructions = ir.viewModel.instructions ?: Instructions(emptyList())
                    // This guards against the view model holding fewer steps than the count given
                    // to the constructor. With 4 constructor steps but 3 in the view model,
                    // position 3 is left unbound instead of throwing.
                    if (instructions.steps.size > position) {
                        val binding = vh.binding
                        (binding.subtitleText as TextView).setTextWithIcon(
                            instructions.steps[position].title ?: "",
                            instructions.steps[position].titleIconRes
                        )
                        (binding.titleText as TextView).setTextWithIcon(
                            instructions.steps[position].text ?: "",
                            instructions.steps[position].textIconRes
                        )

                        val step = instructions.steps[position]

                        // Each media type sets visibility on the same six views, 8 hiding and 0
                        // showing them, so a recycled row never keeps views from the type it
                        // showed before.
                        when (instructions.steps[position].mediaType) {
                            InstructionMediaType.IMAGE -> {
                                binding.animation.setVisibility(8)
                                binding.infoIcon.setVisibility(8)
                                binding.closeIcon.setVisibility(0)
                                binding.card.setVisibility(0)
                                binding.player.setVisibility(8)
                                binding.actionButton.setVisibility(8)
                                (binding.closeIcon as AppCompatImageView).setImageResource(step.mediaResource)
                                binding.closeIcon.contentDescription = step.mediaContentDescription
                            }
                            InstructionMediaType.LOTTIE_ANIMATION -> {
                                val animation = binding.animation as LottieAnimationView
                                animation.setVisibility(0)
                                binding.infoIcon.setVisibility(0)
                                binding.card.setVisibility(0)
                                binding.closeIcon.setVisibility(8)
                                binding.player.setVisibility(8)
                                binding.actionButton.setVisibility(8)
                                // Registers this animation view in the fragment's map under the
                                // row position, replacing any view stored there earlier.
                                ir.animationViews.put(position, animation)
                                animation.setAnimation(step.mediaResource)
                                animation.contentDescription = step.mediaContentDescription
                                // Listeners left from an earlier bind are cleared before new ones
                                // are added, so a rebound row does not call old holders twice.
                                animation.removeAllAnimatorListeners()
                                animation.addAnimatorListener(InstructionsClickListener(1, vh, ir))
                                animation.addAnimatorPauseListener(InstructionsPauseListener(vh, ir))
                                animation.setOnClickListener(InstructionsClickListener2(0, vh))
                                binding.infoIcon.setOnClickListener(InstructionsClickListener2(1, vh))
                                binding.image.setOnClickListener(InstructionsClickListener2(2, vh))
                            }
                            // The video branch is the only one that adds observers. That is why
                            // each bind starts by removing them, and why onViewRecycled removes
                            // them as well.
                            InstructionMediaType.VIDEO -> {
                                binding.closeIcon.setVisibility(8)
                                binding.animation.setVisibility(8)
                                binding.card.setVisibility(0)
                                binding.actionButton.setVisibility(0)
                                binding.infoIcon.setVisibility(0)
                                binding.player.setVisibility(0)

                                // These observers are tied to the fragment's view lifecycle and
                                // are removed when that view is destroyed, or when the row is
                                // bound again or recycled.
                                val videoViewModel = ir.viewModel
                                // Three observers follow the view model's playback state, position
                                // and events, each wrapped with the row position so it can act on
                                // its own step.
                                vh.observe(videoViewModel.playbackState, ir.viewLifecycleOwner, FunctionObserverAdapter(3, ScreenActionFunction(vh, position, ir, 0)))
                                vh.observe(videoViewModel.playbackPosition, ir.viewLifecycleOwner, FunctionObserverAdapter(3, SceneReducer(position, vh)))
                                vh.observe(videoViewModel.playbackEvents, ir.viewLifecycleOwner, FunctionObserverAdapter(3, LayoutScope(vh, ir, position, 0)))

                                // Kinds 0, 1 and 2 of StepMediaClickListener go to the video
                                // surface, the info icon and the image. The surface click is
                                // skipped when the player view has no video surface yet.
                                val playerView = binding.player as StyledPlayerView
                                val videoSurface = playerView.videoSurfaceView
                                videoSurface?.setOnClickListener(StepMediaClickListener(vh, position, 0))

                                binding.actionButton.setOnClickListener(InstructionsClickListener2(3, vh))

                                // The player comes from the view model per position, so the row
                                // shows the player that belongs to its own step.
                                val player = ir.viewModel.getPlayer(position)
                                playerView.setPlayer(player)
                                playerView.contentDescription = step.mediaContentDescription

                                binding.infoIcon.setOnClickListener(StepMediaClickListener(vh, position, 1))
                                binding.image.setOnClickListener(StepMediaClickListener(vh, position, 2))
                            }
                        }
                    }
                }
            }
            1 -> {
                val holder = holder as BaseDeviceViewHolder
                val actualViewType = getItemViewType(position)
                val items = this.items as ArrayList<TypedAdapterContainer>
                when (actualViewType) {
                    // The header row gets a fresh container whose data is true when any
                    // RemoteOrSensor in the whole list is selected. For example, 5 devices with 1
                    // selected give true.
                    2 -> (holder as TopMarginViewHolder).bind(
                        TypedAdapterContainer(2, items.map { it.data }.filterIsInstance<RemoteOrSensor>().any { it.selected })
                    )
                    // Any other type falls through unbound, but updateItems only creates types 1
                    // and 2.
                    1 -> holder.bind(items[position])
                }
            }
            // The holder's listener is read with mode 2's layout: items as the fragment and
            // context as the list of color names.
            2 -> {
                val holder = holder as RoomViewHolder
                val colorFragment = holder.listener.items as EditRoomColorFragment
                val binding = holder.binding
                val imageView = binding.image as ImageView
                // The color name at this position is turned into a color value using the
                // fragment's context, so the fragment must be attached when binding.
                val color = DeviceIconMapper.colorFromName(colorFragment.requireContext(), (holder.listener.context as List<*>)[position] as String)
                imageView.backgroundTintList = ColorStateList.valueOf(color)
                val selectedIndex = colorFragment.selectedIndex
                // Only the position that equals the fragment's selectedIndex is marked selected. A
                // null selectedIndex marks no row.
                imageView.isSelected = selectedIndex != null && position == selectedIndex
                (binding.root as FrameLayout).setOnClickListener(IndexClickListener(position, 2, holder.listener))
            }
            else -> {
                // The holder's viewModel is treated as this adapter in mode 3, so its extra is the
                // SessionBinder and its context is the AudioSource list.
                val holder = holder as ItemViewHolder
                val audioSource = (this.context as ArrayList<*>)[position] as AudioSource
                val adapter = holder.viewModel as MultiTypeAdapter
                // With no binder set, the image is not loaded, and the title and click handling
                // are still bound.
                val binder = adapter.extra as SessionBinder?
                val binding = holder.binding
                // Loads the source's image URL into the row's image view.
                binder?.invoke(audioSource.imageUrl, binding.image as ShapeableImageView)
                (binding.title as MaterialTextView).text = audioSource.title
                (binding.animation as LottieAnimationView).hide()
                (binding.root as ConstraintLayout).setOnClickListener(
                    ItemClickListener(holder, adapter, audioSource, 3)
                )
            }
        }
    }

    /**
     * Only instruction-step holders carry observers. Holders from every other mode pass through
     * unchanged.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? LightViewHolder)?.removeObservers()
    }

    /**
     * Builds holders for the current mode. A required child view that is missing throws a
     * NullPointerException naming its resource id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                // Mode 0 ignores the requested view type, since getItemViewType returns one
                // constant for all its rows.
                val binding = PlayerItemBinding.inflate(inflater, parent)
                return LightViewHolder(this, binding)
            }
            1 -> {
                when (viewType) {
                    1 -> {
                        val inflater = LayoutInflater.from(parent.context)
                        val view = inflater.inflate(2131624019, parent, false)
                        // Each lookup must find its view. The message comes from the resource name
                        // so a broken layout fails at inflation, not later during bind.
                        val buttonView = ViewFinder.findChildViewById(2131427458, view) as MaterialButton?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427458))
                        val layoutView = ViewFinder.findChildViewById(2131427681, view) as LinearLayout?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427681))
                        val checkboxView = ViewFinder.findChildViewById(2131427688, view) as View?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427688))
                        val selectorView = view as MaterialCardView
                        val iconView = ViewFinder.findChildViewById(2131428137, view) as AppCompatImageView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428137))
                        val contentView = ViewFinder.findChildViewById(2131428144, view) as ConstraintLayout?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428144))
                        val nameView = ViewFinder.findChildViewById(2131428145, view) as ComposeView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428145))
                        val supportingTextView = ViewFinder.findChildViewById(2131428147, view) as AppCompatImageView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428147))
                        val loadingView = ViewFinder.findChildViewById(2131428148, view) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428148))
                        // This view is only checked for presence and is not passed into the
                        // binding.
                        ViewFinder.findChildViewById(2131428149, view) as LinearLayout?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428149))
                        val progressTextView = ViewFinder.findChildViewById(2131428152, view) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428152))
                        // Device rows are wrapped in a PlayerItemBinding built from the found
                        // views and handed to RemoteSensorViewHolder.
                        val binding = PlayerItemBinding(
                            selectorView, buttonView, layoutView, checkboxView,
                            iconView, contentView, nameView, supportingTextView, loadingView, progressTextView
                        )
                        return RemoteSensorViewHolder(this, binding)
                    }
                    2 -> {
                        val inflater = LayoutInflater.from(parent.context)
                        val view = inflater.inflate(2131623975, parent, false)
                        val dividerView = ViewFinder.findChildViewById(2131427929, view) as View?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427929))
                        val contentView = ViewFinder.findChildViewById(2131428270, view) as View?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428270))
                        // These two text views are only checked for presence and are not kept in
                        // the binding.
                        ViewFinder.findChildViewById(2131428393, view) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428393))
                        ViewFinder.findChildViewById(2131428394, view) as MaterialTextView?
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428394))
                        val binding = DeviceTypeFamilyListItemBinding(view as ConstraintLayout, dividerView, contentView)
                        return TopMarginViewHolder(binding)
                    }
                    else -> {
                        // Mode 1 only creates types 1 and 2, so any other type means the row list
                        // holds an unknown container.
                        throw IllegalStateException("Unexpected view type: $viewType")
                    }
                }
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(2131624167, parent, false)
                val imageView = ViewFinder.findChildViewById(2131427553, view) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427553))
                val frameLayout = view as FrameLayout
                // The color cell binding holds the root FrameLayout and the image that bind tints.
                val binding = ViewHelper(0, frameLayout, imageView)
                return RoomViewHolder(this, binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(2131624130, parent, false)
                val imageView = ViewFinder.findChildViewById(2131427879, view) as ShapeableImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427879))
                val animationView = ViewFinder.findChildViewById(2131427935, view) as LottieAnimationView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427935))
                // This text view is only checked for presence and is not stored in the binding.
                ViewFinder.findChildViewById(2131428350, view) as MaterialTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428350))
                val titleView = ViewFinder.findChildViewById(2131428395, view) as MaterialTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428395))
                val constraintLayoutView = view as ConstraintLayout
                // The binding keeps the root, image, animation and title that the mode 3 bind
                // sets.
                val binding = FragmentMoveDeviceToRoomBinding(constraintLayoutView, imageView, animationView, titleView, 17)
                return ItemViewHolder(this, binding)
            }
        }
    }

    /**
     * Mode 1 only: it replaces all rows with the given RemoteOrSensor list. The list is copied
     * before sorting, so the caller's list is not reordered.
     */
    fun updateItems(list: List<*>) {
        val items = this.items as ArrayList<TypedAdapterContainer>
        val previousCount = items.size
        // The old rows are cleared before the range-removed notice, which takes its size from
        // previousCount saved above.
        items.clear()
        val devices = (list as List<RemoteOrSensor>).toMutableList()
        // Devices are ordered with RemoteOrSensorComparator wrapped in SceneTriggerComparator
        // before rows are built.
        devices.sortWith(SceneTriggerComparator(RemoteOrSensorComparator(), 6))
        val selectedCount = devices.count { it.selected }
        notifyItemRangeRemoved(0, previousCount)
        for (device in devices) {
            items.add(TypedAdapterContainer(1, device))
        }
        // A header row goes right after the selected devices
        if (selectedCount > 0) {
            // The header goes in at index selectedCount. For example, 5 devices with 2 selected
            // give rows device, device, header, device, device, device: 6 rows in total. With none
            // selected, no header is added.
            items.add(selectedCount, TypedAdapterContainer(2, null))
        }
        // The whole new range is announced as inserted from 0, matching the full removal above, so
        // RecyclerView sees a complete replacement.
        notifyItemRangeInserted(0, items.size)
    }

    companion object {
        /**
         * Fills a device row from a ConnectedDevice. The action view is first hidden, and the
         * status views reflect reachability.
         */
        @JvmStatic
        fun bindDevice(adapter: MultiTypeAdapter, device: ConnectedDevice, binding: DeviceItemBinding) {
            binding.icon.setImageResource(device.iconResId)
            binding.nameText.text = device.name

            binding.actionView.visibility = 8

            // Icon, text and background of the status are shown together only when the device is
            // unreachable.
            if (device.isReachable) binding.statusIcon.hide() else binding.statusIcon.show()
            if (device.isReachable) binding.statusText.hide() else binding.statusText.show()
            if (device.isReachable) binding.statusBackground.hide() else binding.statusBackground.show()

            // The action view stays enabled only for reachable devices, and it is also hidden in
            // every case above.
            binding.actionView.isEnabled = device.isReachable
            // A marked device shows its marked view and keeps the action view hidden. An unmarked
            // one hides the marked view.
            if (device.isMarked) {
                binding.markedView.visibility = 0
                binding.actionView.visibility = 8
            } else {
                binding.markedView.visibility = 8
            }
        }
    }
}
