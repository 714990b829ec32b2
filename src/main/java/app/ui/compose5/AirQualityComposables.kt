/*
 * Builds the air-quality screens' Compose UI by driving the Composer directly. Each drawing
 * function opens a restart group with a fixed key, folds per-argument change checks into a bit
 * field, and skips its body when every argument is unchanged and skipping is allowed. Otherwise it
 * emits layout nodes or hands off to card, sheet, header or theme containers, then registers a
 * restart lambda that holds its arguments. The largest path picks a tint from the reading type and
 * level, then lays out a tinted bar, a track with a position marker, optional range labels and a
 * value bubble. Groups opened on the shared Composer must be closed in reverse order within the
 * same call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose5

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.collectAsState
import kotlin.math.roundToInt
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalContext
import app.actions.DeviceScreenLambda
import airquality.ui.state.AirQualityLambda
import airquality.BackgroundDrawLambda
import airquality.DashboardLambda
import airquality.ui.state.DispatchLambda
import airquality.ui.state.FullscreenOverlayContent
import airquality.MetricsSheetContent
import airquality.MetricsSheetRestart
import airquality.ui.state.SensorDetailViewModel
import airquality.ui.state.SettingsContentRenderer
import airquality.ui.state.State
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import app.device.ui.DeviceScreenContent
import java.util.LinkedHashMap
import app.device.model.AirQualityReading
import app.device.model.HumidityReading
import app.device.model.ParticulateReading
import app.device.model.TemperatureCelsius
import app.devices.onboarding.ScreenLambda
import app.battery.actions.ActionReference
import resources.TextResource
import restart.DeviceScreenRestart
import app.ui2.AppTheme
import app.ui2.d
import app.ui.annotated.*
import theme.Cards
import theme.ModalScrim
import app.tokens.Dimens
import app.tokens.LocalSkapaColors
import app.tokens.SkapaColors
import app.tokens.SkapaTypesetFactory
import app.tokens.SkapaTypesets
import app.tokens.AppTypography
import app.update.UpdateViewModel
import androidx.compose.runtime.Composer
import app.ui2.r
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.ui.graphics.Color
import app.ui.compose5.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import kotlin.reflect.KFunction
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.runtime.Updater
import app.dashboard.asContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.paint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.sp

/**
 * Holds no state of its own. Every function takes the Composer and its change bits as ordinary
 * arguments, so callers must pass them explicitly, and anything that must survive between
 * compositions lives in the Composer's remembered slots.
 */
object AirQualityComposables {

