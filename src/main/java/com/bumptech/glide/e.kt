@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.bumptech.glide

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * A piece of the app's compiled code that the shrinker put under this package (the name is the
 * shrinker's, not Glide's): [a] is BackHandler(enabled, onBack) in its compiled call forms — the
 * changed word, the defaults mask (bit 0 leaves [enabled] at its default, true), the composer when
 * the caller holds it, the back callback and [enabled].
 */
object e {
    @JvmStatic
    fun a(changed: Int, defaults: Int, composer: Composer, onBack: () -> Unit, enabled: Boolean) =
        invokeComposable(composer) { BackHandler(enabled = defaults and 1 != 0 || enabled, onBack = onBack) }
}
