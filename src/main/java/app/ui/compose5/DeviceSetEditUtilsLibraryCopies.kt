// The Lottie library-copy members of DeviceSetEditUtils (app.ui.compose5), kept for reference, not compiled.
// They copy lottie-compose's composition loading under the shrunk names of another build (a4, e4); no app file calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose5

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private class DeviceSetEditUtilsLibraryCopies {
// Waits for the task's result, then loads the composition's images and fonts when it has any.
@Suppress("UNCHECKED_CAST")
suspend fun fetchLottieComposition(
    context: Context,
    spec: e4.r_2?,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?
): a4.h_2 {
    val task: a4.z_2 = createLottieComposition(context, spec, cacheKey)
    val composition: a4.h_2 = suspendCancellableCoroutine<a4.h_2> { continuation ->
        task.b(e4.s_2(continuation, 0))
        task.a(e4.s_2(continuation, 1))
    }
    // Images load before fonts, each on Dispatchers.IO. The composition is returned only after
    // both steps finish. An empty collection skips its step and the dispatcher switch.
    if (!composition.d.isEmpty()) {
        withContext(
            Dispatchers.IO,
            e4.u_2(composition, context, imageAssetsFolder, null) as suspend CoroutineScope.() -> Unit
        )
    }
    if (!composition.f.isEmpty()) {
        withContext(
            Dispatchers.IO,
            e4.t_2(composition, context, fontAssetsFolder, fontFileExtension, null) as suspend CoroutineScope.() -> Unit
        )
    }
    return composition
}

fun createLottieComposition(context: Context, spec: e4.r_2?, cacheKey: String?): a4.z_2 {
    // A null spec throws before any loading starts.
    if (spec == null) {
        throw NoWhenBranchMatchedException()
    }
    val zVar: a4.z_2
    // The sentinel key is never passed on literally; the key from a4.l_2.k(context, rawRes) is
    // used instead. Any other cacheKey, including null, goes through unchanged.
    if (cacheKey == "__LottieInternalDefaultCacheKey__") {
        val rawRes: Int = spec.a
        zVar = a4.l_2.e(context, rawRes, a4.l_2.k(context, rawRes))
    } else {
        zVar = a4.l_2.e(context, spec.a, cacheKey)
    }
    return zVar
}

/**
 * Returns the current value of resultState. That value starts as a fresh e4.q_2 and is replaced by
 * a new state whenever spec changes.
 */
fun rememberCompositionResult(spec: e4.r_2?, composer: Composer): e4.q_2 {
    val composerImpl2: Composer = composer as Composer
    composerImpl2.startReplaceableGroup(-1248473602)
    val retry = Y8.q_2(3, null, 1)
    val context: Context = composerImpl2.consume(LocalContext) as Context
    composerImpl2.startReplaceableGroup(1388713922)
    val changed: Boolean = composerImpl2.changed(spec)
    var these: Any? = composerImpl2.rememberedValue()
    val empty = Composer.Empty
    if (changed || these === empty) {
        these = mutableStateOf(e4.q_2(), structuralEqualityPolicy())
        composerImpl2.updateRememberedValue(these)
    }
    val resultState = these as MutableState<Any?>
    composerImpl2.endReplaceableGroup()
    composerImpl2.startReplaceableGroup(1388714213)
    // The constant string never changes, so only spec decides whether the task is rebuilt.
    val equality: Boolean = composerImpl2.changed(spec) or composerImpl2.changed("__LottieInternalDefaultCacheKey__")
    var value: Any? = composerImpl2.rememberedValue()
    if (equality || value === empty) {
        value = createLottieComposition(context, spec, "__LottieInternalDefaultCacheKey__")
        composerImpl2.updateRememberedValue(value)
    }
    val task = value as a4.z_2
    composerImpl2.endReplaceableGroup()
    // The effect is keyed on spec and the constant key. It receives "fonts/" and ".ttf", a null
    // image folder and the same resultState that this function reads below.
    K0.q_2.f(
        spec,
        "__LottieInternalDefaultCacheKey__",
        e4.w_2(
            retry,
            context,
            spec,
            null,
            "fonts/",
            ".ttf",
            "__LottieInternalDefaultCacheKey__",
            resultState,
            null
        ),
        composerImpl2
    )
    val value2: e4.q_2 = resultState.value as e4.q_2
    composerImpl2.endReplaceableGroup()
    return value2
}
}
