/*
 * Builds the consent screen's layout inside a Compose column scope by creating two nested layout
 * nodes directly. The outer node fills the width and stacks a title, padded at start and end,
 * above the inner node. The inner node is padded on all sides and holds a description and two
 * privacy link items. Each link item takes its checked flag from the constructor and a click
 * callback bound to `actions`. That callback is remembered in the composition and rebuilt only
 * when a different actions instance arrives, so it must be read from the same slots in the same
 * order on every recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package settings.dataprivacy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import P5.B0_2
import components.PrivacyComposablesKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose5.columnMeasurePolicy
import app.tokens.Dimens
import com.google.android.gms.internal.measurement.z2_2
import app.ui.lambdas2.g_2
import app.ui.compose5.modifierMaterializerOf
import kotlin.reflect.KFunction
import app.ui.icons.SkapaIcon

/**
 * Screen content with a title, a description and two consent toggles
 * whose clicks are forwarded to [actions].
 */
class ConsentScreenContent(
    @JvmField val vendorConsentChecked: Boolean,
    @JvmField val actions: DataPrivacyOptionsActions,
    @JvmField val energyConsentChecked: Boolean,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when the changed flags have bit 0x10 set and bit 0x01 clear and
        // the composer allows skipping. In every other case the whole layout is emitted again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fillModifier = modifier.fillMaxWidth(1.0f)
            val composerImpl = composer
            composerImpl.startReplaceableGroup(-483455358)
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            // Top arrangement with start alignment stacks the outer children from the top and
            // lines them up on the start edge.
            val measurePolicy = columnMeasurePolicy(arrangement, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val hash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val content = modifierMaterializerOf(fillModifier)
            composerImpl.startReusableNode()
            // When inserting is set, a node is created from the constructor. Otherwise useNode() runs instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set applies the measure policy, and then the composition locals, only when
            // the node is new or the value differs from the stored one.
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The hash is written only when inserting is set or the stored value differs, which avoids
            // rewriting an unchanged node.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                z2_2.n(hash, composerImpl, hash, setHash)
            }
            z2_2.o(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val titleText = g_2.c
            val spacing = Dimens.f
            // The title gets horizontal padding only. The inner column below is padded on all four
            // sides by the same spacing.
            val paddedModifier = modifier.padding(start = spacing, end = spacing)
            titleText.m(B0_2.g(composerImpl, 2132018098), paddedModifier, null, null, null, composerImpl, 0, 28)
            val columnModifier = modifier.padding(spacing)
            val innerMeasurePolicy = A4.m.r(Dimens.d, composerImpl, -483455358, alignment, composerImpl)
            // The inner node repeats the outer node's steps: a group, hash, locals, materialized
            // modifier, node creation or reuse, and policy and locals set through Updater.
            composerImpl.startReplaceableGroup(-1323940314)
            val innerHash = composerImpl.compoundKeyHash
            val innerLocalMap = composerImpl.currentCompositionLocalMap
            val innerContent = modifierMaterializerOf(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(innerMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(innerLocalMap, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                z2_2.n(innerHash, composerImpl, innerHash, setHash)
            }
            z2_2.o(0, innerContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            g_2.b.i(B0_2.g(composerImpl, 2132018097), null, null, null, null, composerImpl, 0, 30)
            val vendorLabel = B0_2.g(composerImpl, 2132017650)
            val accessibilityIcon = SkapaIcon.Accessibility
            composerImpl.startReplaceableGroup(1519802534)
            // The actions instance is read once, so both callbacks and both change checks refer to
            // the same object.
            val currentActions = actions
            // changedInstance compares by reference and stores the new instance in its own slot.
            // The rememberedValue call after it reads the next slot, so swapping these two calls
            // would mix up the stored instance and the stored callback.
            val vendorActionsChanged = composerImpl.changedInstance(currentActions)
            var vendorClick = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // Remembers the click callback until the actions instance changes
            if (vendorActionsChanged || vendorClick === empty) {
                // This bound reference stays tied to this actions instance until changedInstance
                // reports a different one.
                vendorClick = currentActions::goIkeaConsent
                composerImpl.updateRememberedValue(vendorClick)
            }
            val vendorAction = vendorClick as KFunction<*>
            composerImpl.r(false)
            // The link shows the vendor label and the vendor checked flag passed to the
            // constructor, and a click runs the remembered callback.
            PrivacyComposablesKt.PrivacyLinkItem(2131231866, 0, composerImpl, vendorAction as () -> Unit, vendorLabel, vendorConsentChecked)
            val energyLabel = B0_2.g(composerImpl, 2132017651)
            // The energy callback has its own replaceable group and slots, so its remembered
            // reference is stored apart from the vendor one.
            composerImpl.startReplaceableGroup(1519812136)
            val energyActionsChanged = composerImpl.changedInstance(currentActions)
            var energyClick = composerImpl.rememberedValue()
            if (energyActionsChanged || energyClick === empty) {
                energyClick = currentActions::goEnergyConsent
                composerImpl.updateRememberedValue(energyClick)
            }
            val energyAction = energyClick as KFunction<*>
            composerImpl.r(false)
            PrivacyComposablesKt.PrivacyLinkItem(2131232018, 0, composerImpl, energyAction as () -> Unit, energyLabel, energyConsentChecked)
            m0.c_2.r(composerImpl, false, true, false, false)
            m0.c_2.r(composerImpl, false, true, false, false)
        }
    }
}
