@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ScopeUpdateScope

// The composer's members under the shrunk names this package's hand-lowered composables call them by
// (on Composer), each forwarding to the runtime's member.

/** startRestartGroup. */
fun Composer.S(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup. */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceableGroup. */
fun Composer.R(key: Int) = startReplaceableGroup(key)

/** Ends the current group: a node's when [isNode], else a replaceable group's. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** rememberedValue. */
fun Composer.H(): Any? = rememberedValue()

/** updateRememberedValue. */
fun Composer.d0(value: Any?) = updateRememberedValue(value)

/** changed (any value). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed (a flag). */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed (a long, e.g. a packed colour). */
fun Composer.g(value: Long): Boolean = changed(value)

/** changed (a float, e.g. a dp value). */
fun Composer.c(value: Float): Boolean = changed(value)

/** changedInstance. */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** skipping. */
fun Composer.z(): Boolean = skipping

/** skipToGroupEnd. */
fun Composer.L() = skipToGroupEnd()

/** consume. */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** The nothing-remembered-yet marker (Composer.a). */
val Composer.Companion.a: Any get() = Empty

/** An int state's value (its shrunk getter g). */
fun MutableIntState.g(): Int = intValue

/** skipping, in the call form the lowered composables read it by (`skipping()`). */
fun Composer.skipping(): Boolean = skipping

/** startDefaults. */
fun Composer.N() = startDefaults()

/** defaultsInvalid. */
fun Composer.y(): Boolean = defaultsInvalid

/** compoundKeyHash. */
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap. */
fun Composer.n(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** useNode (the inlined Layout sequence on recomposition, where the node already exists). */
fun Composer.g0() = useNode()

/** startReusableNode. */
fun Composer.U() = startReusableNode()

/** inserting. */
val Composer.O: Boolean get() = inserting

/** createNode. */
fun <T> Composer.m(factory: () -> T) = createNode(factory)

/** The empty modifier (Modifier.a). */
val androidx.compose.ui.Modifier.Companion.a: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier

/** The empty modifier, under the name the lowered layouts read it by (`ModifierCompanion.instance`). */
val androidx.compose.ui.Modifier.Companion.instance: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier

/** skipping, under the call form some lowered composables read it by (`canSkip()`). */
fun Composer.canSkip(): Boolean = skipping

/** defaultsInvalid, in call form (`areDefaultsInvalid()`). */
fun Composer.areDefaultsInvalid(): Boolean = defaultsInvalid

/** currentCompositionLocalMap, in call form. */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
