/*
 * Hosts the dashboard: a navigation host plus toolbar, soundbar and connection fragments, with
 * several Hilt view models whose state onCreate wires to views, collectors and navigation.
 * Destination changes re-run updateBottomSheetVisibility, which toggles the bottom bar flag and
 * the bottom sheet. The destination, home visibility and session state decide whether the soundbar
 * volume slider shows. Hardware volume keys go to the first active session when it is playing on a
 * media destination, and otherwise to the system. Activity results pass to the result helper, and
 * a widget id or Matter pairing code in the launch intent opens the matching flow.
 */
package com.selravik.system2.legacy_app.screens.dashboard

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import bridge.LegacyDashboardNavigationBridge
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.error.ConnectionFragment
import common.EventConsumer
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.ActiveSessionsCollector
import app.dashboard2.BindingInitializer
import dashboard.ConnectionStateCollector
import app.dashboard2.DashboardActionHandler
import app.dashboard2.DashboardRefreshContinuation
import app.dashboard2.DashboardToolbarViewModel
import dashboard.DashboardViewModel
import dashboard.DashboardViewModel2
import dashboard.DevicesStateCollector
import app.dashboard2.HomeStateNavigationHandler
import dashboard.HomeVisibilityCollector
import app.dashboard2.SoundbarStateCollector
import app.dashboard2.SoundbarViewModel
import app.dashboard2.UiStateCombiner
import app.camera.compat.ConstraintFrameBinding
import app.settings.SettingsViewModel
import devices.AppUpdateInfoCallback
import app.rooms.ui.DevicesViewModel2
import app.connection.HubConnectionViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import results.DialogBlockController
import status.LayoutResProvider
import status.StatusViewModel
import ui.collectFlow
import ui.launchInLifecycle
import ui.setInsetsListener
import ui.setStatusBarLight
import util.observeLiveData

