/*
 * Acts as a LazyListScope builder function that adds exactly one item, delegating its drawing to
 * an ItemContentRenderer.
 */
package app.shortcut.content

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds a single list item that shows a title and an optional description.
 */
class ScreenContentBuilder(
    private val titleText: String,
    private val descriptionText: String?,
    private val layoutMode: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Mode 0 stays 0; every other mode, such as 5 or -1, is turned into 1 before reaching the
        // renderer.
        when (layoutMode) {
            0 -> {
                val renderer = ItemContentRenderer(titleText, descriptionText, 0)
                scope.item { renderer.invoke(this) }
            }
            else -> {
                val renderer = ItemContentRenderer(titleText, descriptionText, 1)
                scope.item { renderer.invoke(this) }
            }
        }
    }
}
