/*
 * Builds a doorstep action card and the click modifier it uses, picking the behaviour from the id
 * given at construction. Ids 0 and 1 return the incoming Modifier plus a clickable with no
 * indication that runs ActionClickLambda on the stored item and callback. Any other id paints a
 * circular background, hands a new id-1 instance of this class to X0.a_2.b and lays out
 * DorviTecComponents.actionRow inside. The first argument must be a Modifier for ids 0 and 1 and a
 * ColumnScope otherwise, and the composer must be a p_2, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.doorstep

import app.ui.compose5.modifierMaterializerOf
import Ae.ActionLambda
import Ei.ActionIcons
import androidx.compose.foundation.background
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import app.ui2.AppTheme
import P5.DorviTecComponents
import com.google.android.gms.internal.measurement.z2_2
import androidx.compose.foundation.layout.BoxKt
import app.doorstep.IKCameraListItem
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import app.ui2.H
import app.ui2.O
import app.ui2.P
import app.ui2.R
import app.ui2.U
import app.ui2.d0
import app.ui2.n
import app.ui2.r
import app.ui2.f
import K0.p_2
import app.ui2.L
import app.ui2.z
import app.ui2.a

/**
 * The field named onClick holds the list item itself, not a handler; pattern is the callback that
 * both click paths capture alongside that item.
 */
class ActionCardContent(
        val onClick: IKCameraListItem,
        val pattern: (IKCameraListItem) -> Unit,
        val id: Int
) : Function3<Any, K0.l_2, Int, Any> {

    override fun invoke(
        columnScope: Any,
        composer: K0.l_2,
        i: Int
    ): Any {
        return when (this.id) {
            0 -> {
                val modifier = columnScope as Modifier
                val composer2 = composer as p_2
                val remembered = m0.c_2.n(composer2, 1617534600, -1821583054)
                // A stored value equal to Composer.Empty means nothing is held yet, so m0.c_2.p
                // supplies one; the result is cast to MutableInteractionSource and throws
                // ClassCastException if it is any other type.
                val interactionSource = (if (remembered === Composer.Empty) m0.c_2.p(composer2) else remembered) as MutableInteractionSource
                composer2.r(false)
                // Passing indication = null keeps the clickable from drawing a press effect, while
                // the interaction source still receives the press interactions.
                val result = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ActionClickLambda(onClick, pattern, 0))
                composer2.r(false)
                result
            }
            // Identical to id 0 except that ActionClickLambda receives 1 as its last argument.
            1 -> {
                val modifier = columnScope as Modifier
                val composer2 = composer as p_2
                val remembered = m0.c_2.n(composer2, 1617534600, -1821583054)
                val interactionSource = (if (remembered === Composer.Empty) m0.c_2.p(composer2) else remembered) as MutableInteractionSource
                composer2.r(false)
                val result = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ActionClickLambda(onClick, pattern, 1))
                composer2.r(false)
                result
            }
            else -> {
                // Worked example for the check below: i = 16 masks with 0x11 to 16 and may skip,
                // while i = 0 or i = 17 masks to 0 or 17 and always composes.
                columnScope as ColumnScope
                // Skip when the arguments are unchanged and the composer allows skipping
                if ((i and 0x11) == 16 && (composer as p_2).z()) {
                    (composer as p_2).L()
                } else {
                    val base = Modifier
                    val shape = CircleShape
                    val item = onClick
                    val callback = pattern
                    val modifier = X0.a_2.b(
                        base.background(AppTheme.colors(composer).cardBackgroundColor, shape),
                        ActionCardContent(item, callback, 1)
                    )
                    val composer2 = composer as p_2
                    composer2.R(733328855)
                    val measurePolicy = BoxKt.c(Alignment.TopStart, false, composer2)
                    composer2.R(-1323940314)
                    val hash = composer2.P
                    val localMap = composer2.n()
                    val factory = ComposeUiNode.Constructor
                    val content = modifierMaterializerOf(modifier)
                    composer2.U()
                    // Create the layout node on first composition, reuse it afterwards
                    if (composer2.O) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    Updater<ComposeUiNode>(composer2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer2.O || composer2.H() != hash) {
                        z2_2.n(hash, composer2, hash, setHash)
                    }
                    z2_2.o(0, content, SkippableUpdater(composer2), composer2, 2058660585)
                    val icon = item.icon
                    val actionIcons = ActionIcons
                    composer2.R(235788408)
                    // Kotlin's or evaluates both sides, so both f checks run on every pass; a new
                    // ActionLambda is built and passed to d0 when either returns true or H()
                    // yields K0.k_2.a, and otherwise the earlier instance is reused as the row's
                    // click handler.
                    val changed = composer2.f(item) or composer2.f(callback)
                    var remembered = composer2.H()
                    if (changed || remembered === K0.k_2.a) {
                        remembered = ActionLambda(item, callback)
                        composer2.d0(remembered)
                    }
                    val onRowClick = remembered as Function0<*>
                    composer2.r(false)
                    // The row gets the item's icon source and name, the ActionIcons object and the
                    // remembered handler; the nulls, false and the trailing 48 and 228 are passed
                    // as literals.
                    DorviTecComponents.actionRow(
                        icon.source,
                        null,
                        null,
                        item.name,
                        actionIcons,
                        null,
                        null,
                        false,
                        onRowClick,
                        composer2,
                        48,
                        228
                    )
                    m0.c_2.r(composer2, false, true, false, false)
                }
                Unit
            }
        }
    }
}
