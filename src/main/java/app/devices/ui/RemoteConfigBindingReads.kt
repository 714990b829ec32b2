package app.devices.ui

import androidx.compose.ui.platform.ComposeView
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigBinding

/**
 * The empty-state card's compose content (offline, update needed, updating, battery: RemoteConfigScreenRoot),
 * which ComposeContentSetter sets for each state. Read through the fragment's binding, which is set while
 * its view exists.
 */
val RemoteConfigBinding?.composeView: ComposeView
    get() = checkNotNull(this) { "The remote config view is gone" }.emptyStateCard.findViewById(R.id.remote_config_compose)
