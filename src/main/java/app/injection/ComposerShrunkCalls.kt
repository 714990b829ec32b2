package app.injection

import androidx.compose.runtime.Composer

// The composer's members under the shrunk names the lowered content in this package calls them by
// (R/r groups, H/d0 remembered slots, h changed, z/L skipping).

/** Opens a replaceable group under [key]. */
internal fun Composer.R(key: Int) = startReplaceableGroup(key)

/** Closes the current group: a node's when [isNode], else a replaceable group. */
internal fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** The value remembered in this slot (Composer.Empty when none yet). */
internal fun Composer.H(): Any? = rememberedValue()

/** Stores [value] in this slot. */
internal fun Composer.d0(value: Any?) = updateRememberedValue(value)

/** Whether [value] differs (by identity) from the one this slot saw last time. */
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** Whether the composer may skip this body. */
internal fun Composer.z(): Boolean = skipping

/** Skips the rest of this group. */
internal fun Composer.L() = skipToGroupEnd()

/** The nothing-remembered-yet marker (Composer.Empty). */
internal val Composer.Companion.a: Any get() = Composer.Empty

/** The empty modifier. */
internal val androidx.compose.ui.Modifier.Companion.a: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier

/** compoundKeyHash. */
internal val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap. */
internal fun Composer.n(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode. */
internal fun Composer.U() = startReusableNode()

/** inserting. */
internal val Composer.O: Boolean get() = inserting

/** createNode. */
internal fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** useNode. */
internal fun Composer.g0() = useNode()

/** consume: the value of [local] at this point of the composition. */
internal fun <T> Composer.k(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)

/** compoundKeyHash, under the name OnboardingComposableLambda's first form reads it by. */
internal val Composer.keyHash: Int get() = compoundKeyHash

/** Whether [value] differs (by equality) from the one this slot saw last time. */
internal fun Composer.f(value: Any?): Boolean = changed(value)

/** Whether [value] differs (by equality) from the slot's last one, under the name the sun-offset row reads it by. */
internal fun Composer.changedValue(value: Any?): Boolean = changed(value)

/** The string [id] formatted with [args], read through [composer] (ComposableLambda's note). */
internal fun app.ui2.StringResources.formatted(id: Int, args: Array<Any?>, composer: Composer): String =
    composer.consume(androidx.compose.ui.platform.LocalContext).getString(id, *args)

/** The string [id], read through [composer] (ComposableLambda's card subtitle). */
internal fun app.ui2.StringResources.text(composer: Composer, id: Int): String =
    composer.consume(androidx.compose.ui.platform.LocalContext).getString(id)
