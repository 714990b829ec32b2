/*
 * A bottom-sheet dialog that searches for new devices of the chosen type and ends in one of two
 * states: a results layout when devices were found, or a "nothing found" layout. onViewCreated
 * subscribes to the view model's device list, trigger, warning and progress data, starts a
 * two-minute timer, and loads devices at once unless a commissioning is ACTIVE, in which case
 * loading waits for progress to leave ACTIVE. Each list update refreshes the count, and the first
 * non-empty list switches to results through showResults. The timer's finish, the trigger and the
 * warning all go to onScanFinished, which shows results if the list has devices and the not-found
 * layout otherwise. The flags hasShownResults, noDevicesFound and hasExistingDevices are shared by
 * these paths and decide what later updates may still change, and every end-state button navigates
 * through the nav controller and then dismisses.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboardingDialogState
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.Device
import app.camera.compat.PlayerItemBinding
import app.ui.compose5.unboxOrFalse
import app.navigation.args.DeviceIconMapper
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.BottomSheetShowListener
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.onboarding.ShakeDialog
import ui.debounceClicks
import ui.getDeviceTypeDescription
import ui.getDeviceTypeOptions
import ui.hide
import app.ui2.NavHelpers.setNextDialogDestination
import ui.showNoDevicesHelp
import ui.showScan
import ui.showScript
import androidx.navigation.NavController

class ScanForProductsDialog : Hilt_ScanForProductsDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on being
     * called inside that window, which is why the observers use viewLifecycleOwner.
     */
    var binding: ScanForProductsBinding? = null
    private var foundDeviceCount: Int = 0
    /**
     * Set the first time a non-empty list switches the sheet to results, so later non-empty lists
     * only refresh the count, icon and names.
     */
    private var hasShownResults = false
    /**
     * Set when onScanFinished finds devices already listed; after that updateDeviceList no longer
     * rewrites the description.
     */
    private var hasExistingDevices = false
    /**
     * Set when the search ended with an empty or null list; from then on updateDeviceList only
     * writes the count.
     */
    private var noDevicesFound = false
    /**
     * True while loading is held back because commissioning was ACTIVE when the view was created;
     * the progress observer clears it.
     */
    private var commissioningActive = false
    private var suggestedProducts: List<*>? = null

    /**
     * 2 × 60 × 1000 = 120000 ms, two minutes, used by both timers.
     */
    private val scanTimeoutMillis = 2 * 60 * 1000L
    val animationDelayMillis = 600L
    private val titleFadeMillis = 600L
    val pointsOffset = 24
    private val pulseDelayMillis = 200L
    private val buttonFadeMillis = 600L
    private val iconAnimMillis = 600L
    private val shrinkScale = 0.85f

    /**
     * These dimensions are read lazily because resources need an attached fragment; showResults
     * and onScanFinished add or subtract them to place the icon and buttons.
     */
    private val verticalOffsetDp by lazy { resources.getDimension(R.dimen.scale_48dp) }
    private val horizontalOffsetA by lazy { resources.getDimension(R.dimen.scale_20dp) }
    private val horizontalOffsetB by lazy { resources.getDimension(R.dimen.scale_40dp) }
    private val verticalOffsetB by lazy { resources.getDimension(R.dimen.scale_24dp) }
    private val verticalOffsetC by lazy { resources.getDimension(R.dimen.scale_54dp) }
    /**
     * findNavController needs the fragment to sit in a navigation host, so this is resolved on
     * first use rather than at construction.
     */
    private val navigationBridge by lazy { findNavController() }

    /** The dialog's nav controller, as its commissioning callbacks read it. */
    val navController: NavController get() = navigationBridge

    /**
     * activityViewModels gives the instance scoped to the host activity, so the other onboarding
     * screens share these analytics.
     */
    private val analyticsViewModel: DeviceOnboardingAnalytics by activityViewModels()

    /** The same analytics, as the dialog's lowered callbacks (ScanForProductsCallback) read it: a field holding the lazy. */
    @JvmField
    val analytics: Lazy<DeviceOnboardingAnalytics> = lazy { analyticsViewModel }
    /**
     * Shared with the activity's other onboarding screens; its addDeviceContext supplies the
     * device type and subtype this dialog searches for.
     */
    val viewModel: AddDevicesViewModel by activityViewModels()

    /**
     * Inflated without attaching to the container, since the dialog attaches the root itself; the
     * binding is kept for the rest of the view's life.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ScanForProductsBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps onFinish from calling onScanFinished after the binding has been
        // cleared.
        countDownTimer.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsViewModel.trackDialogState(DeviceOnboardingDialogState.SEARCHING)
        // Every device-list change goes to updateDeviceList, while a trigger or warning event ends
        // the search through onScanFinished.
        viewModel.devicesState.observe(viewLifecycleOwner, ::updateDeviceList)
        viewModel.devicesTrigger.observe(viewLifecycleOwner) { onScanFinished() }
        viewModel.warningState.observe(viewLifecycleOwner) { onScanFinished() }
        viewModel.progressState.observe(viewLifecycleOwner) { state ->
            // start scanning once a commissioning that was running on open has ended
            if (commissioningActive && state != CommissioningState.ACTIVE) {
                commissioningActive = false
                viewModel.loadDevices()
            }
        }

        dialog?.setOnShowListener(BottomSheetShowListener(0))

        // Both buttons stay inert and blank until an end state gives them text and listeners.
        binding!!.buttonNegative.apply {
            isClickable = false
        }
        binding!!.buttonPositive.apply {
            isClickable = false
        }

        foundDeviceCount = 0
        // A null device type falls back to OTHER, both for the description here and for the
        // product options below.
        val description = getString(
            R.string.on_boarding_desToReplace,
            getDeviceTypeDescription(
                resources,
                viewModel.addDeviceContext.deviceType ?: DeviceTypeFamilyDTO.OTHER,
                viewModel.addDeviceContext.subType
            )
        )
        binding!!.description.text = description

        suggestedProducts = getDeviceTypeOptions(requireContext(), viewModel.addDeviceContext.deviceType ?: DeviceTypeFamilyDTO.OTHER)

        binding!!.buttonPositive.text = ""
        binding!!.buttonNegative.text = ""

        // The timer's interval equals its duration, so only onFinish matters: 120 s after this
        // call it ends the search unless it was cancelled first.
        countDownTimer.start()

        // With commissioning ACTIVE, loading would clash, so the flag defers it to the progress
        // observer above.
        if (viewModel.progressState.value != CommissioningState.ACTIVE) {
            viewModel.loadDevices()
        } else {
            commissioningActive = true
        }

        // ensure full opacity at startup
        binding!!.signalView.apply {
            alpha = 1f
            playAnimation()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ShakeDialog(requireContext(), theme, 0)
    }

    /**
     * A user cancel clears the next dialog destination and stops the timer, so no end state runs
     * afterwards.
     */
    override fun onCancel(dialog: DialogInterface) {
        navigationBridge.setNextDialogDestination(NextDialogDestination.NONE)
        countDownTimer.cancel()
    }

    /** The hints the search card cycles through while the search runs (set for the product type when it starts). */
    var scanHints: List<String> = emptyList()

    /** [scanHints], as the search timer's ticks read them. */
    val subTexts: List<String> get() = scanHints

    /** The search timer's ticks since the search started (the hint shown and the title's fade follow it). */
    var foundCount = 0

    /** The search timer's tick interval. */
    @JvmField
    val countDownInterval = 1000L

    /**
     * The search timer (MultiTargetCountDownTimer kind 1): each tick cycles the hints on the card, and when the search
     * time runs out it ends the search (onScanFinished) unless it already has.
     */
    val scanTimer: CountDownTimer by lazy { app.devices.onboarding.MultiTargetCountDownTimer(this, scanTimeoutMillis, countDownInterval) }

    /**
     * Set only by startScanning; isScanRunning reports false until then.
     */
    private var scanStarted = false

    /** Starts the search from the sheet's button (ViewClickListener kind 4): the hint count restarts and the devices load. */
    fun startScanning() {
        scanStarted = true
        foundCount = 0
        viewModel.loadDevices()
    }

    /** Whether the hub's commissioning was seen running while the search showed (ScanForProductsCallback2 kind 0). */
    var wasCommissioningActive = false

    /** Shows [devices] as the found devices (the count and, once the search ends, the results). */
    fun showDevices(devices: List<*>) = updateDeviceList(devices.filterIsInstance<Device>())

    /** Whether a started search still runs: no results and no "nothing found" shown yet. */
    fun isScanRunning(): Boolean = scanStarted && !hasShownResults && !noDevicesFound

    /**
     * A single-shot timer: with interval equal to the timeout there is nothing to do per tick, and
     * finishing ends the search.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(scanTimeoutMillis, scanTimeoutMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // do nothing
            }

            override fun onFinish() {
                // waiting finished
                onScanFinished()
            }
        }
    }

    /**
     * The count is written on every call, even after "nothing found"; everything else depends on
     * the flags. Example: the first call with 2 devices writes "2", skips the description rewrite
     * because hasShownResults is still false, sets the icon, names the unnamed devices, then calls
     * showResults.
     */
    private fun updateDeviceList(devices: List<Device>) {
        binding!!.foundCount.text = devices.size.toString()
        if (noDevicesFound) return

        if (hasShownResults && !hasExistingDevices) {
            binding!!.description.text = resources.getQuantityString(
                R.plurals.onboarding_scan_found_amount,
                devices.size,
                devices.size.toString()
            )
        }

        if (devices.isNotEmpty()) {
            // The icon follows the first device of the view model's current list rather than the
            // parameter: a LIGHT gets the bulb icon, anything else gets its mapped icon.
            viewModel.devicesState.value?.let { devList ->
                if (devList.firstOrNull()?.type == DeviceTypeFamilyDTO.LIGHT) {
                    binding!!.foundCount.setIconResource(R.drawable.ic_lightbulb_line)
                } else {
                    binding!!.foundCount.setIconResource(DeviceIconMapper.iconForDevice(devList.first()))
                }
            }

            // Devices with a null or empty custom name get a name assigned; this runs on every
            // non-empty update.
            devices
                .filter { it.attributes.customName.isNullOrEmpty() }
                .forEach { viewModel.assignDeviceName(it) }

            if (!hasShownResults) {
                hasShownResults = true
                showResults()
            }
        }
    }

    /**
     * Can run twice: once from the first non-empty list and again from onScanFinished when devices
     * exist.
     */
    private fun showResults() {
        binding!!.buttonPositive.text = getString(R.string.common_ready)
        binding!!.buttonNegative.text = getString(R.string.group_devices_dialog_group_btn)
        binding!!.buttonNegative.isClickable = true
        binding!!.buttonPositive.isClickable = true

        // The count comes from the view model's list, and a null list counts as 0.
        val deviceCount = viewModel.devicesState.value?.size ?: 0
        binding!!.description.text = resources.getQuantityString(
            R.plurals.onboarding_scan_found_amount,
            deviceCount,
            deviceCount.toString()
        )

        // The grouping button stays visible only when every listed device is a light; otherwise it
        // becomes invisible but keeps its space.
        val onlyLight = viewModel.devicesState.value?.all {
            it.type == DeviceTypeFamilyDTO.LIGHT
        }.unboxOrFalse()

        if (onlyLight.not()) {
            binding!!.buttonNegative.visibility = View.INVISIBLE
        }

        // x is absolute here (offset A + offset B), whereas the not-found path uses xBy, which is
        // relative; both shrink the icon to 85%.
        binding!!.scanIcon.animate()
            .x(horizontalOffsetA + horizontalOffsetB)
            .scaleX(shrinkScale)
            .scaleY(shrinkScale)
            .setDuration(iconAnimMillis)

        binding!!.foundCount.animate().alpha(1f).setDuration(buttonFadeMillis)
        binding!!.animation.run {
            alpha = 0f
            setAnimation(R.raw.lottie_scan_finished)
            playAnimation()
        }

        // The button and the animation move to the same y, offset 48 minus offset 24.
        binding!!.buttonNegative.animate()
            .y(verticalOffsetDp - verticalOffsetB)
            .alpha(1f)
            .setDuration(iconAnimMillis)
        binding!!.animation.animate()
            .y(verticalOffsetDp - verticalOffsetB)
            .setDuration(iconAnimMillis)
        // Stopping the timer here means it will not call onScanFinished later.
        countDownTimer.cancel()
        fadeOutTitle()
        binding!!.signalView.alpha = 0f
        binding!!.pulseImage.hide()

        // Ready is debounced against repeated taps; the grouping button dismisses with no next
        // destination.
        binding!!.buttonNegative.setOnClickListener {
            dismissHelp()
        }

        binding!!.buttonPositive.debounceClicks {
            showNameDevices()
        }

    }

    fun fadeOutTitle() {
        binding!!.title.animate().alpha(0f).setDuration(titleFadeMillis)
    }

    /**
     * Hands the found devices on to the screen below (it goes on to name them), then dismisses.
     */
    private fun showNameDevices() {
        navigationBridge.showScript()
        dismiss()
    }

    /**
     * Reached from the timer, the trigger or the warning. A non-empty list shows results and stops
     * here; an empty or null list, such as at timeout with nothing found, falls through to the
     * not-found layout.
     */
    fun onScanFinished() {
        if (viewModel.devicesState.value.isNullOrEmpty().not()) {
            showResults()
            hasExistingDevices = true
            return
        } else {
            noDevicesFound = true
        }

        binding!!.description.text = getString(R.string.on_boarding_scan_no_device)
        binding!!.buttonPositive.text = getString(R.string.star_rating_success_dialog_try_again)
        binding!!.buttonNegative.text = getString(R.string.onboarding_could_not_find_device)
        binding!!.buttonNegative.isClickable = true
        binding!!.buttonPositive.isClickable = true

        binding!!.scanIcon.animate()
            .xBy(horizontalOffsetB)
            .scaleX(shrinkScale)
            .scaleY(shrinkScale)
            .setDuration(iconAnimMillis)

        binding!!.notFoundBadge.animate().alpha(1f).setDuration(buttonFadeMillis)

        binding!!.animation.run {
            alpha = 0f
            setAnimation(R.raw.lottie_scan_not_found)
            playAnimation()
        }

        // y is offset 48 minus offset 54 plus 4 dp, converted with the system display metrics and
        // truncated to Int; at density 2.0 the 4 dp adds 8 px.
        binding!!.buttonNegative.animate()
            .y(verticalOffsetDp - verticalOffsetC + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt())
            .alpha(1f)
            .setDuration(iconAnimMillis)
        countDownTimer.cancel()
        fadeOutTitle()
        // The signal animation is stopped and reset to its first frame rather than only faded.
        binding!!.signalView.apply {
            cancelAnimation()
            progress = 0f
        }

        binding!!.pulseImage.hide()

        // "Try again" returns to the scan screen, and the other button opens the no-devices help;
        // both are debounced.
        binding!!.buttonPositive.debounceClicks {
            dismissShowScan()
        }

        binding!!.buttonNegative.debounceClicks {
            showNoDevicesFound()
        }

        // Only this path reports NO_DEVICES_FOUND; the results path sends no dialog state.
        analyticsViewModel.trackDialogState(DeviceOnboardingDialogState.NO_DEVICES_FOUND)
    }

    /**
     * Each of these three exits sets where navigation goes next before it dismisses the dialog.
     */
    private fun dismissHelp() {
        navigationBridge.setNextDialogDestination(NextDialogDestination.NONE)
        dismiss()
    }

    private fun dismissShowScan() {
        navigationBridge.showScan()
        dismiss()
    }

    private fun showNoDevicesFound() {
        navigationBridge.showNoDevicesHelp()
        dismiss()
    }
}
