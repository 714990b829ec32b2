/*
 * Provides four shared composable lambdas for the sensor action screen, told apart by a kind
 * constant. Two are lazy list items: a spacer as tall as the content padding, and a full-width
 * padded column holding a section header with two resource strings. The other two open a
 * replaceable group and return the theme's primary content color through endGroupWithColor, each
 * under its own group key. The companion holds one instance per kind, so callers share them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.control

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import groups.GroupEnds
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui.components.SectionHeaders
import androidx.compose.ui.platform.LocalContext
import app.core.HashHelper as ColorGroupOutlines
import com.google.android.gms.internal.measurement.z2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.graphics.ColorValue
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import compose.layout.SpacerLayout
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import compose.ui.EmptyModifier

private const val ITEM_CONTENT: Int = 0
private const val ITEM_ICON: Int = 1
private const val TEXT_ACTION_COLOR: Int = 2
private const val ACTION_COLOR: Int = 3

/**
 * invoke is a single when expression: the color kinds yield the result of endGroupWithColor, and
 * the item kinds yield Unit. Any kind other than the first three is treated as ACTION_COLOR.
 */
class SensorActionLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        ITEM_CONTENT -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            // The spacer is skipped only when the masked flags equal 16 and the composer is
            // skipping. For example, flags 16 can skip, while flags 17 always draws.
            if (flags and 0x11 == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                SpacerLayout.spacer(composer, EmptyModifier.height(Dimens.contentPadding))
            }
            Unit
        }
        ITEM_ICON -> {
            p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = (p3 as Number).toInt()
            if (flags and 0x11 == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.contentPadding)
                val impl = composer as Composer
                // Inlined column layout holding the section header
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(modifier)
                // A new layout node is created while the composer is inserting, and the existing
                // node is reused on recomposition; the setters below run in both cases.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is handed on only on first insertion or when the
                // remembered value differs from it, which avoids rewriting it on every
                // recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setKeyHash)
                }
                z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
                // The title and subtitle are read from the current context's string resources on
                // each composition.
                SectionHeaders.sectionHeader(
                    null,
                    impl.consume(LocalContext).getString(2132020393),
                    impl.consume(LocalContext).getString(2132020392),
                    null, false, false, null, null, null, null, impl, 0, 1017,
                )
                // Runs last, after the header, on the composer whose groups and node were opened
                // above.
                GroupEnds.endGroups(impl, false, true, false, false)
            }
            Unit
        }
        // Both color kinds return the same theme color and differ only in their group key.
        TEXT_ACTION_COLOR -> {
            (p1 as ColorValue).value
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val impl = composer as Composer
            impl.startReplaceableGroup(2044180728)
            ColorGroupOutlines.endGroupWithColor(impl, false, AppTheme.colors(impl).contentPrimary)
        }
        else -> {
            (p1 as ColorValue).value
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val impl = composer as Composer
            impl.startReplaceableGroup(1303680096)
            ColorGroupOutlines.endGroupWithColor(impl, false, AppTheme.colors(impl).contentPrimary)
        }
    }

    companion object {
        @JvmField
        val spacerItem = SensorActionLambda(ITEM_CONTENT)

        @JvmField
        val headerItem = SensorActionLambda(ITEM_ICON)

        @JvmField
        val actionTextColor = SensorActionLambda(TEXT_ACTION_COLOR)

        @JvmField
        val actionColor = SensorActionLambda(ACTION_COLOR)
    }
}
