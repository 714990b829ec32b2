/*
 * Shows the add-device instruction steps for the device family chosen earlier in the flow, as a
 * ViewPager2 of image, Lottie and video pages with skip, back and next buttons and page indicators
 * that change size. onViewCreated builds the step list from the add-device context and stores it
 * on the activity-scoped player view model. That view model then either prepares video players or
 * has its loading flag set directly, and the isLoading observers move the flow on and let an
 * external callback install the pager adapter. Page callbacks, the toolbar's extra action and the
 * skip button all run through updateButtons and nextPage. The Next button on the last step opens
 * the product search sheet, whose result comes back through this entry's saved-state handle. The
 * binding exists only from onCreateView to onDestroyView, while the view models are shared with
 * the host activity, so instructions and players outlive a single view.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.onboarding.DevicePlayerViewModel
import app.devices.onboarding.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.AddDevices
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AirPurifierType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionMediaType.IMAGE
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionMediaType.LOTTIE_ANIMATION
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionMediaType.VIDEO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionStep
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.Instructions
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LightType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OutletType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import dagger.hilt.android.AndroidEntryPoint
import app.core.LocationSetupBinding
import app.devices.edit.DeviceEditViewModel
import app.ui2.collectWithLifecycle
import logging.Log2
import app.dashboard2.DashboardToolbarViewModel
import ui.getDeviceTypeName
import ui.getFormattedDeviceTypeName
import ui.setInsetsListener

/**
 * Hilt supplies the view model factories through the generated base class, so the host activity
 * must also be a Hilt entry point.
 */
