package app.ui2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The launch helpers under the facade name (NavigationUtilsKt, NavigationUtilsKt.kt's JVM class) that Kotlin callers
 * give them (the message center row's action in app.ui.compose.DashboardAction). A typealias makes no class, so the
 * JVM facade stays the Java callers'.
 */
typealias NavigationUtilsKt = NavigationUtilsCalls

object NavigationUtilsCalls {
    /** [block] in [viewModel]'s scope, in the lowered default form (see app.ui2.launchInLifecycle). */
    fun launchInLifecycle(viewModel: ViewModel, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        app.ui2.launchInLifecycle(viewModel, context, block, mask)
}
