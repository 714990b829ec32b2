/*
 * One class serves two three-argument lambdas chosen by kind: kind 0 composes an inner text field
 * inside a start-arranged, vertically centred row, and any other kind returns the given modifier
 * with full width added. The companion holds one shared instance of each. Arguments arrive untyped
 * and are cast in invoke, so the caller must pass a composable lambda (or a Modifier for the other
 * kind), then a Composer, then a Number.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import kotlin.jvm.internal.Lambda
import layout.Arrangement
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import runtime.Composer
import runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import ui.Alignments
import ui.ModifierCompanion

class TextFieldDecorators(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?, Any?, Any?) -> Any? {
    override fun invoke(argument: Any?, composerArgument: Any?, changedArgument: Any?): Any? = when(kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            innerRow(
                argument as (Composer, Int) -> Unit,
                composerArgument as Composer,
                (changedArgument as Number).toInt(),
            )
            Unit
        }
        else -> {
            val modifier = argument as Modifier
            val composer = composerArgument as Composer
            (changedArgument as Number).toInt()
            fillModifier(modifier, composer)
        }
    }

    companion object {
        val innerTextFieldDecorator = TextFieldDecorators(3, 0)
        val fillWidthModifier = TextFieldDecorators(3, 1)
    }
}

// Lays the inner text field out in a row whose children are centered vertically.
private fun innerRow(innerTextField: (Composer, Int) -> Unit, composer: Composer, changedFlags: Int) {
    var changed = changedFlags
    // When the caller left the three bits for the lambda unset, they are filled from
    // composer.changed: 4 if the lambda differs from the last composition, 2 if it is the same.
    if ((changed and 0xe) == 0) {
        changed = changed or if (composer.changed(innerTextField)) 4 else 2
    }
    // Skipping needs the masked bits to equal 18; for example changedFlags 0x10 with an unchanged
    // lambda becomes 0x12, which is 18, so a skipping composer jumps to the group end and leaves
    // the row as it was.
    if ((changed and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        return
    }
    val verticalAlignment = Alignment.CenterVertically
    val horizontalArrangement = Arrangement.Start
    composer.startReplaceableGroup(693286680)
    val modifier = Modifier
    val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
    composer.startReplaceableGroup(-1323940314)
    val compositeKeyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val nodeConstructor = ComposeUiNode.Constructor
    val materializer = modifierMaterializerOf(modifier)
    composer.startReusableNode()
    // A new layout node is created only while inserting; later passes reuse the existing one.
    if (composer.inserting) {
        composer.createNode(nodeConstructor)
    } else {
        composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The composite key hash is written only on insertion or when the remembered value differs
    // from the current hash, so an unchanged hash causes no write on recomposition.
    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    com.google.android.gms.internal.measurement.z2_2.o(0, materializer, SkippableUpdater(composer), composer, 2058660585)
    // Only the lambda's own three flag bits are passed on.
    innerTextField(composer, changed and 0xe)
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}

private fun fillModifier(modifier: Modifier, composer: Composer): Modifier {
    composer.startReplaceableGroup(1923691161)
    val filled = modifier.fillMaxWidth(1.0f)
    composer.endReplaceableGroup()
    return filled
}
