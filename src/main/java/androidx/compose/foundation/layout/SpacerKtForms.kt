@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The merged layout facade that the hand-lowered screens call as SpacerKt (the library's file
 * facade, which Kotlin cannot name): its members under their shrunk names, forwarding to the real functions
 * (b = Spacer(Modifier, Composer); a = Box in its compiled form).
 * Outside the compiled set, so the alias lives here and not in ShrunkAliases.kt.
 */
typealias SpacerKt = SpacerKtForms

object SpacerKtForms {
    /** Box(modifier, contentAlignment, propagateMinConstraints) { content }: a null alignment is TopStart. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Box(modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints) {
            (content as Function3<BoxScope, Composer, Int, Any?>)(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** Spacer(modifier). */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = invokeComposable(composer) { Spacer(modifier) }

    /** The modifier padded clear of the status bar (the edge-to-edge screens' top inset). */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}
