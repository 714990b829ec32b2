package app.appinfo

import androidx.lifecycle.ViewModel
import app.base.BaseViewModel
import app.di2.PlayStoreChecker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's own details the add-hub ready-for-scan step shows (app.dashboard.ScreenContent, kind 18). */
data class AppInfoDetails(
    val versionName: String,
    val hasPlayStore: Boolean,
)

/**
 * Reads the app's details once, from the package manager of [appInfo]'s context; the screen reads them through
 * currentState.
 */
class AppInfoDetailsViewModel(val appInfo: PlayStoreChecker) : BaseViewModel<AppInfoDetails, Nothing>() {
    private val details = MutableStateFlow(
        AppInfoDetails(
            versionName = runCatching {
                appInfo.context.packageManager.getPackageInfo(appInfo.context.packageName, 0).versionName
            }.getOrNull().orEmpty(),
            hasPlayStore = appInfo.hasPlayStore(),
        )
    )
    override val state: StateFlow<AppInfoDetails> get() = details
}

/**
 * The view model of the add-hub lights step (kind 19): the destination creates it so that it lives with the step;
 * it keeps the store checker the step's help links go through.
 */
class AppInfoLinksViewModel(val appInfo: PlayStoreChecker) : ViewModel()
