@file:JvmMultifileClass
@file:JvmName("SpeakerUiKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import app.ui.ActivityContextHolder

/** [rememberContextHelper] through the caller's composer (the lowered energy routes, app.energy4.RouteScreens). */
fun rememberContextHelper(composer: Composer): ActivityContextHolder =
    invokeComposableForResult(composer) { rememberContextHelper() }
