package launching

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.home.HomeScenesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a view model's work in its scope, so it ends when the view model is cleared (the home
 * scenes' view model starts its loader and its sync and collect jobs this way).
 */
object PopupHelpers {

    @JvmStatic
    fun launchInLifecycle(viewModel: ViewModel, job: suspend (CoroutineScope) -> Unit): Job =
        viewModel.viewModelScope.launch { job(this) }

    /** The home scenes' first load. */
    @JvmStatic
    fun launchInLifecycle(viewModel: ViewModel, loader: HomeScenesLoader): Job =
        viewModel.viewModelScope.launch { loader.load() }
}
