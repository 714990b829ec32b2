package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// A compiled composable body (a ComposableLambda, as composableLambdaInstance builds it) handed to
// a library composable that takes a composable function: the body runs with the composer of the
// caller's composition. The changed flags are 0, so the body is composed again as a whole.

/** The body as content without parameters (Surface, a dialog's content ...). */
fun ComposableLambda.asContent(): @Composable () -> Unit =
    { this@asContent.invoke(currentComposer, 0) }

/** The body as content of a scope (a lazy list's item, a row's or column's content ...). */
fun <S> ComposableLambda.asScopedContent(): @Composable S.() -> Unit =
    { this@asScopedContent.invoke(this, currentComposer, 0) }

/** The body as content of a scope with one argument (a navigation destination's entry, a grid item's index ...). */
fun <S, A> ComposableLambda.asScopedContentOf(): @Composable S.(A) -> Unit =
    { argument -> this@asScopedContentOf.invoke(this, argument, currentComposer, 0) }

/** A lazy list item whose content is a compiled body (a Java static holder's ComposableLambdaImpl). */
fun androidx.compose.foundation.lazy.LazyListScope.item(
    key: Any? = null,
    content: ComposableLambda,
) = item(key) { content.invoke(this, currentComposer, 0) }