@AndroidEntryPoint
class InstructionsFragment : Hilt_InstructionsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! use below assumes it is
     * called inside that window.
     */
    var binding: InstructionsBinding? = null
    /**
     * The pager adapter as the instruction observers install it through instructionsAdapter; while
     * it is null, updateButtons returns without touching any view.
     */
    var adapter: MultiTypeAdapter? = null
    /**
     * Indicator edge lengths in pixels, read from dimension resources in onViewCreated; both stay
     * 0 until then, so indicators sized earlier would collapse.
     */
    private var selectedSize = 0
    private var unselectedSize = 0
    /**
     * Set when the media report ready and cleared when a search-sheet result arrives.
     */
    private var isReady = false

    /**
     * Activity-scoped, so the add-device context and navigation state are shared with the flow's
     * other screens and survive this view being rebuilt.
     */
    val addDevicesViewModel: AddDevicesViewModel by activityViewModels()
    /**
     * Resolved on first use, which must come after the fragment is attached inside a navigation
     * host.
     */
    val navController: NavController by lazy { findNavController() }
    /**
     * Activity-scoped, so the instructions and players outlive this view; that is why
     * onDestroyView releases the players explicitly.
     */
    private val devicePlayerViewModel: DevicePlayerViewModel by activityViewModels()

    private val dashboardToolbarViewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * ownerProducer gives the activity as the owner, so this is the same instance the activity and
     * sibling fragments get.
     */
    val deviceEditViewModel: DeviceEditViewModel by viewModels(
        ownerProducer = { requireActivity() })

    /**
     * One analytics instance for the whole add flow; every getter below that returns analytics
     * hands out this object.
     */
    private val analytics: DeviceOnboardingAnalytics by activityViewModels()

    /** The add flow's analytics, as the instruction page buttons (InstructionsClickListener) read it. */
    fun analytics(): DeviceOnboardingAnalytics = analytics

    /** The screen's nav controller in the getter form the step buttons call. */
    fun navigator(): NavController = navController

    /** The screen's nav controller in the getter form the instruction observers (InstructionsCallback) call. */
    fun getNavigation(): NavController = navController

    /** The add flow's view model in the getter form the instruction observers (InstructionsCallback) call. */
    fun getDevicesViewModel(): AddDevicesViewModel = addDevicesViewModel

    /** The steps' player view model in the getter form the instruction observers (InstructionsCallback) call. */
    fun getInstructionsViewModel(): DevicePlayerViewModel = devicePlayerViewModel

    /** The add flow's analytics, as the Lottie steps' pause listener (InstructionsAnimatorListener) reads it. */
    fun onboardingAnalytics(): DeviceOnboardingAnalytics = analytics

    /**
     * The playback id's key of the step being shown (the pager's page): the pause and resume of one step's animation
     * report under the same playback id (DeviceOnboardingAnalytics.trackPlaybackChanged).
     */
    val playbackKey: Int
        get() = binding?.viewPager?.currentItem ?: 0

    /** The steps' players (the player view model), as the video rows' playing callback (ScreenActionFunction kind 0) reads them. */
    fun getPlayerPool(): DevicePlayerViewModel = devicePlayerViewModel

    /** The pager's step adapter ([adapter]) under the name the instruction observers set it by. */
    var instructionsAdapter: MultiTypeAdapter?
        get() = adapter
        set(value) {
            // Writes the same field updateButtons reads, so the buttons and indicators match a new
            // adapter only after the next updateButtons call, such as refreshSteps.
            adapter = value
        }

    /** Set once the hub's pairing window has opened on this screen; a later close then counts as stopped. */
    var commissioningStarted = false

    /** The buttons and page indicators follow a new step adapter. */
    fun refreshSteps() = updateButtons()

    /** The add flow's analytics, as the instruction observers (InstructionsCallback) read it. */
    fun getProgressTracker(): DeviceOnboardingAnalytics = analytics

    /**
     * Insertion-ordered map from step position to that row's animation view; the adapter reads and
     * writes it through animationViews.
     */
    private val mediaPages = LinkedHashMap<Int, Any>()

    /** The animation view of each step row, by position, as the step adapter keeps them. */
    val animationViews: LinkedHashMap<Int, Any> get() = mediaPages

    /** The steps' media players, as the step adapter reads them. */
    val viewModel: DevicePlayerViewModel get() = devicePlayerViewModel

    /** The same view model in the getter form the instruction buttons call. */
    fun viewModel(): DevicePlayerViewModel = devicePlayerViewModel
    /**
     * Delay in milliseconds before the button row hides on a video page; a newer hide request
     * restarts it.
     */
    private val hideDelay = 300L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = InstructionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The step videos that are playing pause here and play again in onResume. The players are
     * released with the view (onDestroyView): preparing them again would set isLoading, whose
     * observers rebuild the pager from its first step.
     */
    override fun onPause() {
        super.onPause()
        // Only players set to play are recorded, so a video the user had already paused stays
        // paused after onResume.
        pausedPlayers = devicePlayerViewModel.allPlayers.filter { it.playWhenReady }
        // Clearing playWhenReady pauses a player without releasing it, so position and buffered
        // media are kept for onResume.
        pausedPlayers.forEach { it.playWhenReady = false }
    }

    /**
     * Players to restart in onResume; emptied after they resume and when the view goes, so a
     * released player is never restarted.
     */
    private var pausedPlayers: List<ExoPlayer> = emptyList()

    override fun onResume() {
        super.onResume()
        // play() sets playWhenReady back to true on each recorded player.
        pausedPlayers.forEach { it.play() }
        pausedPlayers = emptyList()
    }

    override fun onDestroyView() {
        pausedPlayers = emptyList()
        // Releasing here and not in onPause keeps the players across pause and resume; a new view
        // prepares them again when its steps contain a video.
        devicePlayerViewModel.releaseAllPlayers()
        super.onDestroyView()
        // The callbacks and adapter are detached before binding is dropped, so the pager no longer
        // holds this fragment's callback objects or the step adapter.
        binding!!.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding!!.viewPager.unregisterOnPageChangeCallback(pageScrollCallback)
        binding!!.viewPager.adapter = null
        // From here code that uses safe calls on binding does nothing, while the !! sites must not
        // run.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Toolbar title formatted with the chosen family's name; a context without a device type
        // is shown as OTHER.
        dashboardToolbarViewModel.showMessage(
            getFormattedDeviceTypeName(
                resources,
                R.string.view_device_instruction_title,
                addDevicesViewModel.addDeviceContext.deviceType ?: DeviceTypeFamilyDTO.OTHER,
                addDevicesViewModel.addDeviceContext.subType
            )
        )
        
        // The toolbar's primary button goes up one screen, the same as the back button in the
        // layout.
        dashboardToolbarViewModel.setPrimaryClickListener {
            findNavController().navigateUp()
        }

        // The toolbar's extra action advances one step, the same as the skip button.
        dashboardToolbarViewModel.extraAction.value = View.OnClickListener {
            addDevicesViewModel.nextPage()
        }

        dashboardToolbarViewModel.showLoading()
        dashboardToolbarViewModel.setSubtitleVisible(true)

        // The secondary button finishes the activity, which leaves the whole add flow at once.
        dashboardToolbarViewModel.setSecondaryClickListener {
            requireActivity().finish()
        }

        dashboardToolbarViewModel.setTitleRes(
            resources.getColor(R.color.color_warning, null)
        )

        // The toolbar is configured above and then hidden; its listeners and texts stay set for
        // when it is shown again.
        dashboardToolbarViewModel.visible.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both events are sent each time a view is created, including when the user comes back to
        // this screen.
        analytics.sendScreenView(IkeaAnalytics.DeviceOnboarding.RESET_INSTRUCTIONS())
        analytics.trackAddProductsFlow(AddDevices.AddProductsFlowEvent.State.ResetInstructions)
        // The collected state ids start empty for this screen.
        analytics.stateIds.clear()
        // System back finishes the activity instead of popping this screen; the callback is tied
        // to the view's lifecycle and goes away with it.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })

        // The context is read once; changing it later does not rebuild the steps until a new view
        // is created.
        val deviceType = addDevicesViewModel.addDeviceContext.deviceType
        val remoteType = addDevicesViewModel.addDeviceContext.remoteType
        val airPurifierType = addDevicesViewModel.addDeviceContext.airPurifierType
        val outletType = addDevicesViewModel.addDeviceContext.outletType
        val lightType = addDevicesViewModel.addDeviceContext.lightType
        val sensorType = addDevicesViewModel.addDeviceContext.sensorType

        // Without a device type no steps are built and no loading signal is sent, so the pager
        // gets no pages and only the error is logged.
        if (deviceType != null) {
            devicePlayerViewModel.deviceType = deviceType
            devicePlayerViewModel.sensorType = sensorType
            
            // Inside with, getString and the name lookup read from the player view model's
            // resources, so each text is resolved once here and stored in its step.
            val instructions = with(devicePlayerViewModel.resources) {
                val instruction = when (deviceType) {
                    // A missing outlet subtype falls back to the default variant named after ?:.
                    // Every outlet variant gets three steps that end in an animation.
                    DeviceTypeFamilyDTO.OUTLET -> when (outletType ?: OutletType.TRADFRI) {
                        OutletType.TRETAKT -> {
                            listOf(
                                InstructionStep(IMAGE, R.drawable.tretakt_outlet_1, getString(R.string.view_onboard_smart_outlet_tretakt_subtitle_1), getString(R.string.view_onboard_smart_outlet_description_1)),
                                InstructionStep(IMAGE, R.drawable.tretakt_outlet_2, getString(R.string.view_onboard_smart_outlet_subtitle_2), getString(R.string.view_onboard_smart_outlet_description_2)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.tretakt_outlet, getString(R.string.view_onboard_smart_outlet_subtitle_3), getString(R.string.view_onboard_smart_outlet_description_4))
                            )
                        }
                        OutletType.TRADFRI -> {
                            listOf(
                                InstructionStep(IMAGE, R.drawable.tradfri_outlet_1, getString(R.string.view_onboard_smart_outlet_subtitle_1), getString(R.string.view_onboard_smart_outlet_description_1)),
                                InstructionStep(IMAGE, R.drawable.tradfri_outlet_2, getString(R.string.view_onboard_smart_outlet_subtitle_2), getString(R.string.view_onboard_smart_outlet_description_2)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.tradfri_outlet, getString(R.string.view_onboard_smart_outlet_subtitle_3), getString(R.string.view_onboard_smart_outlet_description_4))
                            )
                        }
                        OutletType.ASKVADER -> {
                            listOf(
                                InstructionStep(LOTTIE_ANIMATION, R.raw.askvader_outlet_1, getString(R.string.view_onboard_smart_outlet_kaspervader_subtitle_1), getString(R.string.view_onboard_smart_outlet_kaspervader_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.askvader_outlet_2, getString(R.string.view_onboard_smart_outlet_subtitle_2), getString(R.string.view_onboard_smart_outlet_description_2)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.askvader_outlet_3, getString(R.string.view_onboard_smart_outlet_kaspervader_subtitle_2), getString(R.string.view_onboard_smart_outlet_description_4))
                            )
                        }
                        OutletType.INSPELNING -> {
                            listOf(
                                InstructionStep(IMAGE, R.drawable.tretakt_outlet_1, getString(R.string.view_onboard_smart_outlet_tretakt_subtitle_1), getString(R.string.view_onboard_smart_outlet_description_1)),
                                InstructionStep(IMAGE, R.drawable.tretakt_outlet_2, getString(R.string.view_onboard_smart_outlet_subtitle_2), getString(R.string.view_onboard_smart_outlet_description_2)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.tretakt_outlet, getString(R.string.view_onboard_smart_outlet_subtitle_5), getString(R.string.view_onboard_smart_outlet_description_4))
                            )
                        }
                    }
                    // Blinds have no subtype and always get the same two animation steps.
                    DeviceTypeFamilyDTO.BLINDS -> {
                        listOf(
                            InstructionStep(LOTTIE_ANIMATION, R.raw.roller_blind_1, getString(R.string.view_onboard_roller_blind_1_subtitle), getString(R.string.view_onboard_roller_blind_1_description)),
                            InstructionStep(LOTTIE_ANIMATION, R.raw.roller_blind_2, getString(R.string.view_onboard_roller_blind_2_subtitle), getString(R.string.view_onboard_roller_blind_2_description)),
                        )
                    }
                    // A missing light subtype falls back to the plain light branch. That branch is
                    // the only one here with a VIDEO step, so it is the one that makes
                    // preparePlayers run.
                    DeviceTypeFamilyDTO.LIGHT -> when (lightType ?: LightType.LIGHT) {
                        LightType.DRIVER -> {
                            listOf(
                                InstructionStep(LOTTIE_ANIMATION, R.raw.led_driver_1, getString(R.string.view_onboard_led_driver_subtitle_1), getString(R.string.view_onboard_led_driver_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.led_driver_2, getString(R.string.view_onboard_led_driver_subtitle_2), getString(R.string.view_onboard_led_driver_description_2)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.driver_video_3_1, getString(R.string.view_onboard_led_driver_subtitle_3), getString(R.string.view_onboard_led_driver_description_3)))
                        }
                        LightType.LIGHT -> {
                            // The light type's name fills both placeholders of the second step's
                            // description.
                            val lightName = getDeviceTypeName(this, DeviceTypeFamilyDTO.LIGHT, false)
                            listOf(
                                InstructionStep(LOTTIE_ANIMATION, R.raw.light_video_1, getString(R.string.view_onboard_light_subtitle_1), getString(R.string.view_onboard_light_description_1)),
                                InstructionStep(VIDEO, R.raw.light_video_2, getString(R.string.view_onboard_light_subtitle_2), getString(R.string.view_onboard_light_description_2, lightName, lightName), )
                            )
                        }
                        LightType.JETSTROM -> {
                            listOf(
                                InstructionStep(IMAGE, R.drawable.jetstrom_1, getString(R.string.view_onboard_jetstrom_subtitle_1), getString(R.string.view_onboard_jetstrom_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.jetstrom_2, getString(R.string.view_onboard_jetstrom_subtitle_2), getString(R.string.view_onboard_jetstrom_description_2)))
                        }
                        LightType.ORMANA -> {
                            listOf(
                                InstructionStep(IMAGE, R.drawable.ormana_1, getString(R.string.view_onboard_ormana_subtitle_1), getString(R.string.view_onboard_ormana_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.ormana_2, getString(R.string.view_onboard_ormana_subtitle_2), getString(R.string.view_onboard_ormana_description_2)))
                        }
                    }
                    // A missing sensor subtype falls back to MOTION_SENSOR, which gets three
                    // animation steps; the other sensor branches reuse the add-to-app texts for
                    // their last step.
                    DeviceTypeFamilyDTO.SENSOR -> when (sensorType ?: SensorType.MOTION_SENSOR) {
                        SensorType.OPEN_CLOSE_SENSOR -> {
                            listOf(
                                InstructionStep(IMAGE, R.drawable.open_close_sensor, getString(R.string.view_onboard_open_close_sensor_subtitle_1), getString(R.string.view_onboard_open_close_sensor_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.open_close_sensor_step2, getString(R.string.view_onboard_add_to_app_subtitle), getString(R.string.view_onboard_add_to_app_description))
                            )
                        }
                        SensorType.MOTION_SENSOR_VALLHORN -> {
                            listOf(
                                InstructionStep(IMAGE, R.drawable.motion_sensor_vallhorn, getString(R.string.view_onboard_open_close_sensor_subtitle_1), getString(R.string.view_onboard_open_close_sensor_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.motion_vallhorn, getString(R.string.view_onboard_add_to_app_subtitle), getString(R.string.view_onboard_add_to_app_description))
                            )
                        }
                        SensorType.LEAKAGE_SENSOR -> {
                            listOf(
                                InstructionStep(IMAGE, R.drawable.leakage_sensor, getString(R.string.view_onboard_open_close_sensor_subtitle_1), getString(R.string.view_onboard_open_close_sensor_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.leakage_sensor_step2, getString(R.string.view_onboard_add_to_app_subtitle), getString(R.string.view_onboard_add_to_app_description))
                            )
                        }
                        SensorType.MOTION_SENSOR -> {
                            listOf(
                                InstructionStep(LOTTIE_ANIMATION, R.raw.md_step1, getString(R.string.view_onboard_md_sensor_subtitle_1), getString(R.string.view_onboard_md_sensor_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.md_step2, getString(R.string.view_onboard_md_sensor_subtitle_2), getString(R.string.view_onboard_md_sensor_description_2)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.md_step3, getString(R.string.view_onboard_add_to_app_subtitle), getString(R.string.view_onboard_add_to_app_description))
                            )
                        }
                        // The second air-sensor step carries an extra drawable as its fifth
                        // argument, like the third step of both air purifier lists.
                        SensorType.AIR_SENSOR -> {
                            listOf(
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_sensor_1, getString(R.string.view_onboard_air_sensor_subtitle_1), getString(R.string.view_onboard_air_sensor_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_sensor_2, getString(R.string.view_onboard_air_sensor_subtitle_2), getString(R.string.view_onboard_air_sensor_description_2), R.drawable.screen_scaler),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_sensor_3, getString(R.string.view_onboard_air_sensor_subtitle_3), getString(R.string.view_onboard_air_sensor_description_3)),
                            )
                        }
                    }
                    // A missing remote type falls back to the default remote type named after ?:,
                    // which then drives both the name text and the animation choice below.
                    DeviceTypeFamilyDTO.CONTROLLER -> {
                        val controlType = remoteType ?: RemoteControlType.REMOTE_CONTROL_TRADFRI
                        // Four remote types share one name string and every other type gets the
                        // second one. The name becomes the first step's description in the
                        // three-step list.
                        val remoteName = when (controlType) {
                            RemoteControlType.REMOTE_CONTROL_TRADFRI,
                            RemoteControlType.REMOTE_CONTROL_TRADFRI_2024,
                            RemoteControlType.REMOTE_CONTROL_TRADFRI_BACKWARDS,
                            RemoteControlType.REMOTE_CONTROL_2024_TRADFRI_BACKWARDS -> getString(R.string.view_onboard_remote_control_tradfri)
                            else -> getString(R.string.view_onboard_remote_control_badring)
                        }
                        // Two remote types get a two-step list, an image and then an animation;
                        // every other type gets three animations chosen by type.
                        when (controlType) {
                            RemoteControlType.REMOTE_CONTROL_TRADFRI_OFFROAD_2024 -> {
                                listOf(
                                    InstructionStep(IMAGE, R.drawable.offroad_1, getString(R.string.view_onboard_remote_image_subtitle), getString(R.string.view_onboard_remote_image_description)),
                                    InstructionStep(LOTTIE_ANIMATION, R.raw.remote_offroad_2, getString(R.string.view_onboard_remote_subtitle_3), getString(R.string.view_onboard_remote_description_3)),
                                )
                            }
                            RemoteControlType.REMOTE_CONTROL_SHORTCUT_BUTTON -> {
                                listOf(
                                    InstructionStep(IMAGE, R.drawable.shortcut_button_1, getString(R.string.view_onboard_remote_image_subtitle), getString(R.string.view_onboard_remote_image_description)),
                                    InstructionStep(LOTTIE_ANIMATION, R.raw.shortcut_button_2, getString(R.string.view_onboard_remote_subtitle_3), getString(R.string.view_onboard_remote_description_3)),
                                )
                            }
                            else -> {
                                // Example: REMOTE_CONTROL_2024_TRADFRI_BACKWARDS picks
                                // remote_2024_i, _h and _r for steps one to three. A type listed
                                // in none of the three lookups, including any added later, falls
                                // through to the remote_default raws.
                                val firstAnimation = when (controlType) {
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI,
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI_2024,
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI_BACKWARDS -> R.raw.landing_page_i
                                    RemoteControlType.REMOTE_CONTROL_2024_TRADFRI_BACKWARDS -> R.raw.remote_2024_i
                                    RemoteControlType.REMOTE_CONTROL_BADRING -> R.raw.remote_badring_i
                                    RemoteControlType.REMOTE_CONTROL_BADRING_2024 -> R.raw.remote_badring_2024_i
                                    else -> R.raw.remote_default_i
                                }
                                val secondAnimation = when (controlType) {
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI,
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI_2024,
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI_BACKWARDS -> R.raw.landing_page_h
                                    RemoteControlType.REMOTE_CONTROL_2024_TRADFRI_BACKWARDS -> R.raw.remote_2024_h
                                    RemoteControlType.REMOTE_CONTROL_BADRING -> R.raw.remote_badring_h
                                    RemoteControlType.REMOTE_CONTROL_BADRING_2024 -> R.raw.remote_badring_2024_h
                                    else -> R.raw.remote_default_h
                                }
                                val thirdAnimation = when (controlType) {
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI,
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI_2024,
                                    RemoteControlType.REMOTE_CONTROL_TRADFRI_BACKWARDS -> R.raw.landing_page_r
                                    RemoteControlType.REMOTE_CONTROL_2024_TRADFRI_BACKWARDS -> R.raw.remote_2024_r
                                    RemoteControlType.REMOTE_CONTROL_BADRING -> R.raw.remote_badring_r
                                    RemoteControlType.REMOTE_CONTROL_BADRING_2024 -> R.raw.remote_badring_2024_r
                                    else -> R.raw.remote_default_r
                                }
                                listOf(
                                    InstructionStep(LOTTIE_ANIMATION, firstAnimation, getString(R.string.view_onboard_remote_subtitle_1), remoteName),
                                    InstructionStep(LOTTIE_ANIMATION, secondAnimation, getString(R.string.view_onboard_remote_subtitle_2), getString(R.string.view_onboard_remote_description_2)),
                                    InstructionStep(LOTTIE_ANIMATION, thirdAnimation, getString(R.string.view_onboard_remote_subtitle_3), getString(R.string.view_onboard_remote_description_3)),
                                )
                            }
                        }
                    }
                    // Repeaters get three steps with an image in the middle.
                    DeviceTypeFamilyDTO.REPEATER -> {
                        listOf(
                            InstructionStep(LOTTIE_ANIMATION, R.raw.repeater_android_1, getString(R.string.view_onboard_repeater_subtitle_1), getString(R.string.view_onboard_repeater_description_1)),
                            InstructionStep(IMAGE, R.drawable.repeater_2, getString(R.string.view_onboard_repeater_subtitle_2), getString(R.string.view_onboard_repeater_description_2)),
                            InstructionStep(LOTTIE_ANIMATION, R.raw.repeater_android_3, getString(R.string.view_onboard_repeater_subtitle_3), getString(R.string.view_onboard_repeater_description_3)),
                        )
                    }
                    // A missing purifier subtype falls back to the stand-alone variant. Both
                    // variants use four animation steps with the same raws from step two on, but
                    // with different texts.
                    DeviceTypeFamilyDTO.AIR_PURIFIER -> when (airPurifierType ?: AirPurifierType.STAND_ALONE) {
                        AirPurifierType.STAND_ALONE -> {
                            listOf(
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_purifier_1_2_5, getString(R.string.view_onboard_air_purifier_air_temperature_sensor_subtitle_1), getString(R.string.view_onboard_air_purifier_air_temperature_sensor_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_purifier_4, getString(R.string.view_onboard_air_purifier_air_temperature_sensor_subtitle_2), getString(R.string.view_onboard_air_purifier_air_temperature_sensor_description_2)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_purifier_2, getString(R.string.view_onboard_air_purifier_subtitle_2), getString(R.string.view_onboard_air_purifier_air_temperature_sensor_description_3), R.drawable.screen_scaler),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_purifier_3, getString(R.string.view_onboard_air_purifier_air_temperature_sensor_subtitle_4), getString(R.string.view_onboard_air_purifier_air_temperature_sensor_description_4)),
                            )
                        }
                        AirPurifierType.TABLE -> {
                            listOf(
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_purifier_1, getString(R.string.view_onboard_air_purifier_subtitle_1),getString(R.string.view_onboard_air_purifier_description_1)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_purifier_4, getString(R.string.view_onboard_air_purifier_subtitle_4), getString(R.string.view_onboard_air_purifier_description_4)),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_purifier_2, getString(R.string.view_onboard_air_purifier_subtitle_2),getString(R.string.view_onboard_air_purifier_description_2), R.drawable.screen_scaler),
                                InstructionStep(LOTTIE_ANIMATION, R.raw.air_purifier_3, getString(R.string.view_onboard_air_purifier_subtitle_3),getString(R.string.view_onboard_air_purifier_description_3)) ,
                            )
                        }
                    }
                    else -> listOf(InstructionStep(IMAGE, R.drawable.caution_logo, getString(R.string.title_warning), getString(R.string.view_onboard_default_description), buttonText = getString(R.string.understood_button)))
                }
                // Families with no branch above, OTHER included, get a single warning image step
                // with its own button text. Instructions wraps whichever list was chosen.
                Instructions(steps = instruction)
            }
            // Stored on the activity-scoped view model, where the page callbacks below look up
            // each step's media type by position.
            devicePlayerViewModel.instructions = instructions
            
            // Example: the plain light list has its VIDEO step at index 1, so videoIndex is 1 and
            // the players are prepared. A list of images and animations gives -1 and sets the
            // loading flag directly.
            val videoIndex = instructions.steps.indexOfFirst { it.mediaType == VIDEO }
            if (videoIndex > -1) {
                devicePlayerViewModel.preparePlayers()
            } else {
                // This is set before the observers below are attached. LiveData delivers its
                // latest value when an observer becomes active, so they still see true.
                devicePlayerViewModel.isLoading.value = true
            }
        } else {
            Log2.error("No device type set")
        }
        // Read before updateIndicators first runs, which sizes the indicators from these values.
        selectedSize = resources.getDimensionPixelOffset(R.dimen.indicator_size_selected)
        unselectedSize = resources.getDimensionPixelOffset(R.dimen.indicator_size)

        // The buttons are checked again whenever the toolbar's action visibility changes.
        dashboardToolbarViewModel.actionVisible.observe(viewLifecycleOwner) { updateButtons() }

        // Each true value marks the screen ready and advances one step. If the pager has no
        // adapter yet, nextPage finds a last page of -1 and leaves the pager where it is.
        devicePlayerViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                isReady = true
                addDevicesViewModel.nextPage()
            }
        }
        // Once the steps' media are ready, the pager gets its steps (InstructionsCallback kind 2).
        devicePlayerViewModel.isLoading.observe(viewLifecycleOwner) { app.devices.onboarding.InstructionsCallback(this, 2)(it) }

        // Read once here so the lookup below and the observer use the same controller.
        val controller = navController
        // The search sheet's outcome comes back under "NAV_STACK_EXTRA" on this screen's own entry
        // (the sheet sets it on the entry below it). runCatching turns a missing entry into no observer.
        val sheetResult = runCatching {
            // Any value posted there clears isReady and leads to the step after the search.
            controller.getBackStackEntry(R.id.instructionsFragment).savedStateHandle.getLiveData<Any?>("NAV_STACK_EXTRA")
        }.getOrNull()
        // A value already there when this view is made was followed by an earlier view (back from the name step).
        var followed = sheetResult?.isInitialized == true
        // followed is cleared on the first delivery, so only a value replayed from an earlier view
        // is skipped. Every later value reaches InstructionsCallback kind 3.
        sheetResult?.observe(viewLifecycleOwner) {
            isReady = false
            if (followed) followed = false else app.devices.onboarding.InstructionsCallback(this, 3)(it)
        }

        // Each flow progress value is shown on the toolbar's progress.
        addDevicesViewModel.progressState.observe(viewLifecycleOwner) { progress ->
            dashboardToolbarViewModel.setProgress(progress)
        }

        // A change in the device list re-checks the buttons.
        addDevicesViewModel.devicesState.observe(viewLifecycleOwner) {
            updateButtons()
        }

        // Each trigger value starts a connection through the add-device view model.
        addDevicesViewModel.devicesTrigger.observe(viewLifecycleOwner) {
            addDevicesViewModel.connect()
        }

        // Every warning value opens the warning bottom sheet over this screen.
        addDevicesViewModel.warningState.observe(viewLifecycleOwner) {
            navController.navigate(R.id.warningBottomSheetFragment)
        }

        // Example: with two steps, every indicator view from index 2 on is set GONE; nothing here
        // makes them visible again, but each new view starts from the layout.
        if (addDevicesViewModel.addDeviceContext.deviceType != null) {
            // Missing instructions count as zero steps, which hides every indicator.
            val size = (devicePlayerViewModel.instructions ?: Instructions(emptyList())).steps.size
            // Only as many indicators as there are steps stay visible
            binding!!.indicatorContainer.descendants.filter { it !is ViewGroup }.forEachIndexed { index, view ->
                if (index >= size) {
                    view.visibility = View.GONE
                }
            }
            updateIndicators()
        }

        // Runs the nextPage extension below, which moves this fragment's pager and not the view
        // model.
        binding!!.skipButton.setOnClickListener {
            addDevicesViewModel.nextPage()
        }
        binding!!.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // Passes the device type read at the start of this call; navToFragment below decides
        // between leaving the flow and searching.
        binding!!.nextButton.setOnClickListener {
            addDevicesViewModel.navToFragment(deviceType)
        }
        // The air-sensor check comes first, then OTHER. These fields on the view model were only
        // set above when a device type existed, so otherwise the label follows whatever the view
        // model already held.
        val nextButtonLabel = with(devicePlayerViewModel) {
            when {
                this.sensorType == SensorType.AIR_SENSOR -> resources.getString(R.string.view_onboard_air_sensor_button_2)
                this.deviceType == DeviceTypeFamilyDTO.OTHER -> resources.getString(R.string.title_exit)
                else -> resources.getString(R.string.button_next)
            }
        }

        binding!!.nextButton.text = nextButtonLabel
        // Page selection drives the buttons, the indicators and the visibility of the button row.
        binding!!.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Adds a fixed gap between neighbouring pages while they are swiped.
        val pageMargin = resources.getDimensionPixelOffset(R.dimen.view_pager_margin)
        binding!!.viewPager.setPageTransformer(
            MarginPageTransformer(pageMargin)
        )
        // The bottom system inset becomes bottom padding so the buttons stay clear of the
        // navigation bar; the safe call does nothing once the binding is gone.
        view.setInsetsListener { insets ->
            binding?.root?.updatePadding(bottom = insets.bottom)
        }

        // Requested after every observer above is attached.
        addDevicesViewModel.loadDevices()

        // Every event from the player view model re-checks the buttons.
        collectWithLifecycle(devicePlayerViewModel.events) {
            updateButtons()
        }
    }

    /**
     * Example with three steps: on page 2 the indicators are GONE, skip is INVISIBLE and keeps its
     * space, and next is VISIBLE; on page 0 back is INVISIBLE. With one step, page 0 is both first
     * and last, so only next shows.
     */
    fun updateButtons() {
        // Returns before touching any view while no adapter is installed.
        val adapter = this.adapter ?: return
        val itemCount = adapter.itemCount
        val currentPage = binding!!.viewPager.currentItem
        val itemCount2 = itemCount - 1
        
        binding!!.indicatorContainer.visibility = if (currentPage == itemCount2) View.GONE else View.VISIBLE
        binding!!.skipButton.visibility = if (binding!!.viewPager.currentItem == adapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
        binding!!.nextButton.visibility = if (binding!!.viewPager.currentItem == adapter.itemCount - 1) View.VISIBLE else View.GONE
        binding!!.backButton.visibility = if (binding!!.viewPager.currentItem == 0) View.INVISIBLE else View.VISIBLE
        updateIndicators()
    }

    /**
     * The indicator whose index equals the current page gets selectedSize in both dimensions and
     * all others get unselectedSize. Example: on page 1 the second indicator is the large one.
     * Hidden indicators are resized too.
     */
    fun updateIndicators() {
        binding!!.indicatorContainer.descendants.filter { it !is ViewGroup }.forEachIndexed { index, view ->
            val layoutParams = view.layoutParams
            layoutParams.width = if (index == binding!!.viewPager.currentItem) selectedSize else unselectedSize
            layoutParams.height = if (index == binding!!.viewPager.currentItem) selectedSize else unselectedSize
            view.layoutParams = layoutParams
        }
    }

    /**
     * VIDEO pages, and any page while the instructions are missing, schedule the button row to
     * hide. Other pages cancel a queued hide and show the row at once.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateButtons()
            binding?.run {
                // The selected position indexes straight into the step list, so the pages are
                // expected to be in the same order as instructions.steps.
                val type = devicePlayerViewModel.instructions?.steps?.get(position)?.mediaType
                when (type) {
                    VIDEO -> außen(buttonsContainer)
                    null -> außen(buttonsContainer)
                    else -> {
                        // Cancelling first keeps a hide queued on an earlier video page from
                        // hiding the row on this page.
                        pendingHide?.let { buttonsContainer.removeCallbacks(it) }
                        binding?.buttonsContainer?.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Applies the same rule on every scroll frame, using the page the scroll reports as its
     * position.
     */
    private val pageScrollCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            binding?.run {
                val type = devicePlayerViewModel.instructions?.steps?.get(position)?.mediaType
                when (type) {
                    VIDEO -> außen(buttonsContainer)
                    null -> außen(buttonsContainer)
                    else -> {
                        pendingHide?.let { buttonsContainer.removeCallbacks(it) }
                        binding?.buttonsContainer?.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * The single queued hide shared by both page callbacks and außen; only one can be pending at a
     * time.
     */
    private var pendingHide: Runnable? = null

    /**
     * Hides the view hideDelay ms later, posted on that view's animation timing. An earlier
     * pending hide is replaced, and showing the container again cancels the pending hide.
     */
    private fun außen(view: View) {
        // The earlier hide is removed so the delay restarts. Several quick calls hide the row
        // once, hideDelay ms after the last call.
        pendingHide?.let { view.removeCallbacks(it) }
        val hide = Runnable {
                // isVisible here is the fragment's, so no hide happens once the fragment is no
                // longer visible when the delay runs out.
                if (isVisible) {
                    view.isVisible = false
                }
        }
        pendingHide = hide
        // The hide runs on an animation frame at least hideDelay ms after posting; removeCallbacks
        // on the same view cancels it.
        ViewCompat.postOnAnimationDelayed(
            view,
            hide,
            hideDelay
        )
    }

    /**
     * The add flow's next page on this screen (the skip button, the toolbar's extra action, and the media once
     * ready): the instructions pager moves one step on; on its last step it stays, and the Next button shows.
     */
    private fun AddDevicesViewModel.nextPage() {
        // Without a binding there is no pager to move, so nothing happens.
        val pager = binding?.viewPager ?: return
        // Example: with three steps lastPage is 2, so page 1 moves to 2 and page 2 stays. With no
        // adapter lastPage is -1 and the pager never moves.
        val lastPage = (pager.adapter?.itemCount ?: 0) - 1
        if (pager.currentItem < lastPage) pager.currentItem = pager.currentItem + 1
    }

    /**
     * The Next button on the last step: the search for the new products starts (the scan sheet, whose result the
     * instructions screen follows). For a family without instructions (OTHER, its button reads Exit) the flow ends.
     */
    private fun AddDevicesViewModel.navToFragment(deviceType: DeviceTypeFamilyDTO?) {
        // Only OTHER ends the flow; a null device type takes the search branch like every other
        // family.
        if (deviceType == DeviceTypeFamilyDTO.OTHER) {
            requireActivity().finish()
        } else {
            // The scan sheet opens over this screen, and its outcome returns through the
            // NAV_STACK_EXTRA observer set up in onViewCreated.
            navController.navigate(R.id.scanForProductsDialog)
        }
    }
}
