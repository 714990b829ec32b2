@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import ui.text.GroupTitle

/**
 * The text resolved in composition ([GroupTitle.resolveComposable]) in the compiled form the
 * hand-lowered screens call it by: the composer and the changed flags (the text is resolved anew).
 */
fun GroupTitle.resolve(composer: Composer, changed: Int): String =
    invokeComposableForResult(composer) { resolveComposable() }