    /**
     * Shows a clickable card whose body is built by SettingsContentRenderer from icon, value,
     * unit, levelColors, level and position. Each of the eight arguments owns a three-bit slot in
     * changed, starting at bit 1. A 4-type value in a slot means changed and a 2-type value means
     * unchanged. A slot that is already nonzero on entry is taken as given, without asking the
     * Composer.
     */
    @JvmStatic
    fun MetricCard(
        modifier: Modifier?,
        icon: Function3<*, *, *, *>?,
        onClick: Function0<*>?,
        value: String?,
        unit: String?,
        level: AirQualityMetricLevel?,
        position: Float?,
        levelColors: LinkedHashMap<AirQualityMetricLevel, Color>?,
        composer: Composer,
        changed: Int
    ) {
        val scrollState = composer as Composer
        // The group key identifies this call in the slot table, so stored values from the previous
        // composition are matched against this one under the same key.
        scrollState.startRestartGroup(656151414)
        // Bit flags record which arguments changed since the last composition.
        var localChanged = if ((changed and 6) == 0) {
            (if (scrollState.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // Function and map arguments go through changedInstance, which compares identity. A
            // different lambda or map instance counts as changed even when it behaves or holds the
            // same.
            localChanged = localChanged or (if (scrollState.changedInstance(icon)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            localChanged = localChanged or (if (scrollState.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // Strings, levels and floats go through changed, which compares by equality. A new
            // String with the same characters counts as unchanged.
            localChanged = localChanged or (if (scrollState.changed(value)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            localChanged = localChanged or (if (scrollState.changed(unit)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            localChanged = localChanged or (if (scrollState.changed(level)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            localChanged = localChanged or (if (scrollState.changed(position)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            // levelColors is compared by identity. A freshly built map with equal entries
            // therefore still marks this slot as changed and forces the body to run.
            localChanged = localChanged or (if (scrollState.changedInstance(levelColors)) 8388608 else 4194304)
        }
        // Mask 0x492493 reads the lower flag bit of every slot plus bit 0. The expected 0x492492
        // (4793490) is 2+16+128+1024+8192+65536+524288+4194304, so every argument must carry the
        // lower flag and bit 0 must be clear. The body is skipped only then, and only when skipping
        // also holds.
        if ((0x492493 and localChanged) == 4793490 && scrollState.skipping) {
            scrollState.skipToGroupEnd()
        } else {
            // The same Dimens.medium value is used for all four sides of the card's inner padding.
            val corner = Dimens.medium
            // Change bits for the card are derived from this call's own bits. localChanged and 0xe
            // passes modifier's slot through as the card's first slot. (localChanged shr 3) and
            // 0x70 moves onClick from bits 7–9 down to bits 4–6, the card's second slot. 0xc00000
            // sets both flag bits of the eighth slot, the content lambda. 120 (8+16+32+64) sets
            // bits 3 to 6, which line up with the four arguments after the padding.
            Cards.ClickableCard(
                modifier,
                onClick,
                PaddingValues(corner, corner, corner, corner),
                0L,
                0.0f,
                false,
                null,
                composableLambda(scrollState, -222911632, true, SettingsContentRenderer(icon, value, unit, levelColors, level, position, 0)),
                scrollState,
                (localChanged and 0xe) or 0xc00000 or ((localChanged shr 3) and 0x70),
                120
            )
        }
        // endRestartGroup gives null when no restart scope is kept, and then nothing is
        // registered. The stored lambda receives every argument together with the caller's
        // original changed value, not localChanged.
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            endSelectionGroup.d =
                FullscreenOverlayContent(modifier, icon, onClick, value, unit, level, position, levelColors, changed)
        }
    }

    /**
     * Draws the detail view of one metric level. The bar, the track and the text share a tint
     * chosen from the reading's type and the level. A position marker and a value bubble appear
     * only for the selected level. Range labels come from an optional pair. Nine arguments each
     * take a three-bit slot, with valueText as the ninth.
     */
    @JvmStatic
    fun MetricDetails(
        modifier: Modifier?,
        reading: AirQualityReading?,
        level: AirQualityMetricLevel?,
        selectedLevel: AirQualityMetricLevel?,
        iconResId: Int?,
        textResId: Int?,
        position: Float?,
        rangeLabels: Pair<String?, TextResource?>?,
        valueText: String?,
        composer: Composer,
        changed: Int
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(1320581275)
        var localChanged = if ((changed and 6) == 0) {
            (if (scrollState.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // reading is compared by identity. A new reading object with the same values still
            // counts as changed.
            localChanged = localChanged or (if (scrollState.changedInstance(reading)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            localChanged = localChanged or (if (scrollState.changed(level)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            localChanged = localChanged or (if (scrollState.changed(selectedLevel)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            localChanged = localChanged or (if (scrollState.changed(iconResId)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            localChanged = localChanged or (if (scrollState.changed(textResId)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            localChanged = localChanged or (if (scrollState.changed(position)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            // rangeLabels is a Pair compared by identity, so passing a new Pair with the same two
            // labels still runs the body.
            localChanged = localChanged or (if (scrollState.changedInstance(rangeLabels)) 8388608 else 4194304)
        }
        // The ninth slot sits at bits 25–27. 38347922 is MetricCard's 4793490 plus 33554432, the
        // lower flag of that slot. It is tested under mask 0x2492493, so bit 0 must also be clear
        // before the body may be skipped.
        if (((if ((0x6000000 and changed) == 0) {
                localChanged or (if (scrollState.changed(valueText)) 67108864 else 33554432)
            } else {
                localChanged
            }) and 0x2492493) == 38347922 && scrollState.skipping
        ) {
            scrollState.skipToGroupEnd()
        } else {
            // This group wraps the whole colour choice. Each reading type and each level branch
            // then opens its own group, so a change of type or level replaces that branch's group
            // rather than reusing its slots.
            scrollState.startReplaceableGroup(2009996742)
            // isParticulate is computed once here and reused later to decide whether the value
            // bubble gets the PM2.5 prefix.
            val isParticulate = reading is ParticulateReading
            // The bar color depends on the kind of metric and on its level.
            var levelColor: Color? = null
            if (isParticulate) {
                scrollState.startReplaceableGroup(1237839101)
                // Particulate readings are shifted one colour up. Low shows levelMid, Mid shows
                // levelHigh and High shows levelExtra, so even a low particulate reading is drawn
                // in a warmer colour than a low temperature.
                when (level) {
                    AirQualityMetricLevel.Low -> {
                        scrollState.startReplaceableGroup(-514257417)
                        val color = AppTheme.colors(scrollState).levelMid
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    AirQualityMetricLevel.Mid -> {
                        scrollState.startReplaceableGroup(-514255722)
                        val color = AppTheme.colors(scrollState).levelHigh
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    AirQualityMetricLevel.High -> {
                        scrollState.startReplaceableGroup(-514254025)
                        val color = AppTheme.colors(scrollState).levelExtra
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    else -> {
                        // Any other level, including a null level, leaves levelColor null. That
                        // makes the call end early below, before any node is emitted.
                        scrollState.startReplaceableGroup(1238034710)
                        scrollState.r(false)
                    }
                }
                scrollState.r(false)
            } else if (reading is TemperatureCelsius) {
                scrollState.startReplaceableGroup(1238127866)
                // Temperature levels map one to one: Low to levelLow, Mid to levelMid, High to
                // levelHigh.
                when (level) {
                    AirQualityMetricLevel.Low -> {
                        scrollState.startReplaceableGroup(-514248102)
                        val color = AppTheme.colors(scrollState).levelLow
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    AirQualityMetricLevel.Mid -> {
                        scrollState.startReplaceableGroup(-514246313)
                        val color = AppTheme.colors(scrollState).levelMid
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    AirQualityMetricLevel.High -> {
                        scrollState.startReplaceableGroup(-514244586)
                        val color = AppTheme.colors(scrollState).levelHigh
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    else -> {
                        scrollState.startReplaceableGroup(1238326358)
                        scrollState.r(false)
                    }
                }
                scrollState.r(false)
            } else if (reading is HumidityReading) {
                scrollState.startReplaceableGroup(1238416414)
                // Humidity maps both extremes to levelHigh and only Mid to levelMid. A reading
                // that is too dry and one that is too humid therefore share one colour.
                when (level) {
                    AirQualityMetricLevel.Low -> {
                        scrollState.startReplaceableGroup(-514238794)
                        val color = AppTheme.colors(scrollState).levelHigh
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    AirQualityMetricLevel.Mid -> {
                        scrollState.startReplaceableGroup(-514237129)
                        val color = AppTheme.colors(scrollState).levelMid
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    AirQualityMetricLevel.High -> {
                        scrollState.startReplaceableGroup(-514235402)
                        val color = AppTheme.colors(scrollState).levelHigh
                        levelColor = A4.m.h(scrollState, false, color)
                    }

                    else -> {
                        scrollState.startReplaceableGroup(1238611062)
                        scrollState.r(false)
                    }
                }
                scrollState.r(false)
            } else {
                // A reading of any other type, and a null reading (which matches none of the is
                // checks), lands here and leaves levelColor null.
                scrollState.startReplaceableGroup(1238646774)
                scrollState.r(false)
            }
            scrollState.r(false)
            // Without a color nothing is drawn; only the restart scope is registered.
            if (levelColor == null) {
                // The early exit still ends the restart group and registers DashboardLambda, with
                // 0 as its last value. The normal end at the bottom passes 1 instead.
                val earlyScope = scrollState.endRestartGroup()
                if (earlyScope != null) {
                    earlyScope.d = DashboardLambda(
                        modifier, reading, level, selectedLevel, iconResId, textResId, position, rangeLabels,
                        valueText, changed, 0
                    )
                }
                return
            }

            // Outer box aligned TopStart. It is the only node that takes the caller's modifier.
            // The column and the value bubble are composed inside it.
            scrollState.startReplaceableGroup(733328855)
            val topStart = Alignment.TopStart
            val outerPolicy = rememberBoxMeasurePolicy(topStart, false, scrollState)
            scrollState.startReplaceableGroup(-1323940314)
            val outerKey = scrollState.compoundKeyHash
            val outerLocals = scrollState.currentCompositionLocalMap
            // One node factory and the three setters below are captured once and reused for every
            // node this function emits.
            val nodeFactory = ComposeUiNode.Constructor
            val outerContent = modifierMaterializerOf(modifier)
            // Every container below repeats this sequence: read key and locals, create through
            // nodeFactory when inserting is set or call useNode() otherwise, then set measure policy and
            // locals. The composite key is rewritten only when inserting is set or rememberedValue() differs from the
            // key.
            scrollState.startReusableNode()
            // inserting is set when this node has no slot yet, as on the first composition, so a
            // node is created. Otherwise the existing node at this position is reused and only
            // updated.
            if (scrollState.inserting) {
                scrollState.createNode(nodeFactory)
            } else {
                scrollState.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(scrollState).set(outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(scrollState).set(outerLocals, setLocals)
            val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
            if (scrollState.inserting || scrollState.rememberedValue() != outerKey) {
                com.google.android.gms.internal.measurement.z2_2.n(outerKey, scrollState, outerKey, setCompositeKey)
            }
            com.google.android.gms.internal.measurement.z2_2.o(
                0, outerContent, SkippableUpdater(scrollState), scrollState, 2058660585
            )
            // boxScope is used later to place the marker and the value bubble, through boxScope.a
            // with BiasAlignment and TopCenter.
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            // cornerSize does double duty: 2 dp of spacing between the column's children and the 2
            // dp corner radius of the bar and the track. Changing it changes both.
            val cornerSize = 2f
            val columnSpacing = Arrangement.spacedBy(cornerSize.dp)
            val base = Modifier
            // The column starts 56 dp below the top of the outer box, and its children are stacked
            // 2 dp apart and aligned to the start.
            val columnModifier = base.padding(top = 56.dp)
            scrollState.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(columnSpacing, Alignment.Start, scrollState)
            scrollState.startReplaceableGroup(-1323940314)
            val columnKey = scrollState.compoundKeyHash
            val columnLocals = scrollState.currentCompositionLocalMap
            val columnContent = modifierMaterializerOf(columnModifier)
            scrollState.startReusableNode()
            if (scrollState.inserting) {
                scrollState.createNode(nodeFactory)
            } else {
                scrollState.useNode()
            }
            Updater<ComposeUiNode>(scrollState).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(scrollState).set(columnLocals, setLocals)
            if (scrollState.inserting || scrollState.rememberedValue() != columnKey) {
                com.google.android.gms.internal.measurement.z2_2.n(columnKey, scrollState, columnKey, setCompositeKey)
            }
            com.google.android.gms.internal.measurement.z2_2.o(
                0, columnContent, SkippableUpdater(scrollState), scrollState, 2058660585
            )
            val rowArrangement = Arrangement.Center
            val centerVertically = Alignment.CenterVertically
            // The bar is 60 dp high, fills the width and is clipped to 2 dp rounded corners. Its
            // content is centred both horizontally and vertically.
            val barModifier = base.height(60.dp).fillMaxWidth(1.0f).clip(RoundedCornerShape(cornerSize))
            // tint, read from levelColor.a, colours the icon, the heading text, the bar
            // background, the track and the marker, so every one of them follows the colour chosen
            // above.
            val tint = levelColor.a
            // fadedTint is Color.b applied to tint with 0.1f. The track below uses 0.4f on the
            // same tint, so both shades follow one colour.
            val fadedTint = Color.b(tint, 0.1f)
            val rectangle = androidx.compose.ui.graphics.RectangleShape
            // A RectangleShape background is enough here, because the clip earlier in the chain
            // already rounds the corners.
            val rowModifier = barModifier.background(fadedTint, rectangle)
            scrollState.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(rowArrangement, centerVertically, scrollState)
            scrollState.startReplaceableGroup(-1323940314)
            val rowKey = scrollState.compoundKeyHash
            val rowLocals = scrollState.currentCompositionLocalMap
            val rowContent = modifierMaterializerOf(rowModifier)
            scrollState.startReusableNode()
            if (scrollState.inserting) {
                scrollState.createNode(nodeFactory)
            } else {
                scrollState.useNode()
            }
            Updater<ComposeUiNode>(scrollState).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(scrollState).set(rowLocals, setLocals)
            if (scrollState.inserting || scrollState.rememberedValue() != rowKey) {
                com.google.android.gms.internal.measurement.z2_2.n(rowKey, scrollState, rowKey, setCompositeKey)
            }
            com.google.android.gms.internal.measurement.z2_2.o(
                0, rowContent, SkippableUpdater(scrollState), scrollState, 2058660585
            )
            scrollState.startReplaceableGroup(-780235859)
            // The icon is drawn only when iconResId is non-null. SrcIn makes its opaque pixels
            // take the tint. The BlendModeColorFilter framework class exists from API 29, so older
            // devices get a PorterDuffColorFilter with the matching PorterDuff mode.
            if (iconResId != null) {
                composeImage(
                    invokeComposableForResult(scrollState) { painterResource(iconResId) }, null, null, null, null, 0.0f,
                    BlendModeColorFilter(
                        tint, BlendMode.SrcIn,
                        if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(tint.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                        else PorterDuffColorFilter(tint.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                    ),
                    scrollState, 48, 60
                )
            }
            scrollState.r(false)
            scrollState.startReplaceableGroup(-780226877)
            // The heading text is drawn only when textResId is non-null. It is looked up through
            // P5.B0_2.g and drawn in tint with the small heading style. 65530 sets bits 1 and 3 to
            // 15, leaving bit 0 (the text) and bit 2 (the colour) as passed.
            if (textResId != null) {
                composeText(
                    P5.B0_2.g(scrollState, textResId), null, tint, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    (scrollState.consume(SkapaTypesetFactory.typesetsLocal) as AppTypography).headings.small as TextStyle,
                    scrollState, 0, 0, 65530
                )
            }
            m0.c_2.r(scrollState, false, false, true, false)
            scrollState.r(false)

            // The marker box is 8 dp high. It holds the 4 dp full-width track and, for the
            // selected level, the marker drawn over it.
            val markerBoxModifier = base.height(8.dp)
            scrollState.startReplaceableGroup(733328855)
            val markerPolicy = rememberBoxMeasurePolicy(topStart, false, scrollState)
            scrollState.startReplaceableGroup(-1323940314)
            val markerKey = scrollState.compoundKeyHash
            val markerLocals = scrollState.currentCompositionLocalMap
            val markerContent = modifierMaterializerOf(markerBoxModifier)
            scrollState.startReusableNode()
            if (scrollState.inserting) {
                scrollState.createNode(nodeFactory)
            } else {
                scrollState.useNode()
            }
            Updater<ComposeUiNode>(scrollState).set(markerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(scrollState).set(markerLocals, setLocals)
            if (scrollState.inserting || scrollState.rememberedValue() != markerKey) {
                com.google.android.gms.internal.measurement.z2_2.n(markerKey, scrollState, markerKey, setCompositeKey)
            }
            com.google.android.gms.internal.measurement.z2_2.o(
                0, markerContent, SkippableUpdater(scrollState), scrollState, 2058660585
            )
            // The track is 4 dp high, fills the width, uses the same 2 dp corners and is filled
            // with Color.b of tint at 0.4f.
            BoxKt.a(
                base.height(4.dp).fillMaxWidth(1.0f).clip(RoundedCornerShape(cornerSize)).background(Color.b(tint, 0.4f), rectangle),
                scrollState, 0
            )
            scrollState.startReplaceableGroup(-780205482)
            // The marker is drawn only for the selected level and only with a position. position
            // is passed as the first value of BiasAlignment, with 0 as the second.
            if (level == selectedLevel && position != null) {
                // TintedBackground gets changed 0, so it checks both tint and its modifier itself.
                // A bias of -1 puts the marker at the start edge, 0 at the centre, 1 at the end. A
                // position of 0.5 places it three quarters of the way across the free space, 1 dp
                // below the top.
                TintedBackground(
                    0, tint, scrollState,
                    boxScope.a(
                        base.padding(top = 1.dp),
                        BiasAlignment(position, 0.0f)
                    )
                )
            }
            m0.c_2.r(scrollState, false, false, true, false)
            scrollState.r(false)

            scrollState.startReplaceableGroup(-2142986469)
            // The first element of rangeLabels is a plain string, and the second is a
            // TextResource resolved here. Either may be null on its own, and the whole row is left
            // out when rangeLabels is null.
            if (rangeLabels != null) {
                val labelsModifier = base.fillMaxWidth(1.0f)
                scrollState.startReplaceableGroup(693286680)
                val labelsPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, scrollState)
                scrollState.startReplaceableGroup(-1323940314)
                val labelsKey = scrollState.compoundKeyHash
                val labelsLocals = scrollState.currentCompositionLocalMap
                val labelsContent = modifierMaterializerOf(labelsModifier)
                scrollState.startReusableNode()
                if (scrollState.inserting) {
                    scrollState.createNode(nodeFactory)
                } else {
                    scrollState.useNode()
                }
                Updater<ComposeUiNode>(scrollState).set(labelsPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(scrollState).set(labelsLocals, setLocals)
                if (scrollState.inserting || scrollState.rememberedValue() != labelsKey) {
                    com.google.android.gms.internal.measurement.z2_2.n(labelsKey, scrollState, labelsKey, setCompositeKey)
                }
                com.google.android.gms.internal.measurement.z2_2.o(
                    0, labelsContent, SkippableUpdater(scrollState), scrollState, 2058660585
                )
                // The start label is a plain String drawn as given in the subtle colour with the
                // caption style. When it is null, only the spacer and the end label remain.
                val startLabel = rangeLabels.first
                scrollState.startReplaceableGroup(188342303)
                if (startLabel != null) {
                    val bodyStyles = (scrollState.consume(SkapaTypesetFactory.typesetsLocal) as AppTypography).body
                    composeText(
                        startLabel, null, AppTheme.colors(scrollState).subtle, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodyStyles.caption as TextStyle, scrollState, 0, 0, 65530
                    )
                }
                scrollState.r(false)
                // The Spacer with weight 1 takes all free width of the full-width row, which
                // pushes the end label to the far end.
                invokeComposable(scrollState) { Spacer(with(RowScopeInstance) { base.weight(1.0f) }) }
                val endLabel = rangeLabels.second
                scrollState.startReplaceableGroup(188353829)
                if (endLabel != null) {
                    // The end label is a TextResource, so it is resolved against the Composer
                    // before it is drawn in the same caption style as the start label.
                    val endText = endLabel.resolve(scrollState, 0)
                    val bodyStyles = (scrollState.consume(SkapaTypesetFactory.typesetsLocal) as AppTypography).body
                    composeText(
                        endText, null, AppTheme.colors(scrollState).subtle, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodyStyles.caption as TextStyle, scrollState, 0, 0, 65530
                    )
                }
                m0.c_2.r(scrollState, false, false, true, false)
                scrollState.r(false)
            }
            m0.c_2.r(scrollState, false, false, true, false)
            scrollState.r(false)

            scrollState.startReplaceableGroup(-1466654013)
            // Like the marker, the bubble needs level to equal selectedLevel. Two null levels
            // cannot reach this point, because a null level left levelColor null and returned
            // early above.
            if (level == selectedLevel && valueText != null) {
                // Despite the name, the bubble's content policy gets Alignment.Center, so the text
                // is centred inside the bubble.
                val bottomCenter = Alignment.Center
                // The bubble is 101 by 74 dp and placed at TopCenter of the outer box through
                // boxScope.a. It has a 30 dp shadow in the subtle colour and is painted with a
                // drawable loaded from resources.
                val valueModifier = boxScope.a(base.size(101f.dp, 74f.dp), Alignment.Companion.TopCenter)
                        .shadow(30f.dp, spotColor = AppTheme.colors(scrollState).subtle)
                        .paint(invokeComposableForResult(scrollState) { painterResource(2131230855) })
                scrollState.startReplaceableGroup(733328855)
                val valuePolicy = rememberBoxMeasurePolicy(bottomCenter, false, scrollState)
                scrollState.startReplaceableGroup(-1323940314)
                val valueKey = scrollState.compoundKeyHash
                val valueLocals = scrollState.currentCompositionLocalMap
                val valueContent = modifierMaterializerOf(valueModifier)
                scrollState.startReusableNode()
                if (scrollState.inserting) {
                    scrollState.createNode(nodeFactory)
                } else {
                    scrollState.useNode()
                }
                Updater<ComposeUiNode>(scrollState).set(valuePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(scrollState).set(valueLocals, setLocals)
                if (scrollState.inserting || scrollState.rememberedValue() != valueKey) {
                    com.google.android.gms.internal.measurement.z2_2.n(valueKey, scrollState, valueKey, setCompositeKey)
                }
                com.google.android.gms.internal.measurement.z2_2.o(
                    0, valueContent, SkippableUpdater(scrollState), scrollState, 2058660585
                )
                val headings = (scrollState.consume(SkapaTypesetFactory.typesetsLocal) as AppTypography).headings
                val valueColor = AppTheme.colors(scrollState).emphasis
                // For particulate readings the text starts with "PM" at 10 sp and "2.5" at 6 sp,
                // shifted by -0.12, and then valueText in the large heading style. For a valueText
                // of "12", the result is PM, a small shifted 2.5, then 12, with no space between
                // them.
                val content = AnnotatedString.Builder()
                if (isParticulate) {
                    // In 65533 only bit 1 is clear, so fontSize is the only SpanStyle argument
                    // taken as given and the rest keep their defaults.
                    val index = content.pushStyle(
                        SpanStyle(
                            0L, 10.sp, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65533
                        )
                    )
                    // pop(index) sits in finally so it is reached even when appending throws.
                    try {
                        content.append("PM")
                    } finally {
                        content.pop(index)
                    }
                    val subscriptSize = 6.sp
                    // 65277 also clears bit 8, the baselineShift position, so both the 6 sp size
                    // and the -0.12 shift are applied.
                    val subscriptIndex = content.pushStyle(
                        SpanStyle(
                            0L, subscriptSize, null, null, null, null, null, 0L, BaselineShift(-0.12f), null, null,
                            0L, null, null, 65277
                        )
                    )
                    try {
                        content.append("2.5")
                    } finally {
                        content.pop(subscriptIndex)
                    }
                }
                content.append(valueText)
                // TextKt.c receives the annotated string, a 6 dp bottom padding, the emphasis
                // colour and the large heading style. 48 sets both flag bits of its second slot,
                // the modifier, and 131064 sets bits 3 to 16.
                TextKt.c(
                    content.toAnnotatedString(), base.padding(bottom = 6.dp), valueColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, headings.large as TextStyle,
                    scrollState, 48, 0, 131064
                )
                m0.c_2.r(scrollState, false, true, false, false)
            }
            m0.c_2.r(scrollState, false, false, true, false)
            scrollState.r(false)
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            // The normal exit registers DashboardLambda with every argument, the caller's original
            // changed value and 1, unlike the 0 used on the early exit.
            endSelectionGroup.d = DashboardLambda(
                modifier, reading, level, selectedLevel, iconResId, textResId, position, rangeLabels, valueText,
                changed, 1
            )
        }
    }

    /**
     * Single slot. The body is skipped when the low two bits equal 2 and skipping holds. The text is
     * inactive only for a null state and active for any level. "CO" is drawn at size 10 and "2" at
     * size 6 shifted by -0.12.
     */
    @JvmStatic
    fun CoLevelLabel(
        state: AirQualityMetricLevel?,
        composer: Composer, changed: Int
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(1738011097)
        if (((if ((changed and 6) == 0) (if (scrollState.changed(state)) 4 else 2) or changed else changed) and 3) == 2 &&
            scrollState.skipping
        ) {
            scrollState.skipToGroupEnd()
        } else {
            // The heading style is read before the colour branch, so both the null and the
            // non-null case use headings.medium.
            val headings = (scrollState.consume(SkapaTypesetFactory.typesetsLocal) as AppTypography).headings
            val textColor: Long
            if (state == null) {
                scrollState.startReplaceableGroup(1270124537)
                textColor = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).inactive
                scrollState.r(false)
            } else {
                scrollState.startReplaceableGroup(1270126417)
                textColor = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).active
                scrollState.r(false)
            }
            val content = AnnotatedString.Builder()
            val index = content.pushStyle(
                SpanStyle(
                    0L, 10.sp, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65533
                )
            )
            try {
                content.append("CO")
            } finally {
                content.pop(index)
            }
            val subscriptSize = 6.sp
            val subscriptIndex = content.pushStyle(
                SpanStyle(
                    0L, subscriptSize, null, null, null, null, null, 0L, BaselineShift(-0.12f), null, null, 0L, null,
                    null, 65277
                )
            )
            try {
                content.append("2")
            } finally {
                content.pop(subscriptIndex)
            }
            // 131066 is 131064 plus bit 1, the modifier position, which is passed as null here and
            // so left to its default.
            TextKt.c(
                content.toAnnotatedString(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                headings.medium as TextStyle, scrollState, 0, 0, 131066
            )
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            // Four functions here register AirQualityLambda, each with a different third value: 0
            // in LevelIconSmall, 1 here, 2 in LevelIcon and 3 in PmLevelLabel.
            endSelectionGroup.updateScope(AirQualityLambda(state, changed, 1) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Shows a modal sheet whose dismiss action is onCloseClick. Its body is MetricsSheetContent,
     * built from the tabs, the readings, the level colour maps, the selected metric name and the
     * visual position. The sheet itself reads only onCloseClick and the content lambda.
     */
    @JvmStatic
    fun MetricsSheet(
        pageIndex: Int,
        scrollConnection: NestedScrollConnection,
        tabs: List<String>?,
        selectedTabIndex: Int?,
        pendingValues: AirQualityReading?,
        level: AirQualityMetricLevel?,
        levelColors: Map<AirQualityMetricLevel, Color>?,
        levelAlphaColors: Map<AirQualityMetricLevel, Color>?,
        selectedMetricName: String?,
        baseColors: Map<AirQualityMetricLevel, Color>?,
        visualPosition: Float?,
        onCloseClick: Function0<*>,
        composer: Composer, changed: Int, changed1: Int
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(-1769327283)
        var localChanged = if ((changed and 6) == 0) {
            (if (scrollState.changed(pageIndex)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // scrollConnection is compared by identity, so a new NestedScrollConnection object on
            // each composition always counts as changed.
            localChanged = localChanged or (if (scrollState.changedInstance(scrollConnection)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            localChanged = localChanged or (if (scrollState.changedInstance(tabs)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            localChanged = localChanged or (if (scrollState.changed(selectedTabIndex)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            localChanged = localChanged or (if (scrollState.changedInstance(pendingValues)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            localChanged = localChanged or (if (scrollState.changed(level)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            localChanged = localChanged or (if (scrollState.changedInstance(levelColors)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            localChanged = localChanged or (if (scrollState.changedInstance(levelAlphaColors)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            localChanged = localChanged or (if (scrollState.changed(selectedMetricName)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            // baseColors fills the tenth slot, bits 28–30. With bit 0 that uses 31 bits of the
            // Int, so the remaining two arguments cannot fit in changed.
            localChanged = localChanged or (if (scrollState.changedInstance(baseColors)) 536870912 else 268435456)
        }
        // visualPosition and onCloseClick take slots 0 and 1 of changed1 with the same layout. The
        // operands are in the opposite order to the other checks, but or gives the same result.
        val localChangedAny = if ((changed1 and 6) == 0) {
            changed1 or (if (scrollState.changed(visualPosition)) 4 else 2)
        } else {
            changed1
        }
        val localChanged1 = if ((changed1 and 0x30) == 0) {
            localChangedAny or (if (scrollState.changedInstance(onCloseClick)) 32 else 16)
        } else {
            localChangedAny
        }
        // 306783378 is 38347922 plus 268435456, the lower flag of the tenth slot. changed1 must
        // also show 18 (2+16) under mask 0x13 for the body to be skipped.
        if ((localChanged and 0x12492493) == 306783378 && (localChanged1 and 0x13) == 18 && scrollState.skipping) {
            scrollState.skipToGroupEnd()
        } else {
            // onCloseClick sits in bits 4–6 of localChanged1. Shifting it left by 12 lands it in
            // bits 16–18, the sheet's sixth slot, where onCloseClick is passed. 0x180000 sets both
            // flag bits of the seventh slot, the content lambda, and 31 sets bits 0 to 4 for the
            // first five arguments.
            ModalScrim.Sheet(
                false, null, null, null, 0L, onCloseClick,
                composableLambda(scrollState, 2064287597, true, MetricsSheetContent(
                        scrollConnection, pageIndex, onCloseClick, tabs, levelColors, levelAlphaColors, baseColors,
                        pendingValues, level, visualPosition, selectedMetricName, selectedTabIndex
                    )),
                scrollState,
                ((localChanged1 shl 12) and 0x70000) or 0x180000,
                31
            )
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            // The restart lambda keeps both change ints, so changed1 travels with the arguments it
            // describes.
            endSelectionGroup.d = MetricsSheetRestart(
                pageIndex, scrollConnection, tabs, selectedTabIndex, pendingValues, level, levelColors,
                levelAlphaColors, selectedMetricName, baseColors, visualPosition, onCloseClick, changed, changed1
            )
        }
    }

    /**
     * sensor's check depends on bit 0x40 of changed: changed is used when the bit is clear and changedInstance when it
     * is set. The skip test needs both slots at their lower flag (2+16 = 18).
     */
    @JvmStatic
    fun EditableHeader(
        state: State,
        sensor: SensorDetailViewModel?,
        composer: Composer, changed: Int
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(960805811)
        val stateChanged = if ((changed and 6) == 0) {
            (if (scrollState.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
        val condition = if ((changed and 0x30) == 0) {
            stateChanged or (if (if ((changed and 0x40) == 0) scrollState.changed(sensor) else scrollState.changedInstance(sensor)) 32 else 16)
        } else {
            stateChanged
        }
        if ((condition and 0x13) == 18 && scrollState.skipping) {
            scrollState.skipToGroupEnd()
        } else {
            // The title is resolved from state.groupTitle on every run of the body. Only the two
            // action references below are remembered.
            val title = state.groupTitle.resolve(scrollState, 0)
            scrollState.startReplaceableGroup(1233537007)
            val sensorBits = condition and 0x70
            // The function references are recreated only when the sensor changes.
            val backInvalid = !(sensorBits != 32 && ((condition and 0x40) == 0 || !scrollState.changedInstance(sensor)))
            // A stored value identical to Composer.Empty means nothing has been stored yet, so the first
            // composition always builds the reference.
            var goBackAction = scrollState.rememberedValue()
            val empty = Composer.Empty
            if (backInvalid || goBackAction === empty) {
                // sensor!! throws a NullPointerException whenever a reference has to be built and
                // sensor is null. Since the first composition always builds both references,
                // sensor must be non-null at that point.
                val reference =
                    ActionReference(sensor!!, 16)
                scrollState.updateRememberedValue(reference)
                goBackAction = reference
            }
            val goBackFunc = goBackAction as Function0<*>
            scrollState.r(false)
            scrollState.startReplaceableGroup(1233538097)
            // The same test is evaluated again for the edit action, inside its own group, so each
            // reference has its own remembered slot.
            val editInvalid = !(sensorBits != 32 && ((condition and 0x40) == 0 || !scrollState.changedInstance(sensor)))
            var editAction = scrollState.rememberedValue()
            if (editInvalid || editAction === empty) {
                // The edit reference is built like the back reference but with 17 instead of 16.
                val reference =
                    ActionReference(sensor!!, 17)
                scrollState.updateRememberedValue(reference)
                editAction = reference
            }
            val editFunc = editAction as Function0<*>
            scrollState.r(false)
            val onBack = goBackFunc as Function0<*>
            val onEdit = editFunc as Function0<*>
            // The header's extra content is a composable lambda built with ScreenLambda from 4,
            // state and sensor, under its own fixed key.
            val content = composableLambda(scrollState, 528515927, true, ScreenLambda(4, state, sensor))
            val showEdit = state.showEdit
            // 14156160 is 0xD80180. It sets both flag bits of the third, seventh and eighth slots,
            // which hold the false, the null and the content lambda.
            DetailHeader.Header(title, state.sensor, false, showEdit, onBack, onEdit, null, content, scrollState, 14156160, 0)
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            // The restart lambda receives state, sensor and the original changed value, so a
            // restart repeats both the 0x40 test and the reference checks.
            endSelectionGroup.updateScope(DispatchLambda(state, sensor, changed, 0) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Draws a level icon in a single colour. Low, Mid and High each have their own drawable in the
     * active colour. A null level reuses the Low drawable in the inactive colour. Colours come
     * from AppTheme.colors, unlike LevelIconSmall, which reads LocalSkapaColors directly.
     */
    @JvmStatic
    fun LevelIcon(
        state: AirQualityMetricLevel?,
        composer: Composer, changed: Int
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(-1460080048)
        if (((if ((changed and 6) == 0) (if (scrollState.changed(state)) 4 else 2) or changed else changed) and 3) == 2 &&
            scrollState.skipping
        ) {
            scrollState.skipToGroupEnd()
        } else {
            val blendHelper = ColorFilter
            // Each branch opens a group with its own key. A change of level therefore swaps the
            // whole image group instead of updating the previous image in place.
            when (state) {
                AirQualityMetricLevel.Low -> {
                    scrollState.startReplaceableGroup(933707081)
                    val iconId = invokeComposableForResult(scrollState) { painterResource(2131232301) }
                    val color = AppTheme.colors(scrollState).active
                    composeImage(
                        iconId, null, null, null, null, 0.0f,
                        BlendModeColorFilter(
                            color, BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(color.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        scrollState, 48, 60
                    )
                    scrollState.r(false)
                }

                AirQualityMetricLevel.Mid -> {
                    scrollState.startReplaceableGroup(933945254)
                    val iconId = invokeComposableForResult(scrollState) { painterResource(2131232302) }
                    val color = AppTheme.colors(scrollState).active
                    composeImage(
                        iconId, null, null, null, null, 0.0f,
                        BlendModeColorFilter(
                            color, BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(color.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        scrollState, 48, 60
                    )
                    scrollState.r(false)
                }

                AirQualityMetricLevel.High -> {
                    scrollState.startReplaceableGroup(934187426)
                    val iconId = invokeComposableForResult(scrollState) { painterResource(2131232304) }
                    val color = AppTheme.colors(scrollState).active
                    composeImage(
                        iconId, null, null, null, null, 0.0f,
                        BlendModeColorFilter(
                            color, BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(color.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        scrollState, 48, 60
                    )
                    scrollState.r(false)
                }

                else -> {
                    // The fallback also covers a null level. It shares the Low drawable and
                    // differs from Low only in using the inactive colour.
                    scrollState.startReplaceableGroup(934433473)
                    val iconId = invokeComposableForResult(scrollState) { painterResource(2131232301) }
                    val color = AppTheme.colors(scrollState).inactive
                    composeImage(
                        iconId, null, null, null, null, 0.0f,
                        BlendModeColorFilter(
                            color, BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(color.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        scrollState, 48, 60
                    )
                    scrollState.r(false)
                }
            }
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            endSelectionGroup.updateScope(AirQualityLambda(state, changed, 2) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Draws "PM" at 10 sp followed by a 6 sp "2.5" shifted by -0.12, in the medium heading style.
     * The inactive colour is used only for a null level and the active colour for any level. The
     * single slot is skipped when its low two bits equal 2 and skipping holds.
     */
    @JvmStatic
    fun PmLevelLabel(
        state: AirQualityMetricLevel?,
        composer: Composer, changed: Int
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(2146611331)
        if (((if ((changed and 6) == 0) (if (scrollState.changed(state)) 4 else 2) or changed else changed) and 3) == 2 &&
            scrollState.skipping
        ) {
            scrollState.skipToGroupEnd()
        } else {
            val headings = (scrollState.consume(SkapaTypesetFactory.typesetsLocal) as AppTypography).headings
            val textColor: Long
            // A null level selects the inactive colour, and any level, Low through High, selects
            // the active colour. The label does not otherwise change with the level.
            if (state == null) {
                scrollState.startReplaceableGroup(441534247)
                textColor = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).inactive
                scrollState.r(false)
            } else {
                scrollState.startReplaceableGroup(441536127)
                textColor = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).active
                scrollState.r(false)
            }
            val content = AnnotatedString.Builder()
            val index = content.pushStyle(
                SpanStyle(
                    0L, 10.sp, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65533
                )
            )
            try {
                content.append("PM")
            } finally {
                content.pop(index)
            }
            val subscriptSize = 6.sp
            val subscriptIndex = content.pushStyle(
                SpanStyle(
                    0L, subscriptSize, null, null, null, null, null, 0L, BaselineShift(-0.12f), null, null, 0L, null,
                    null, 65277
                )
            )
            try {
                content.append("2.5")
            } finally {
                content.pop(subscriptIndex)
            }
            TextKt.c(
                content.toAnnotatedString(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                headings.medium as TextStyle, scrollState, 0, 0, 131066
            )
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            endSelectionGroup.updateScope(AirQualityLambda(state, changed, 3) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Draws the marker: the caller's modifier followed by a size of Dimens.medium wide and
     * Dimens.small high, painted by a remembered draw block. changed comes first and the Composer
     * third in the parameter list, yet slot 0 describes modifier and slot 1 describes tint.
     */
    @JvmStatic
    fun TintedBackground(
        changed: Int,
        tint: Long,
        composer: Composer,
        modifier: Modifier
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(1383588378)
        var condition = if ((changed and 6) == 0) {
            (if (scrollState.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // tint is a Long colour value compared through changed, so the same colour value
            // passed again counts as unchanged.
            condition = condition or (if (scrollState.changed(tint)) 32 else 16)
        }
        if ((condition and 0x13) == 18 && scrollState.skipping) {
            scrollState.skipToGroupEnd()
        } else {
            // The indicator colour is read from LocalSkapaColors on every run of the body and then
            // fed into the draw block's rebuild check.
            val indicatorColor = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).indicator().color()
            val updatedModifier = modifier.then(
                Modifier.size(Dimens.medium, Dimens.small)
            )
            scrollState.startReplaceableGroup(1826211443)
            // The draw block is rebuilt only when the tint or the indicator color changes.
            val invalid = ((condition and 0x70) == 32) or scrollState.changed(indicatorColor)
            var drawBlock = scrollState.rememberedValue()
            if (invalid || drawBlock === Composer.Empty) {
                // The draw block captures both tint and the indicator colour. A stale block would
                // keep drawing old colours, which is why either change forces a new one.
                drawBlock = BackgroundDrawLambda(tint, indicatorColor)
                scrollState.updateRememberedValue(drawBlock)
            }
            val onDraw = drawBlock as Function1<*, *>
            scrollState.r(false)
            // Q5.j.b receives the sized modifier and the remembered draw block, with 0 as its
            // change bits.
            Q5.j.b(updatedModifier, onDraw, scrollState, 0)
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            // The restart lambda stores modifier and tint in declaration order, with the original
            // changed value and 2.
            endSelectionGroup.d = DeviceScreenLambda(modifier, tint, changed, 2)
        }
    }

    /**
     * Small variant of the level icon. Low, Mid and High use their own drawables in the active
     * colour from LocalSkapaColors. A null level reuses the Mid drawable in the inactive colour,
     * while LevelIcon reuses the Low one.
     */
    @JvmStatic
    fun LevelIconSmall(
        state: AirQualityMetricLevel?,
        composer: Composer, changed: Int
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(1788122123)
        if (((if ((changed and 6) == 0) (if (scrollState.changed(state)) 4 else 2) or changed else changed) and 3) == 2 &&
            scrollState.skipping
        ) {
            scrollState.skipToGroupEnd()
        } else {
            val blendHelper = ColorFilter
            // Each level opens a group with its own key, so switching level replaces the emitted
            // image group rather than patching it.
            when (state) {
                AirQualityMetricLevel.Low -> {
                    scrollState.startReplaceableGroup(-76942126)
                    val iconId = invokeComposableForResult(scrollState) { painterResource(2131232280) }
                    val color = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).active
                    composeImage(
                        iconId, null, null, null, null, 0.0f,
                        BlendModeColorFilter(
                            color, BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(color.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        scrollState, 48, 60
                    )
                    scrollState.r(false)
                }

                AirQualityMetricLevel.Mid -> {
                    scrollState.startReplaceableGroup(-76694126)
                    val iconId = invokeComposableForResult(scrollState) { painterResource(2131232282) }
                    val color = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).active
                    composeImage(
                        iconId, null, null, null, null, 0.0f,
                        BlendModeColorFilter(
                            color, BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(color.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        scrollState, 48, 60
                    )
                    scrollState.r(false)
                }

                AirQualityMetricLevel.High -> {
                    scrollState.startReplaceableGroup(-76445103)
                    val iconId = invokeComposableForResult(scrollState) { painterResource(2131232279) }
                    val color = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).active
                    composeImage(
                        iconId, null, null, null, null, 0.0f,
                        BlendModeColorFilter(
                            color, BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(color.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        scrollState, 48, 60
                    )
                    scrollState.r(false)
                }

                else -> {
                    scrollState.startReplaceableGroup(-76194902)
                    val iconId = invokeComposableForResult(scrollState) { painterResource(2131232282) }
                    val color = (scrollState.consume(LocalSkapaColors.localColors) as SkapaColors).inactive
                    composeImage(
                        iconId, null, null, null, null, 0.0f,
                        BlendModeColorFilter(
                            color, BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(color.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        scrollState, 48, 60
                    )
                    scrollState.r(false)
                }
            }
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            endSelectionGroup.updateScope(AirQualityLambda(state, changed, 0) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Four slots. isDependentDevice is checked with changed. The skip target 0x492 (1170 =
     * 2+16+128+1024) is tested under mask 0x493, and DeviceScreenRestart receives variant 7.
     */
    @JvmStatic
    fun DeviceAirQualityScreen(
        controlArgs: DeviceFragmentNavigationArgs,
        navigation: NavController,
        viewModel: UpdateViewModel,
        isDependentDevice: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val scrollState = composer as Composer
        scrollState.startRestartGroup(579869729)
        var localChanged = if ((changed and 6) == 0) {
            (if (scrollState.changedInstance(controlArgs)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            localChanged = localChanged or (if (scrollState.changedInstance(navigation)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            localChanged = localChanged or (if (scrollState.changedInstance(viewModel)) 256 else 128)
        }
        if (((if ((changed and 0xc00) == 0) {
                localChanged or (if (scrollState.changed(isDependentDevice)) 2048 else 1024)
            } else {
                localChanged
            }) and 0x493) == 1170 && scrollState.skipping
        ) {
            scrollState.skipToGroupEnd()
        } else {
            // uiState is the State object returned by collectAsState, not a snapshot of its value.
            // It is passed as-is into DeviceScreenContent.
            val uiState = invokeComposableForResult(scrollState) { viewModel.uiState.collectAsState() }
            // The whole device screen is composed inside AppTheme.Theme, so the content lambda,
            // built under its own fixed key, runs with the theme's locals in place.
            invokeComposable(scrollState) { AppTheme.Theme(
                content = composableLambda(scrollState, 1308281786, true, DeviceScreenContent(navigation, viewModel, controlArgs, isDependentDevice, uiState)).asContent(),
            ) }
        }
        val endSelectionGroup = scrollState.endRestartGroup()
        if (endSelectionGroup != null) {
            // The restart lambda receives all four arguments, the original changed value and 7.
            endSelectionGroup.d = DeviceScreenRestart(controlArgs, navigation, viewModel, isDependentDevice, changed, 7)
        }
    }

    /**
     * Returns entries for Low, Mid and High in that order, each mapped to its matching level
     * colour. The array size 3 must match the number of entries filled. startReplaceableGroup(849960093) and r(false)
     * bracket the lookups and must stay paired.
     */
    @JvmStatic
    fun createLevelColors(group: Composer): LinkedHashMap<AirQualityMetricLevel, Color> {
        group.startReplaceableGroup(849960093)
        val entries = arrayOfNulls<Pair<AirQualityMetricLevel, Color>>(3)
        val lowLevel = AirQualityMetricLevel.Low
        val localColors = LocalSkapaColors.localColors
        // Each colour is read through its own consume call on the same composition local, and each
        // result is wrapped in Color before it goes into the pair.
        val lowColor = (group.consume(localColors) as SkapaColors).levelLow
        entries[0] = Pair(lowLevel, Color(lowColor))
        val midLevel = AirQualityMetricLevel.Mid
        val midColor = (group.consume(localColors) as SkapaColors).levelMid
        entries[1] = Pair(midLevel, Color(midColor))
        val highLevel = AirQualityMetricLevel.High
        val highColor = (group.consume(localColors) as SkapaColors).levelHigh
        entries[2] = Pair(highLevel, Color(highColor))
        // linkedMapOf keeps insertion order, so iteration yields Low, Mid, High. requireNoNulls
        // throws IllegalArgumentException if any of the three array slots was left unfilled.
        val map = linkedMapOf(*entries.requireNoNulls())
        group.r(false)
        return map
    }

    /**
     * Builds the same three keys in the same Low, Mid, High order as createLevelColors, but maps
     * every level to the inactive colour. A caller can swap one map for the other without changing
     * any lookups. The group key differs from the one in createLevelColors.
     */
    @JvmStatic
    fun createUniformLevelColors(composer: Composer): LinkedHashMap<AirQualityMetricLevel, Color> {
        composer.startReplaceableGroup(941680733)
        val entries = arrayOfNulls<Pair<AirQualityMetricLevel, Color>>(3)
        val lowLevel = AirQualityMetricLevel.Low
        val localColors = LocalSkapaColors.localColors
        val colorValue1 = (composer.consume(localColors) as SkapaColors).inactive
        entries[0] = Pair(lowLevel, Color(colorValue1))
        val midLevel = AirQualityMetricLevel.Mid
        val colorValue2 = (composer.consume(localColors) as SkapaColors).inactive
        entries[1] = Pair(midLevel, Color(colorValue2))
        val highLevel = AirQualityMetricLevel.High
        val colorValue3 = (composer.consume(localColors) as SkapaColors).inactive
        entries[2] = Pair(highLevel, Color(colorValue3))
        // All three entries are filled above, so requireNoNulls passes and the returned map always
        // holds exactly three entries.
        val map = linkedMapOf(*entries.requireNoNulls())
        composer.r(false)
        return map
    }

    // Values outside the range are clamped to its bounds before rounding.
    @JvmStatic
    fun roundToIntRange(value: Float, range: IntRange): Int {
        // NaN is rejected up front, because it fails both comparisons below and would otherwise
        // reach roundToInt, which throws on NaN.
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // last is tested before first. With first = 0 and last = 10, 12.7 gives 10, -3.2 gives 0, and 4.4 goes
        // to roundToInt. If first exceeds last, any value above last returns last.
        var result = range.last
        // Infinite inputs are handled by the comparisons alone. Positive infinity is above last
        // and returns last, and negative infinity is below first and returns first.
        if (!(value > result)) {
            result = range.first
            if (!(value < result)) {
                // roundToInt rounds halves toward positive infinity. With range 0..10, 4.5 gives
                // 5, 9.6 gives 10 and exactly 10.0 gives 10.
                result = value.roundToInt()
            }
        }
        return result
    }
}
