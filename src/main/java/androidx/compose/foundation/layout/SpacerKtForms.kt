@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The merged layout facade that the hand-lowered screens call as SpacerKt (the library's file
 * facade, which Kotlin cannot name): its member under its shrunk name, forwarding to the real function
 * (a = Box in its compiled form).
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
}
