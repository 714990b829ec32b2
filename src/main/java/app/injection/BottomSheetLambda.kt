/*
 * Draws one of two Compose UI blocks, chosen by id. Id 0 draws a setup card, and any other id lays
 * out a column with an icon, a title, body text and two full-width buttons. Both branches read the
 * same loading flag and wire the same onCancel and onConfirm callbacks. The Compose runtime
 * invokes the instance with a scope, a Composer and a changed bitmask, and each branch first
 * checks whether it may skip recomposition before emitting anything.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.injection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import buttons.SecondaryButtonStyle
import components.Buttons
import components.CommonUi
import components.Images
import composeutil.ComposerGroups
import icons.IconCategory
import theme.Spacing
import typography.TextStyles
import app.ui.compose5.columnMeasurePolicy

// Composable content shared by the setup list item (id 0) and the bottom sheet body (any other id).
class BottomSheetLambda(
    private val loading: Boolean,
    private val onCancel: Function0<Unit>,
    private val onConfirm: Function0<Unit>,
    private val id: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The scope argument is ignored. composerArg must be a Composer and changedArg a Number, or
     * the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (id) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer reports
                // skipping. For example, changed 16 masks to 16 and may skip, while changed 17
                // masks to 17 and always runs the body; skipToGroupEnd keeps the previous output.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The card gets !loading in one slot and loading in another, so it is disabled
                // exactly while loading is shown; the trailing integers are passed through to
                // SetupCard unchanged.
                CommonUi.SetupCard(
                    CommonUi.stringResource(composer, 2132019054),
                    CommonUi.stringResource(composer, 2132018092),
                    null, null, !loading, false, null, null,
                    null, null, false, loading, null, null, null, null, null, null, null, false, false,
                    onCancel, onConfirm, composer, 0,
                    0, 0, 2095084
                )
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val spacing = Spacing.regular
                // The same spacing separates the column's children and is reused as the bottom
                // padding under the cancel button.
                val arrangement = Arrangement.spacedBy(spacing)
                composer.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(modifier)
                // On first composition (inserting) a new ComposeUiNode is created from the
                // factory; on recomposition the existing node is reused instead.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written to the node only when the node is new or the
                // remembered hash differs, so an unchanged hash is not reapplied on each
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                // Applies the column's Modifier to the node before its children are emitted.
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val category = IconCategory.Accessibility
                Icon(Images.painterResource(composer, 2131231498), null, null, 0L, composer, 48, 12)
                TextStyles.title.Text(CommonUi.stringResource(composer, 2132018626), null, null, null, null, composer, 0, 30)
                TextStyles.body.Text(CommonUi.stringResource(composer, 2132018625), null, null, null, null, composer, 0, 30)
                ComposerGroups.endGroups(composer, false, true, false, false)
                val cancelText = CommonUi.stringResource(composer, 2132018981)
                // Full width, with Spacing.large above and the column spacing below, which
                // separates the cancel button from the confirm button.
                val cancelModifier = Modifier.fillMaxWidth(1.0f).padding(top = Spacing.large, bottom = spacing)
                val style = SecondaryButtonStyle
                // Both buttons share this flag, so neither can be tapped while loading; the
                // confirm button also receives loading itself in the slot after its style.
                val enabled = !loading
                Buttons.StudioButton(cancelText, cancelModifier, enabled, style, null, false, null, null, null, onCancel, composer, 0, 496)
                Buttons.StudioButton(
                    CommonUi.stringResource(composer, 2132018623), Modifier.fillMaxWidth(1.0f), enabled, null, null, loading,
                    null, null, null, onConfirm, composer, 48, 472
                )
            }
        }
    }
}
