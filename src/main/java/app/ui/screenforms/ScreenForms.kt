@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.screenforms

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui2.AppTheme
import app.ui2.ScreenComposables3

// In its own package, imported by the device-set editor alone: in app.ui.compose5 it would also be
// a candidate for that package's `AppScaffold.Screen(...)` calls, which mean another screen.

/**
 * A full screen in the compiled call form the device-set editor uses: the [topBar] slot
 * (composer, changed) over the [content] slot (scaffold padding, composer, changed), with the system
 * back handed to [onBack]. [modifier] is bit 0 of [defaults] (left out = none); the values
 * between the list state and the top bar (bits 1-14) are left at their defaults by the caller and
 * are not read.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenComposables3.Screen(
    modifier: Modifier?,
    unused1: Any?,
    unused2: Boolean,
    unused3: Any?,
    unused4: Any?,
    unused5: Any?,
    unused6: Boolean,
    unused7: Boolean,
    unused8: Boolean,
    unused9: Boolean,
    unused10: Boolean,
    unused11: Boolean,
    unused12: Boolean,
    unused13: Any?,
    unused14: Long,
    topBar: Any?,
    content: Any?,
    onBack: Function1<Any?, Unit>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val top = topBar as ((Composer, Int) -> Any?)?
    val body = content as (PaddingValues, Composer, Int) -> Any?
    val screenModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    invokeComposable(composer) {
        if (onBack != null) BackHandler { onBack(Unit) }
        Scaffold(
            modifier = screenModifier,
            topBar = { top?.invoke(currentComposer, 0) },
            containerColor = AppTheme.colors.background,
        ) { padding ->
            body(padding, currentComposer, 0)
        }
    }
}
