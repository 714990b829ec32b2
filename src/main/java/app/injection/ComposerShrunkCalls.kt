package app.injection

import androidx.compose.runtime.Composer

// The composer's members under the names the lowered content in this package calls them by.

/** Closes the current group: a node's when [isNode], else a replaceable group. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** compoundKeyHash, under the name OnboardingComposableLambda's first form reads it by. */
internal val Composer.keyHash: Int get() = compoundKeyHash

/** Whether [value] differs (by equality) from the slot's last one, under the name the sun-offset row reads it by. */
internal fun Composer.changedValue(value: Any?): Boolean = changed(value)

/** The string [id] formatted with [args], read through [composer] (ComposableLambda's note). */
internal fun app.ui2.StringResources.formatted(id: Int, args: Array<Any?>, composer: Composer): String =
    composer.consume(androidx.compose.ui.platform.LocalContext).getString(id, *args)

/** The string [id], read through [composer] (ComposableLambda's card subtitle). */
internal fun app.ui2.StringResources.text(composer: Composer, id: Int): String =
    composer.consume(androidx.compose.ui.platform.LocalContext).getString(id)
