/*
 * Implements a set of composable lambdas as one Function3 class, where the variant field selects
 * which body runs and the value field feeds it. Each call gets its lambda argument in p1, the
 * Composer in p2 and the change-flag integer in p3. Variant 0 lays out a row with a start icon, a
 * weighted box holding a rounded duration badge, and an end icon. Variant 5 draws a minutes option
 * followed by a divider. Variants 1 to 4 and 6 to 14 turn value into a Color, and any other
 * variant draws a section title tinted by value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.composeImage as Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.compose5.composeText as Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.icons.IconResource
import app.logging.StudioLog
import app.tokens.LocalTypesets
import app.tokens.Spacing
import app.ui.compose5.SectionTitleText
import app.ui.compose5.secondsToMinutes
import app.ui2.AppTheme
import app.ui2.DateTimeUtils
import app.ui2.TextBlock
import com.google.android.gms.internal.measurement.z2_2
import ui.text.FormattedStringResource
import ui.text.FormattedStringValue
import ui.text.IconResourceValue
import ui.text.IconValue
import ui.text.StringResourceValue
import ui.text.StringValue
import ui.text.StudioValue
import ui.text.ThemedResourceValue
import ui.text.ThemedValue
import kotlin.reflect.KClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Updater

/**
 * How value is read depends on variant: as the duration shown in the badge (0), as the selected
 * number of seconds (5), and as packed colour bits in every other branch, where it is either
 * returned or used as the title tint. Both fields are read-only, so one instance gives the same
 * result on each recomposition for the same inputs.
 */
