/*
 * Shows the message center in Compose, backed by a fragment-scoped DeviceSetupViewModel. Each
 * composition hands the view model two permission checks. It then builds a SyncStarter from the
 * view model, the NavController, the injected DeviceActionHandler, the context and two remembered
 * MessageCenterCallback instances. The SyncStarter and the view model go to MessageCenterScreen.
 * On pause the screen hides the toolbar subtitle and asks the view model to reload its state.
 */
package com.selravik.system2.legacy_app.screens.dashboard.messagecenter

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.dashboard.messagecenter.DeviceSetupViewModel
import app.dashboard.messagecenter.MessageCenterCallback
import app.dashboard.messagecenter.SyncStarter
import app.dashboard2.DashboardToolbarViewModel
import app.device.DeviceActionHandler
import app.ui2.MessageCenterComposables
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessageCenterFragment : Hilt_MessageCenterFragment() {

    @Inject
    lateinit var legacyNavigationBridge: DeviceActionHandler

    private val navController: NavController by lazy {
        MessageCenterCallback(this, 0)() as NavController
    }

    private val messageCenterViewModel : DeviceSetupViewModel by viewModels()

    /** The same view model's lazy, as a field MessageCenterCallback.java reads (viewModels() gives the same instance). */
    @JvmField
    val viewModelLazy: Lazy<DeviceSetupViewModel> = viewModels()
    private val sharedViewModel : DashboardToolbarViewModel by activityViewModels()

    override fun onPause() {
        super.onPause()
        sharedViewModel.setSubtitleVisible(false)
        messageCenterViewModel.reloadState()
    }

    @Composable
    override fun Content() {
        // This runs on every recomposition, so initialize receives the two function references
        // again each time.
        messageCenterViewModel.initialize(
            pushNotificationsGrantedChecker = ::isPushNotificationPermissionGranted,
            pushNotificationsDeniedChecker = ::hasUserDeniedPermission
        )
        // A new SyncStarter is built on every recomposition. Only the two callbacks are
        // remembered, keyed on this fragment, so they keep their identity across recompositions.
        val syncStarter = SyncStarter(
            messageCenterViewModel, navController, legacyNavigationBridge, requireContext(),
            remember(this) { MessageCenterCallback(this, 1) },
            remember(this) { MessageCenterCallback(this, 2) },
        )
        MessageCenterComposables.MessageCenterScreen(
            messageCenterViewModel,
            syncStarter
        )
    }

    /**
     * Reports whether the app's notifications are enabled as a whole, not per channel.
     */
    private fun isPushNotificationPermissionGranted(): Boolean =
        NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

    /**
     * True after the user has denied the notification request once without choosing not to be
     * asked again.
     */
    private fun hasUserDeniedPermission(): Boolean =
        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
}
