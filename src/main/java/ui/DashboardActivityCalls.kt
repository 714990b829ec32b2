package ui

import android.view.Window
import androidx.lifecycle.ViewModel
import app.ui2.launchInLifecycle as launchInViewModelScope
import app.ui2.setStatusBarLight as setWindowStatusBarLight
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

// app.ui2's lifecycle and window helpers under the package and parameter names the dashboard activity uses.

/** Runs a block compiled as a suspend lambda class in the view model's scope (app.ui2's form). */
fun ViewModel.launchInLifecycle(block: Function2<Any?, Continuation<*>?, Any?>): Job = launchInViewModelScope(block)

/** Light (dark icons) or dark status bar icons on this window. */
fun Window.setStatusBarLight(light: Boolean) = setWindowStatusBarLight(isLight = light)