class DashboardLambdas(
    val value: Long,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p2 to Composer, and branches that read p3 or p1 cast them to Number, so
     * other argument types throw ClassCastException. Drawing branches return Unit and colour
     * branches return a Color.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when bit 0x10 of changed is set, bit 0x01 is clear and
                // the composer reports skipping. For example, changed = 16 gives 16 and 0x11 = 16,
                // so it returns at once, while changed = 17 gives 17 and draws again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val verticalAlignment = Alignment.CenterVertically
                // The outer row, the box and the badge each repeat the same node sequence: open
                // groups, read the key hash and locals, reuse or create a node, then set the
                // measure policy, locals and key hash.
                composer.startReplaceableGroup(693286680)
                val modifier = Modifier
                // Row children start at the left and are centred vertically, so both icons line up
                // with the badge.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val rowContent = materializerOf(modifier)
                composer.startReusableNode()
                // A new node is created only while the composer is inserting, and on recomposition
                // the existing node is reused. The Updater calls below therefore overwrite that
                // node's settings rather than adding another node.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on insert or when the remembered value differs from the
                // current hash, so an unmoved node is not rewritten on each recomposition.
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    z2_2.n(rowHash, composer, rowHash, setKeyHash)
                }
                z2_2.o(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
                val startIcon = invokeComposableForResult(composer) { painterResource(2131232284) }
                val startTint = ColorFilter.tint(AppTheme.semanticColors(composer).content)
                val iconSpacing = Spacing.iconSpacing
                Image(startIcon, null, modifier.padding(end = iconSpacing), null, null, 0.0f, startTint, composer, 48, 56)
                // Weight 1 gives the box all the row width left over after both icons, which
                // pushes the end icon to the right edge.
                val weighted = with(RowScopeInstance) { modifier.weight(1.0f) }
                composer.startReplaceableGroup(733328855)
                val boxAlignment = Alignment.TopStart
                val boxPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxContent = materializerOf(weighted)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    z2_2.n(boxHash, composer, boxHash, setKeyHash)
                }
                z2_2.o(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
                // The badge is clipped to a rounded shape, with its radius taken from a dimension
                // resource, before the background is painted, so the background gets the rounded
                // corners. Swapping clip and background would paint square corners.
                val badgeModifier = modifier
                    .clip(RoundedCornerShape(invokeComposableForResult(composer) { dimensionResource(2131166125) }))
                    .background(AppTheme.semanticColors(composer).badgeBackground, RectangleShape)
                composer.startReplaceableGroup(733328855)
                val badgePolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val badgeHash = composer.compoundKeyHash
                val badgeLocals = composer.currentCompositionLocalMap
                val badgeContent = materializerOf(badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(badgePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(badgeLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != badgeHash) {
                    z2_2.n(badgeHash, composer, badgeHash, setKeyHash)
                }
                z2_2.o(0, badgeContent, SkippableUpdater(composer), composer, 2058660585)
                // The badge text is value formatted by DateTimeUtils.formatDuration with the
                // current context. The padding adds a horizontal inset and then a vertical inset
                // inside the badge.
                val durationText = DateTimeUtils.formatDuration(composer.consume(LocalContext), value)
                val typeset = composer.consume(LocalTypesets).body
                val contentColor = AppTheme.semanticColors(composer).content
                Text(
                    durationText,
                    modifier.padding(horizontal = Spacing.badgeHorizontalPadding).padding(vertical = Spacing.badgeVerticalPadding),
                    contentColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, typeset.textStyle, composer, 0, 0, 65528
                )
                m0.c_2.r(composer, false, true, false, false)
                m0.c_2.r(composer, false, true, false, false)
                val endIcon = invokeComposableForResult(composer) { painterResource(2131231070) }
                val endTint = ColorFilter.tint(AppTheme.semanticColors(composer).content)
                // The end icon reuses the start icon's end padding and reads the same content
                // colour from the theme again for its tint.
                Image(endIcon, null, modifier.padding(end = iconSpacing), null, null, 0.0f, endTint, composer, 48, 56)
                m0.c_2.r(composer, false, true, false, false)
                return Unit
            }
            1 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-2026697771)
                composer.endReplaceableGroup()
                // value.toULong() keeps all 64 bits unchanged, including the sign bit, and
                // Color(ULong) reads them as an already packed colour, so no channels are
                // converted here. Each colour variant differs only in its group key.
                return Color(value.toULong())
            }
            2 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(1201522975)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            3 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-514116854)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            4 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(664781107)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            5 -> {
                // p1 carries this option's length in seconds, which is later compared against
                // value.
                val seconds = (p1 as Number).toLong()
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the caller left the parameter bits (mask 6) unset, the lambda works them
                // out itself: 4 if seconds differs from what the composer last stored, otherwise
                // 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(seconds)) 4 else 2)
                }
                // Skipping needs bits 0x10 and 0x02 set with 0x01 clear. With changed = 16 and
                // seconds unchanged, changed becomes 18, and 18 and 0x13 = 18, so the body is
                // skipped. If seconds changed, changed becomes 20, giving 16, and the option is
                // drawn again.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(1346327179)
                // The label is the minutes_unit_description string filled with
                // secondsToMinutes(seconds) as text.
                val label = composer.consume(LocalContext).getString(
                    R.string.minutes_unit_description,
                    secondsToMinutes(seconds).toString(),
                )
                composer.endReplaceableGroup()
                // The third argument marks the option as selected only when seconds equals value
                // exactly. With value = 300, the 300-second option is selected and a 299-second
                // one is not.
                TextBlock(label, null, value == seconds, null, null, false, 0, null, null, composer, 102236160, 186)
                // Every option, the last one included, is followed by a full-width divider.
                invokeComposable(composer) { HorizontalDivider(Modifier.fillMaxWidth(1.0f)) }
                return Unit
            }
            6 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-1103152859)
                composer.endReplaceableGroup()
                // This uses the same packed colour conversion as variant 1, under its own group
                // key.
                return Color(value.toULong())
            }
            7 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-996603765)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            8 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(894326760)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            9 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(1228289759)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            10 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(956235165)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            11 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(969497150)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            12 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-77678806)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            13 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(1174695452)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            14 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-163014303)
                composer.endReplaceableGroup()
                return Color(value.toULong())
            }
            else -> {
                // This branch runs for every variant not listed above, including 15, larger
                // numbers and negatives, and uses the same skip rule as variant 0.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val section = IconResource.Accessibility
                val iconRes: Any = 2131232013
                val formatArgs = arrayOf<Any>()
                val icon: IconValue
                // A value that is already a StudioValue is reused as is and a warning is logged;
                // otherwise a new value is built from the resource ID.
                if (iconRes is StudioValue) {
                    icon = iconRes as IconValue
                    StudioLog.warn("This value is already a StudioValue ", iconRes, "STUDIO")
                } else {
                    // Picks the concrete resource-backed implementation for the requested value type
                    val type: KClass<*> = IconValue::class
                    // The requested type must be a concrete subtype. Asking for the StudioValue
                    // base type throws, and so does any type not listed in the when below.
                    if (type == StudioValue::class) {
                        throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                    }
                    val created: Any = when (type) {
                        // With IconValue requested, this branch yields an IconResourceValue
                        // wrapping the resource ID, which the cast to IconValue below accepts.
                        IconValue::class -> IconResourceValue(2131232013)
                        StringValue::class -> StringResourceValue(2131232013)
                        FormattedStringValue::class -> FormattedStringResource(formatArgs.copyOf(0), 2131232013)
                        ThemedValue::class -> ThemedResourceValue(2131232013, 2131232013)
                        else -> throw IllegalStateException("Nope")
                    }
                    icon = created as IconValue
                }
                // The section title tints its icon with value read as packed colour bits, in the
                // same way as the colour variants.
                invokeComposable(composer) { SectionTitleText(icon, null, tint = Color(value.toULong())) }
                return Unit
            }
        }
    }
}
