@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** [emptyTitleTopBar] for the hand-lowered screens that pass the composer themselves; composed again as a whole. */
fun emptyTitleTopBar(onBack: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
    invokeComposable(composer) { emptyTitleTopBar(onBack, onClose) }
}
