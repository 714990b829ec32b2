@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy as libraryColumnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy as libraryBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy as libraryRowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode

/**
 * The library's modifier materializer of a layout node, in the shape that the hand-lowered layouts
 * call it: (updater, composer, changed). Invoking it composes [modifier] into the node being built.
 * The materializer is a composable lambda, one object for every arity, which Kotlin's cast to a
 * function type rejects (it takes the first arity it implements), so it is handed on unchecked.
 */
internal fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    unchecked(materializerOf(modifier))

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** The column measure policy for the hand-lowered columns, which hold the composer themselves. */
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
    invokeComposableForResult(composer) { libraryColumnMeasurePolicy(arrangement, alignment) }

/** The row measure policy for the hand-lowered rows. */
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
    invokeComposableForResult(composer) { libraryRowMeasurePolicy(arrangement, alignment) }

/** The remembered box measure policy for the hand-lowered boxes. */
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
    invokeComposableForResult(composer) { libraryBoxMeasurePolicy(alignment, propagateMinConstraints) }
