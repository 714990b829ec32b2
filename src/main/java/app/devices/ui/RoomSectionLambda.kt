/*
 * Draws one section of a scene screen: kind 0 writes the section name as padded body text, and any
 * other kind emits a column holding the optional description and a strip of the section's colours.
 * The column is built by hand against the Composer, so its start and end calls form nested pairs
 * that must stay balanced. The skip check at the top guards both kinds.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.ui

import app.ui.compose5.modifierMaterializerOf
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.navigation.args.DeviceIconMapper
import app.ui.compose5.roomColorStrip

internal class RoomSectionLambda(
    private val section: SceneItem,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, fragment: Int) {
        // The section renders unless the low two bits of fragment equal 2 and the composer can
        // skip; fragment 2 gives 2 and may skip, while fragment 3 gives 3 and always renders.
        if ((fragment and 3) != 2 || !composer.skipping) {
            when (kind) {
                0 -> {
                    ComposeVariants.Body.bodyText(
                        section.name, Modifier.padding(bottom = Dimens.spacing), null, null, null,
                        composer, 0, 28
                    )
                }
                else -> {
                    // Inline column layout whose children are spaced by Dimens.spacing
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(Dimens.spacing), Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableContent = modifierMaterializerOf(Modifier)
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only on insertion or when it differs from
                    // the remembered value, so it is not reapplied on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    skippableContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    composer.startReplaceableGroup(-726879869)
                    val description = section.description
                    // A null description draws nothing, but its replaceable group is still opened
                    // and closed, which keeps the later groups in the same slots either way.
                    if (description != null) {
                        ComposeVariants.Body.bodyText(
                            description, null, null, ColorProviderFunction.muted, null,
                            composer, 0, 22
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-726867306)
                    val items = section.colors
                    // An empty colour list draws no strip at all.
                    if (items.isNotEmpty()) {
                        // distinct compares whole items, so two items that differ elsewhere but
                        // share a colorId still yield two colour entries.
                        val colors = items.distinct().map { DeviceIconMapper.colorResFromName(it.colorId) }
                        roomColorStrip(colors, 0L, composer, 0)
                    }
                    composer.endReplaceableGroup()
                    // These closing calls unwind, innermost first, the content group, the node and
                    // the two outer groups; dropping or reordering one leaves the composer out of
                    // step with the groups it opened.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
