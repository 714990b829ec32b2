@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.stringResource

/**
 * TermsScreenKt.kt's helpers as Kotlin callers reach them (`TermsScreenKt.x`, the file's JVM class
 * name, which Java callers use directly); a typealias makes no class, so the two do not clash.
 */
typealias TermsScreenKt = TermsScreenCalls

object TermsScreenCalls {
    /** The string resource [id], read through the hand-lowered caller's [composer]. */
    @JvmStatic
    fun resolvedString(composer: Composer, @StringRes id: Int): String =
        invokeComposableForResult(composer) { stringResource(id) }
}
