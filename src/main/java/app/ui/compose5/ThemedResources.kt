package app.ui.compose5

import app.dashboard.speakers.SpeakerSelectionViewModel
import app.ui.compose.SpeakerState
import app.ui2.SpeakerSelectionScreen
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.Composable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Whether drawables are loaded through AppCompat; switched off once AppCompat is missing at runtime.
 */
@Volatile
var useCompatDrawableLoader = true

/**
 * Shows the speaker selection screen for the given state.
 */
@Composable
fun ThemedResources(state: SpeakerState, viewModel: SpeakerSelectionViewModel) {
    SpeakerSelectionScreen(state = state, viewModel = viewModel)
}

/**
 * Suspends until the producer's channel is closed, then runs [block].
 */
suspend fun ProducerScope<*>.awaitProducerClose(block: () -> Unit) {
    // This fails with IllegalStateException unless it is called directly in the producer
    // coroutine.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // The wait ends when the channel closes or the coroutine is cancelled. In both cases the
        // finally block runs.
        suspendCancellableCoroutine<Unit> { continuation ->
            invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        block()
    }
}

/**
 * Loads a drawable, preferring AppCompat and falling back to the framework loaders.
 */
fun loadDrawable(
    context: Context,
    resourceContext: Context,
    id: Int,
    theme: Resources.Theme?
): Drawable? {
    try {
        if (useCompatDrawableLoader) {
            val themedContext: Context =
                if (theme != null) ContextThemeWrapper(resourceContext, theme) else resourceContext
            return AppCompatResources.getDrawable(themedContext, id)
        }
    } catch (e: NoClassDefFoundError) {
        // AppCompat is turned off for all later calls, and this call falls through to
        // ResourcesCompat.
        useCompatDrawableLoader = false
    } catch (e: IllegalStateException) {
        // For this app's own resources the error is rethrown. Another package's drawable falls
        // back to ContextCompat.
        if (context.packageName == resourceContext.packageName) {
            throw e
        }
        return ContextCompat.getDrawable(resourceContext, id)
    } catch (e: Resources.NotFoundException) {
    }
    // This is reached when AppCompat is off, was just found missing, or did not find the resource.
    // A null theme means the resource context's own theme is used.
    val resolvedTheme = theme ?: resourceContext.theme
    return ResourcesCompat.getDrawable(resourceContext.resources, id, resolvedTheme)
}
