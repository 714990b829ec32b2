@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// The members ItemContent's hand-lowered columns read on the layout names of app/ui/compose5/SettingsItemLayoutNames.kt.

/** A column's measure policy: children stacked by [vertical], each placed by [horizontal] (ColumnPolicies.policy). */
internal fun columns.ColumnPolicies.columnMeasurePolicy(
    vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer,
): MeasurePolicy = policy(vertical, horizontal, composer)

/** Children from the top (Arrangement.Top). */
internal val Arrangement.top: Arrangement.Vertical get() = Arrangement.Top

/** At the start (Alignment.Start). */
internal val Alignment.Companion.start: Alignment.Horizontal get() = Start

/** Centred horizontally (Alignment.CenterHorizontally). */
internal val Alignment.Companion.centerHorizontally: Alignment.Horizontal get() = CenterHorizontally

/** The layout node's factory (ComposeUiNode.Constructor). */
internal val ComposeUiNode.Companion.factory get() = Constructor

/** Sets a node's measure policy (ComposeUiNode.SetMeasurePolicy). */
internal val ComposeUiNode.Companion.setMeasurePolicy get() = SetMeasurePolicy

/** Sets a node's composition locals (ComposeUiNode.SetResolvedCompositionLocals). */
internal val ComposeUiNode.Companion.setCompositionLocals get() = SetResolvedCompositionLocals

/** Sets a node's composite key hash (ComposeUiNode.SetCompositeKeyHash). */
internal val ComposeUiNode.Companion.setCompositeKeyHash get() = SetCompositeKeyHash

/** Writes [value] to the current layout node with [setter] (Updater.set), through [composer]. */
internal fun <T> runtime.ComposeUpdater.set(composer: Composer, setter: ComposeUiNode.(T) -> Unit, value: T) =
    Updater<ComposeUiNode>(composer).set(value, setter)

/** The empty-state message (app.ui2.EmptyStateMessage) through the caller's [composer]. */
internal fun EmptyStateMessage(composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    invokeComposable(composer) { app.ui2.EmptyStateMessage() }

/** The drawable [id] as a painter (app.ui2.painterResource), read through the caller's [composer]. */
internal fun painterResource(composer: Composer, id: Int): Painter =
    invokeComposableForResult(composer) { app.ui2.painterResource(id) }