@AndroidEntryPoint
class DashboardActivity :
    Hilt_DashboardActivity(),
    LayoutResProvider,
    DialogBlockController {

    /**
     * The binding is built on first access; setContentView in onCreate is that access, and later
     * reads share the same binding.
     */
    val binding: ConstraintFrameBinding by lazy { BindingInitializer(this, 0).invoke() as ConstraintFrameBinding }

    var pendingResultCode: Int? = null

    val mainViewModel: DashboardToolbarViewModel by viewModels()
    val dashboardViewModel: SoundbarViewModel by viewModels()
    private val deviceViewModel: HubConnectionViewModel by viewModels()
    private val statusViewModel: StatusViewModel by viewModels()
    private val sessionViewModel: DashboardViewModel by viewModels()
    val bottomSheetViewModel: DashboardViewModel2 by viewModels()
    private val mediaViewModel: DevicesViewModel2 by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var legacyNavigationBridge: LegacyDashboardNavigationBridge

    /**
     * Casts the first fragment in the support fragment manager to NavHostFragment, so the cast
     * throws if anything else sits at index 0. It is resolved lazily on the first read, which
     * onCreate makes after setContentView and before its own fragment transaction.
     */
    val navigation by lazy {
        (supportFragmentManager.fragments[0] as NavHostFragment).navController
    }

    /**
     * Registered in onCreate, so every destination change re-evaluates bar and sheet visibility.
     */
    private val navigationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        updateBottomSheetVisibility()
    }

    val activityResultHelper: H1_2 = H1_2(27).also {
        it.Y = WeakReference(this)
    }

    @JvmField
    var soundbarEnabled = true

    // --- Lifecycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Ask for app update information for the activity held by the result helper
        val activity = (activityResultHelper.Y as WeakReference<*>?)?.get() as AppCompatActivity?
        if (activity != null) {
            // When the weak reference is unset or cleared, no update check runs. A successful
            // lookup is delivered on the main thread to AppUpdateInfoCallback with the helper,
            // manager and activity; the empty failure listener drops errors silently.
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                OnSuccessListener(AppUpdateInfoCallback(activityResultHelper, appUpdateManager, activity, null)),
            )
            appUpdateInfo.addOnFailureListener(OnFailureListener { })
        }

        // Only a recreated activity launches the refresh continuation for the bottom-sheet view
        // model; a fresh start skips it.
        if (savedInstanceState != null) {
            val viewModel = bottomSheetViewModel
            viewModel.launchInLifecycle(block = DashboardRefreshContinuation(viewModel, null))
        }

        binding.root.background = ContextCompat.getDrawable(this, 2131100635)
        // Added after setContentView, so the nav host exists when the navigation property is first
        // read.
        navigation.addOnDestinationChangedListener(navigationListener)

        window.setStatusBarLight(light = false)

        setInsetsListener(binding.root, DashboardActionHandler(this, 0))

        mainViewModel.messages.observe(this, Observer(DashboardActionHandler(this, 1)))

        // combine emits once both flows have emitted, and again whenever either changes, so
        // SoundbarStateCollector always sees the latest UI state with the latest sessionExists.
        collectFlow(
            combine(
                dashboardViewModel.uiState,
                dashboardViewModel.sessionExists,
                UiStateCombiner(3, null, 0),
            ),
            SoundbarStateCollector(this, null),
        )

        dashboardViewModel.connectionWarning.observeLiveData(this, Observer(DashboardActionHandler(this, 2)))

        // The three panes are replaced in one transaction that commit schedules rather than runs
        // at once. With no saved-state guard, a recreated activity gets new fragments in these
        // containers.
        supportFragmentManager.commit {
            replace(2131428580, ToolbarFragment(), null)
            replace(2131428012, SoundbarFragment(), null)
            replace(2131427592, ConnectionFragment(), null)
        }
        statusViewModel.events.observe(this, Observer(EventConsumer(8)))
        bottomSheetViewModel.events.observe(this, Observer(EventConsumer(8)))
        collectFlow(sessionViewModel.homeState, HomeStateNavigationHandler(this, null))
        collectFlow(mediaViewModel.devicesState, DevicesStateCollector(2, null))
        // updateBottomSheetVisibility also reads this flow's current value directly instead of
        // waiting for the collector.
        collectFlow(deviceViewModel.isConnected, ConnectionStateCollector(this, null))

        collectFlow(deviceViewModel.showHome, HomeVisibilityCollector(this, null))

        collectFlow(bottomSheetViewModel.activeSessions, ActiveSessionsCollector(this, null))

        bottomSheetViewModel.bottomSheetVisible.observe(this, Observer(DashboardActionHandler(this, 3)))

        // -1 is the fallback when the intent has no widget id. Any other value opens the widget
        // destination with that id on every creation, recreation included.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        if (appWidgetId != -1) {
            navigation.navigate(
                2131428475,
                bundleOf(AppWidgetManager.EXTRA_APPWIDGET_ID to appWidgetId),
                null,
                null,
            )
        }
        // A Matter device shared with the app (the system's commissioning intent, which the start hands on with its
        // manual pairing code) is added through the Matter flow's landing, which commissions it with that code.
        val pairingCode = intent.getStringExtra("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE")
        // Unlike the widget case, this is guarded by savedInstanceState, so a recreated activity
        // whose intent still holds the code does not start the flow again.
        if (pairingCode != null && savedInstanceState == null) {
            startActivity(
                app.ui.compose5.createNavIntent(this, app.matter.ZenlaFenDestination.landingRoute.buildUrl("manualPairingCode" to pairingCode))
            )
        }
    }

    /**
     * When disconnected, the sheet is hidden and the bottom bar flag is left as it was. When
     * connected, the bar is disabled on six destinations and the sheet hidden on eight, a superset
     * adding two. A destination found only in the second list keeps the bar enabled but hides the
     * sheet, and a null destination matches neither list.
     */
    fun updateBottomSheetVisibility() {
        if (!deviceViewModel.isConnected.value) {
            bottomSheetViewModel.bottomSheetVisible.value = false
            return
        }
        lateinit var appropriateIdList: List<Int>

        // Destinations on which the bottom bar is disabled
        appropriateIdList = listOf(
            2131427591,
            2131427928,
            2131428065,
            2131427639,
            2131428114,
            2131428373,
        )
        val isBootstrap =
            appropriateIdList.contains(navigation.currentDestination?.id)
        deviceViewModel.bottomBarEnabled.update {
            !isBootstrap
        }

        // Destinations on which the bottom sheet is hidden
        appropriateIdList = listOf(
            2131427591,
            2131427928,
            2131428066,
            2131428065,
            2131427639,
            2131427926,
            2131428114,
            2131428373,
        )
        val isMenuListScreen =
            appropriateIdList.contains(navigation.currentDestination?.id)
        if (isMenuListScreen) {
            bottomSheetViewModel.bottomSheetVisible.value = false
        } else {
            bottomSheetViewModel.bottomSheetVisible.value = true
        }
    }

    /**
     * The slider shows only when all five hold: the caller's showSoundbar, soundbarEnabled, home
     * not shown, one of four media destinations, and no existing session. For example, an existing
     * session keeps it GONE even on a media destination.
     */
    fun updateVolumeButtonVisibility(showSoundbar: Boolean) {
        val showHome =
            deviceViewModel.showHome.value
        val showMedia =
            listOf(2131427866, 2131428184, 2131428050, 2131428243).contains(
                navigation.currentDestination?.id
            )
        val sessionExists = dashboardViewModel.sessionExists.value
        val shouldShow = showSoundbar && soundbarEnabled && !showHome && showMedia && !sessionExists
        binding.soundbarVolumeSlider.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Only two of the slider's four media destinations qualify, and the first session must resolve
     * to PLAYING. A session with no device entry compares null against PLAYING and so yields null.
     */
    fun getPlayingSessionId(): String? {
        val first = dashboardViewModel.uiState.value.activeSessionIds.firstOrNull()
        if (first != null && listOf(2131427866, 2131428184).contains(
                navigation.currentDestination?.id
            )
        ) {
            return first.takeIf {
                dashboardViewModel.devicesForActiveSessions[it]?.let { devices ->
                    dashboardViewModel.playbackResolver.getPlaybackState(devices)
                } == PlaybackStateDTO.PLAYING
            }
        }
        return null
    }

    override fun getLayoutResId(): Int? {
        return 2131427637
    }

    /**
     * Block changes and activity results both end in this same helper call; onActivityResult
     * passes a null callback.
     */
    override fun onBlockChanged(requestCode: Int, resultCode: Int, callback: (() -> Unit)?) {
        activityResultHelper.k(requestCode, resultCode, callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onBlockChanged(requestCode, resultCode, null)
    }

    /**
     * A volume key press is consumed, by returning true, only when a playing session takes the
     * change; otherwise the system handles it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                val sessionId = getPlayingSessionId()
                if (sessionId != null) {
                    dashboardViewModel.increaseVolume(sessionId)
                } else {
                    return super.onKeyDown(keyCode, event)
                }
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val sessionId = getPlayingSessionId()
                if (sessionId != null) {
                    dashboardViewModel.decreaseVolume(sessionId)
                } else {
                    return super.onKeyDown(keyCode, event)
                }
            }
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    /**
     * Volume key releases are consumed whether or not onKeyDown handled the press.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> return true
            else -> return super.onKeyUp(keyCode, event)
        }
    }

    /**
     * On every resume, the current soundbar devices are processed again as a list.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = dashboardViewModel
        viewModel.processSoundbar(viewModel.soundbarDevices.toList())
    }

    companion object
    {
        // Read from Java before the activity's static state is touched (R8's class-init trigger).
        const val `$r8$clinit`: Int = 0
    }
}
