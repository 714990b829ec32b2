package app.ui.compose5

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Coroutine launches in a view model's scope, for the Kotlin callers that reach them through an object. */
object ViewModelLaunches {
    /** Launches [block] in [viewModel]'s scope, so it is cancelled when the view model is cleared. */
    fun launchIn(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.launchInLifecycle(block)
}

/**
 * [ViewModelLaunches] under the name the Kotlin callers give it (app.hub.onboarding.OnboardingViewModel:
 * `CropRectUtils.launchIn(this) { ... }`). A typealias makes no class, so the JVM facade CropRectUtils
 * (ViewModelLaunching.kt) stays the Java view models' (`CropRectUtils.createCoroutineScope`).
 */
typealias CropRectUtils = ViewModelLaunches
