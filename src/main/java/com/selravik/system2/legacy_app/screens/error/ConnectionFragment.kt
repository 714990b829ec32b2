/*
 * Shows a connection banner that mirrors HubConnectionViewModel. Connection UI state and Wi-Fi
 * state are combined and fed back into the view model through onStateChanged. The view model's
 * text, animation, label and action flows then drive the views. A navigation listener reports each
 * destination id to the view model; it is added in onViewCreated and removed in onDestroyView.
 * Button clicks act on whatever action is current at the moment of the click.
 */
package com.selravik.system2.legacy_app.screens.error

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import common.doOnApplyInsets
import app.connection.HubConnectionViewModel
import app.connection.connectionViewVisibility
import app.onboarding2.JalraViaDestination
import app.ui.compose5.createNavIntent
import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ConnectionBinding
import flows.collectWhenStarted
import kotlinx.coroutines.flow.combine
import settings.SettingsViewModel

@AndroidEntryPoint
class ConnectionFragment : Hilt_ConnectionFragment() {
  /**
   * Non-null only between onCreateView and onDestroyView; collectors use ?. so emissions outside
   * that window touch no view.
   */
  var binding: ConnectionBinding? = null

  /**
   * Activity-scoped, so every fragment in the activity shares this instance and its connection
   * state.
   */
  private val connectionViewModel: HubConnectionViewModel by activityViewModels()

  private val networkViewModel: SettingsViewModel by activityViewModels()

  private val lazyDispatcher = lazy {
    // Lazy because findNavController throws until this fragment is attached: it finds the
    // activity's NavHostFragment (the primary navigation fragment) from its fragment manager.
    findNavController()
  }

  /**
   * Kept in a field so that the very same instance can be removed in onDestroyView.
   */
  private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
    connectionViewModel.onDestinationChanged(destination.id)
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = ConnectionBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  @CallSuper
  override fun onDestroyView() {
    super.onDestroyView()
    // Without this removal the listener would outlive the view and keep reporting destinations,
    // and a recreated view would add a second one.
    lazyDispatcher.value.removeOnDestinationChangedListener(destinationListener)
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The top margin follows the top inset each time insets are applied, keeping the banner clear
    // of the system bar area.
    view.doOnApplyInsets { insets ->
      view.updateLayoutParams<MarginLayoutParams> {
        topMargin = insets.top
      }
    }

    lazyDispatcher.value.addOnDestinationChangedListener(destinationListener)

    // combine emits only after both flows have emitted once, then again whenever either one
    // changes.
    collectWhenStarted(
      combine(connectionViewModel.uiState, networkViewModel.wifiState) { uiState, wifiState ->
        uiState to wifiState
      }
    ) { (uiState, wifiState) ->
      connectionViewModel.onStateChanged(uiState, wifiState)
    }
    // The banner shows while the connection needs the user's attention (loading and not cancelled).
    collectWhenStarted(connectionViewModel.combineUiState()) { connectionViewVisibility(it as Boolean?) }
    collectWhenStarted(connectionViewModel.triggerText) { binding?.message?.setText(it) }
    collectWhenStarted(connectionViewModel.visibilityAnimation) { binding?.animation?.isVisible = it }
    collectWhenStarted(connectionViewModel.visibilityTriggerResStatus) { binding?.button?.setText(it) }
    // The button is visible for every action except NO_ACTION.
    collectWhenStarted(connectionViewModel.action) { action ->
      binding?.button?.isVisible = action != Action.NO_ACTION
    }
    // The button does what its label offers: the phone's Wi-Fi settings, connecting again, help and
    // support, or adding the hub again in a new task (as the welcome-back sheet's Reconnect does).
    binding?.button?.setOnClickListener {
      // Reads the action at click time; NO_ACTION falls through to else and does nothing.
      when (connectionViewModel.action.value) {
        Action.OPEN_WIFI_SETTINGS -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        Action.RETRY -> connectionViewModel.onRetryClicked()
        // The showBackButton extra is set to true for the help screen.
        Action.OPEN_TROUBLESHOOTING -> startActivity(Intent(requireContext(), HelpSupportActivity::class.java).putExtra("showBackButton", true))
        // CLEAR_TASK together with NEW_TASK empties the existing task before the destination
        // starts, so Back cannot return to this screen.
        Action.OPEN_WELCOME_BACK -> startActivity(createNavIntent(requireContext(), JalraViaDestination.kind.buildUrl())
          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        else -> {}
      }
    }
  }

}
