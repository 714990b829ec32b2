/*
 * Shared Android helpers: a full-width divider line in Compose, back-press and state-flow hooks
 * tied to a Fragment's view lifecycle, a read of an already finished Future, and a short haptic
 * click. The Fragment hooks use viewLifecycleOwner, so call them only after the view exists; they
 * stop when the view is destroyed.
 */
package app.ui2

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import com.google.common.base.Strings

/**
 * Emits a Box instead of returning a Modifier, and uses the receiver as the start of the Box's
 * modifier chain.
 */
@Composable
fun Modifier.drawScrim(
    color: Color,
    height: Dp = 1.dp,
    startPadding: Dp = 0.dp,
) {
    // Start padding is added only for a non-zero inset. At density 3, a hairline becomes about
    // 0.33 dp.
    val indent = if (startPadding.value != 0f) Modifier.padding(start = startPadding) else Modifier
    // A hairline height is drawn as exactly one physical pixel
    val resolvedHeight = if (height == Dp.Hairline) (1f / LocalDensity.current.density).dp else height
    Box(this.then(indent).fillMaxWidth().height(resolvedHeight).background(color))
}

fun Fragment.observeAction(action: () -> Unit) {
    // The callback is enabled from the start, so it takes every back press in place of the default
    // handling.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action()
            }
        },
    )
}

fun <T : Any> Fragment.collectFlow(
    flow: MutableStateFlow<T>,
    action: suspend (T) -> Unit
) {
    val lifecycle = this.lifecycle
    // Collection pauses below STARTED and ends with the view's scope. Each restart delivers the
    // current value again.
    val flowWithLifecycle = flow.flowWithLifecycle(lifecycle)
    val observed = flowWithLifecycle.onEach { action(it) }
    observed.launchIn(viewLifecycleOwner.lifecycleScope)
}

@Throws(ExecutionException::class)
fun <T> Future<T>.getDone(): T {
    if (!this.isDone) {
        throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", this))
    }
    // get on a done future returns at once, so the retry loop cannot hang, and the interrupt flag
    // is restored afterwards. A failed future still throws ExecutionException.
    var interrupted = false
    try {
        while (true) {
            try {
                return this.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

fun Fragment.vibrate() {
    val vibrator = ContextCompat.getSystemService(requireContext(), Vibrator::class.java)
    // API 29 and later use the predefined click effect, and older devices get a 100 ms pulse. If
    // there is no vibrator, nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
    } else {
        vibrator?.vibrate(100)
    }
}
