package app.settings

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The settings screen's activity launcher (the hub settings are started through it for their result). */
typealias LauncherResultCallback = ActivityResultLauncher<Intent>

/** The settings screen's navigation events (action ids, the good-to-know page, help). */
typealias NavDirections = androidx.navigation.NavDirections

/** Opens a legal document's page in the browser; a document without a URL opens nothing. */
internal fun openUrl(context: Context, url: String?) {
    if (url != null) app.ui.compose5.openUrl(context, url)
}

/** The session's stored preferences, as restartOnboarding reads them (sessionManager.preferences). */
internal val SettingsViewModel.sessionManager: SettingsViewModel get() = this
