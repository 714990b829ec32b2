/*
 * Renders one of many small pieces of Compose screen content through one three-argument entry
 * point. The constructor's selector picks a branch of invoke, and captured supplies that branch's
 * data: a view model, a fragment, a state object, a time, a device or another composable. Each
 * branch casts p1 to its scope, p2 to the composer and p3 to an Int flag word, and it may return
 * at once when the flags and the composer allow skipping. Branches that wire an action store a
 * bound method reference in a composer slot and reuse it until the target object changes. Layout
 * branches open groups and layout nodes in a fixed sequence and close them in reverse before
 * returning the shared unit result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import backrefs.BoundBackRef
import base.PairValue
import base.UnitResult
import blocks.ComposableBlock
import blocks.ComposableBlocks
import androidx.compose.runtime.internal.composableLambda
import builders.BuildHelpers
import callbacks.BoundCallbackRef
import circadian.CircadianLambdas
import circadian.CircadianOnboardingState
import circadian.CircadianViewModel
import clicks.BoundClickRef
import closing.BoundCloseRef
import collections.CollectionSizes
import collections.Joining
import collections.ListBuilders
import colorpicker.ColorPickerActions
import colorpicker.ColorPickerViewModel
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianUiState
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset
import components.ActionButtons
import components.ActionCards
import components.Banners
import components.ColorValues
import components.Dimensions
import components.InfoRows
import components.Insets
import components.ListItems
import components.Overlays
import components.Painters
import components.RadioRows
import components.ResourceStrings
import androidx.compose.ui.platform.LocalContext
import components.Spinners
import components.ThemeAccess
import components.TitleBars
import components.TopBars
import components.WarningCards
import concat.Concat
import corners.RoundedShapes
import devicedetails.DeviceDetailsActions
import devicedetails.DeviceDetailsViewModel
import devices.DeviceItem
import dialogs.DialogActions
import dialogs.DialogHostViewModel
import editing.BoundNavigationRef
import editing.EditActions
import editing.EditViewModel
import errors.UnexpectedCase
import functions.Action0
import functions.Action1
import functions.Action2
import functions.Action3
import graphics.ColorConstants
import graphics.GraphicsUtil
import graphics.TintFilter
import graphics.TintFilterFactory
import groupends.GroupEnds
import groups.GroupHelpers
import handlers.BoundHandlerRef
import helpscreen.HelpScreenViewModel
import iconmodel.LightIconModel
import iconstyle.IconSize
import iconstyle.IconTint
import infoscreens.InfoScreens
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.ColumnScopeHost
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import layouts.LayoutHelpers
import layouts.RowPolicies
import layouts.RowScopeHost
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import lights.LightDeviceImpl
import linking.LinkingViewModel
import listeners.BoundListenerRef
import material.Dividers
import material.Icons
import material.Texts
import matter.BorderRouterError
import matter.BorderRouterFound
import matter.BorderRouterIdle
import matter.MatterOnboardingActions
import matter.MatterOnboardingState
import matter.MatterOnboardingViewModel
import matter.MatterStyles
import matter.NoBorderRouter
import measure.Materializer
import app.ui.compose5.modifierMaterializerOf
import measure.ScaleModes
import nodes.NodeSetters
import androidx.compose.ui.node.ComposeUiNode
import pairing.PairingViewModel
import paint.TintHelpers
import reflection.FunctionRef
import kotlin.jvm.internal.FunctionReference
import registration.RegistrationState
import remotes.PairedController
import remotes.PairedRemote
import rows.RowIcon
import rows.TextPair
import runtime.ComposerApi
import runtime.ComposerEmpty
import runtime.ComposerState
import runtime.SkipUpdater
import runtime.Updaters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import composition.currentLocals
import composition.endGroup
import composition.isSkipping
import composition.skipGroup
import composition.startGroup
import scenes.NameLabel
import scenes.SceneEditorState
import scenes.SceneEditorViewModel
import scenes.SceneLambdas
import sensors.SensorLambdas
import sensors.SensorReading
import sensors.SensorScreenViewModel
import sensors.SeverityLevel
import settingslist.SettingsListViewModel
import setupflow.SetupFlowActions
import setupflow.SetupFlowViewModel
import strings.StringChecks
import strings.Substrings
import tags.TagCategory
import text.SpanStyleSpec
import text.TextBuilder
import text.TextStyleSpec
import theme.ColorPalette
import theme.PaletteLocals
import theme.Spacing
import theme.ThemePalettes
import theme.Typography
import theme.TypographyLocals
import toolbar.ToolbarAction
import typography.TextVariants
import uicore.Alignments
import uicore.ModifierRoot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import widgets.Clipping
import widgets.Images
import widgets.LightColors
import widgets.LightIcons
import widgets.Scrolling
import widgets.ToolbarButtons
import wizard.WizardActions
import wizard.WizardViewModel

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.ArrayList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Composable content of several screens; [selector] picks the content and [captured] holds what it shows.
 */
class OnboardingComposableLambda(@JvmField val captured: Any?, @JvmField val selector: Int) : Action3 {

    /**
     * Dispatches on selector. p1 is the receiver scope (column, row or lazy item) or, in the last
     * branch, a SunPositionOffset. p2 is the composer and p3 is an Int flag word. A selector
     * paired with a captured of the wrong type fails at that branch's cast with a
     * ClassCastException, so whoever builds this object must pair the two correctly. Each branch
     * returns the unit result, including on the early skip path, unless it throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This bare modifier is where several branches start their modifier chains and where a
        // child gets no extra layout.
        val baseModifier = ModifierRoot.INSTANCE
        val defaultTint = IconTint.DEFAULT
        // Remembered-slot reads are compared against this marker by identity (===) to tell an
        // unfilled slot from one that already holds a stored callback.
        val emptyMarker = ComposerEmpty.EMPTY
        // Every exit returns this value, including the early returns taken when the composer
        // skips.
        val done = UnitResult.INSTANCE

        // Values 0 to 28 each have their own branch, and any other value falls to the sun-offset
        // radio row at the end. Adding a branch means choosing a free value and making sure the
        // caller passes a captured of the matching type.
        when (selector) {
            0 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                // Skipping is allowed only when bit 0x10 is set and bit 0x01 is clear. For
                // example, flags 16 gives 16 and 0x11 = 16, so the branch may skip. Flags 17 gives
                // 17 and flags 0 gives 0, so both always compose.
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        // The branch returns before any group is opened, so the composer sees no
                        // new groups and the content from the last composition stays as it was.
                        pComposer.skipGroup()
                        return done
                    }
                }
                // The column fills its parent, spaces its children by Spacing.large and aligns
                // them to the start edge.
                val filledColumn = baseModifier.fillMaxSize(1.0f)
                val rowArrangement = Arrangements.start
                val spacedArrangement = Arrangements.spacedBy(Spacing.large)
                val composer1 = composer as ComposerState
                // Opens the column's outer group. It is closed by the GroupEnds.endGroups call at
                // the end of this branch, so no return may be added between here and there without
                // closing it first.
                composer1.startGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnPolicy(spacedArrangement, Alignments.start, composer1)
                composer1.startGroup(-1323940314)
                // The key hash, the current locals and the materialized modifier are all read
                // before startNode, because they are written into the node right after it is
                // created or reused.
                val keyHash = composer1.keyHash
                val locals = composer1.currentLocals()
                val nodeConstructor = NodeSetters.nodeConstructor
                val columnContent = Materializer.materialize(filledColumn)
                composer1.startNode()
                // While inserting, a new layout node is built from the shared constructor.
                // Otherwise the existing node is reused and only the setters below update it.
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                // The measure policy and the locals are set through Updaters on every pass.
                // Updaters.set decides whether a node write is needed.
                Updaters.set(composer1, NodeSetters.measurePolicySetter, measurePolicy)
                Updaters.set(composer1, NodeSetters.localsSetter, locals)
                val keyHashSetter = NodeSetters.keyHashSetter
                // The key hash is written when inserting or when the remembered value differs from
                // the current hash, so an unchanged hash is not rewritten on recomposition.
                if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, composer1, keyHash, keyHashSetter)
                }
                z2_2.o(0, columnContent, SkipUpdater(composer1), composer1, 2058660585)

                // The heading and body texts are read from string resources. Their styles come
                // from the Typography composition local: the large heading style for the first
                // text and the regular body style for the second.
                val title = ResourceStrings.get(composer1, 2132017544)
                val typographyLocal = TypographyLocals.current
                Texts.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer1.consume(typographyLocal) as Typography).headings.large as TextStyleSpec,
                    composer1, 0, 0, 65534
                )
                Texts.text(
                    ResourceStrings.get(composer1, 2132017543), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    (composer1.consume(typographyLocal) as Typography).body.regular as TextStyleSpec,
                    composer1, 0, 0, 65534
                )
                // The card's title and description are plain resource strings read before the
                // click reference is prepared.
                val cardTitle = ResourceStrings.get(composer1, 2132018069)
                val cardDescription = ResourceStrings.get(composer1, 2132018080)
                composer1.startGroup(226155585)
                // Here captured must be a CustomSceneViewModel. It is used both for the card's
                // click reference and for the content lambda of the card group below.
                val viewModel = captured as CustomSceneViewModel
                val changed = composer1.changed(viewModel)
                var onClick = composer1.rememberedValue()
                // The stored reference is reused unless changed reports a different view model or
                // the slot still holds the empty marker. In either of those cases a new reference
                // bound to goToCustomScene is built and written back, so the card keeps receiving
                // the same object across recompositions.
                if (changed || onClick === emptyMarker) {
                    onClick = BoundMethodRef(
                        0, viewModel, CustomSceneViewModel::class.java, "goToCustomScene", "goToCustomScene()V", 0, 0
                    )
                    composer1.updateRememberedValue(onClick)
                }
                // The slot is typed as Any?, so the value is cast back to FunctionRef and then to
                // Action0 where the card needs a no-argument callback.
                val reference = onClick as FunctionRef
                composer1.endGroup(false)
                // Pressing the card calls goToCustomScene on the captured view model through the
                // remembered reference. The other parameters are passed as null, false or zero,
                // and the trailing integers are flag arguments for the call.
                ActionCards.actionCard(
                    null, false, false, cardTitle, cardDescription, null, null, 0, 0, reference as Action0,
                    0L, 0L, 0L, 0L, 0.0f, 2131231290, null, composer1, 0, 0, 97767
                )
                // The card group's content is a CustomSceneLambda built with the same view model
                // and selector 0. It is wrapped by ComposableBlocks.block so the composer can
                // track it as a block of its own.
                ActionCards.cardGroup(
                    ComposableBlocks.block(composer1, 305305904, CustomSceneLambda(viewModel, 0)), composer1, 6
                )
                // Closes what the column opened. It has to come after every child so that the
                // texts and cards land inside the column node.
                GroupEnds.endGroups(composer1, false, true, false, false)
                return done
            }

            1 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // The back button's reference lives in its own group, and is rebuilt only when the
                // captured SceneEditorViewModel changes or the slot is still empty.
                composer1.startGroup(-270983496)
                val viewModel = captured as SceneEditorViewModel
                val changed = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (changed || onBack === emptyMarker) {
                    onBack = BoundMethodRef(
                        0, viewModel, SceneEditorViewModel::class.java, "onBackPressed", "onBackPressed()V", 0, 3
                    )
                    composer1.updateRememberedValue(onBack)
                }
                val reference = onBack as FunctionRef
                composer1.endGroup(false)
                // ToolbarButtons.back receives the reference as a no-argument action. Pressing it
                // calls onBackPressed on the captured view model.
                ToolbarButtons.back(reference as Action0, composer1, 0)
                return done
            }

            2 -> {
                // This is a lazy-list item. The scope is cast but not used further, and captured
                // must be a SceneEditorState.
                val lazyListScope = p1 as LazyItemScope
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // Large top padding comes first, then small horizontal padding on both sides of
                // the list item.
                val cardModifier = ModifierRoot.INSTANCE.padding(top = Spacing.large).padding(horizontal = Spacing.small)
                val cardTitle = ResourceStrings.get(composer, 2132017812)
                val cardContent = captured as SceneEditorState
                val cardDescription: String
                // With no selections, the description is a single resource string. Otherwise it is
                // built from the names of the selected devices.
                if (cardContent.selections.isEmpty()) {
                    val composer1 = composer as ComposerState
                    // The empty case reads its string inside a group of its own, and the non-empty
                    // case opens a different group. Switching between the two cases therefore
                    // changes which group is present at this point.
                    cardDescription = GroupHelpers.stringInGroup(composer1, 800777634, 2132019749, composer1, false)
                } else {
                    val composer1 = composer as ComposerState
                    composer1.startGroup(800880647)
                    // Each selection is a PairValue whose first element must be a DeviceItem. Only
                    // that item's name is kept.
                    val selections = cardContent.selections as Iterable<PairValue>
                    val size = CollectionSizes.sizeOf(selections)
                    // The list is sized to the selection count up front, so it is filled in a
                    // single pass without growing.
                    val names = ArrayList<Any?>(size)
                    for (pair in selections) {
                        names.add((pair.first as DeviceItem).name)
                    }
                    composer1.startGroup(-528350922)
                    var transform = composer1.rememberedValue()
                    // NameLabel takes nothing from this scope, so it is created only when the slot
                    // holds the empty marker. Unlike the view-model callbacks, it is never rebuilt
                    // on a later change.
                    if (transform === emptyMarker) {
                        transform = NameLabel(0)
                        composer1.updateRememberedValue(transform)
                    }
                    val transformLambda = transform as Action1
                    composer1.endGroup(false)
                    // For example, selections for two devices named Lamp and Desk give a
                    // two-element names list. Each name is passed through the remembered NameLabel
                    // transform and the results are joined into one description. The other join
                    // arguments are passed as null.
                    cardDescription = Joining.join(names, null, null, null, transformLambda, 31)
                    composer1.endGroup(false)
                }
                // The item pairs the title with the description and uses the shared
                // SceneLambdas.trailing content in its trailing slot.
                ListItems.listItem(
                    cardModifier, false, cardTitle, cardDescription, null, null, 0, 0, null, 0L, 0L, 0L, 0.0f,
                    SceneLambdas.trailing, composer, 100663296, 3072, 7922
                )
                return done
            }

            3 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // This top bar has only a navigation action. Its remembered reference calls
                // goBack, as declared on ColorPickerActions, on the captured ColorPickerViewModel.
                composer1.startGroup(889337525)
                val viewModel = captured as ColorPickerViewModel
                val changed = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (changed || onBack === emptyMarker) {
                    onBack = BoundMethodRef(0, viewModel, ColorPickerActions::class.java, "goBack", "goBack()V", 0, 6)
                    composer1.updateRememberedValue(onBack)
                }
                val reference = onBack as FunctionRef
                composer1.endGroup(false)
                val backAction = reference as Action0
                val tag = TagCategory.Accessibility
                // The navigation action pairs a drawable resource and a string resource with the
                // default tint. Every back ToolbarAction in this class uses the same pair, so a
                // change here should be matched in the other branches.
                TopBars.topBar(null, null, ToolbarAction(2131231512, 2132018981, defaultTint, backAction), null, composer1, 0, 11)
                return done
            }

            4 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                (captured as ComposableBlock).invoke(composer, 0)
                return done
            }

            5 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // Lays out a row, with children vertically centred, that holds a leading icon, a
                // weighted box with an optional time chip, and a trailing icon.
                val centerVertically = Alignments.centerVertically
                val composer1 = composer as ComposerState
                composer1.startGroup(693286680)
                val rowModifier = ModifierRoot.INSTANCE
                // The row policy starts its children at the start edge and centres them
                // vertically, so icons and chip line up on one centre line.
                val rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer1)
                composer1.startGroup(-1323940314)
                val rowKeyHash = composer1.keyHash
                val rowLocals = composer1.currentLocals()
                val nodeConstructor = NodeSetters.nodeConstructor
                val rowContent = Materializer.materialize(rowModifier)
                composer1.startNode()
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                // The setters are kept in locals because the nested boxes below reuse them for
                // their own nodes.
                val measurePolicySetter = NodeSetters.measurePolicySetter
                Updaters.set(composer1, measurePolicySetter, rowMeasurePolicy)
                val localsSetter = NodeSetters.localsSetter
                Updaters.set(composer1, localsSetter, rowLocals)
                val keyHashSetter = NodeSetters.keyHashSetter
                if (composer1.inserting || composer1.rememberedValue() != rowKeyHash) {
                    z2_2.n(rowKeyHash, composer1, rowKeyHash, keyHashSetter)
                }
                z2_2.o(0, rowContent, SkipUpdater(composer1), composer1, 2058660585)
                val tag = TagCategory.Accessibility
                // The leading icon is tinted with the theme's iconColor and separated from the box
                // by small end padding.
                val startIcon = Painters.painter(composer1, 2131231648)
                val startTint = TintHelpers.tint(ThemeAccess.colors(composer1).iconColor)
                val iconPadding = Spacing.small
                Images.image(
                    startIcon, null,
                    rowModifier.padding(end = iconPadding),
                    null, null, 0.0f, startTint, composer1, 48, 56
                )

                // A weight of 1 gives this box the width left over after the two icons, which
                // keeps the trailing icon at the far end of the row.
                val timeModifier = RowScopeHost.weight(rowModifier, 1.0f)
                composer1.startGroup(733328855)
                val topStart = Alignments.topStart
                // The box aligns its content to the top-start corner and does not propagate
                // minimum constraints; the false argument selects that.
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false, composer1)
                composer1.startGroup(-1323940314)
                val boxKeyHash = composer1.keyHash
                val boxLocals = composer1.currentLocals()
                val boxContent = Materializer.materialize(timeModifier)
                composer1.startNode()
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                Updaters.set(composer1, measurePolicySetter, boxPolicy)
                Updaters.set(composer1, localsSetter, boxLocals)
                if (composer1.inserting || composer1.rememberedValue() != boxKeyHash) {
                    z2_2.n(boxKeyHash, composer1, boxKeyHash, keyHashSetter)
                }
                z2_2.o(0, boxContent, SkipUpdater(composer1), composer1, 2058660585)

                // This group wraps the optional chip, so rows with and without a time keep the
                // same surrounding group.
                composer1.startGroup(474214870)
                // captured may be null here. In that case only the empty weighted box is emitted
                // between the two icons.
                val time = captured as LocalTime?
                if (time != null) {
                    // The chip is clipped to a rounded shape whose radius comes from a dimension
                    // resource, and is then filled with chipBackground. The clip comes before the
                    // background so the fill stays inside the rounded outline.
                    val chipModifier = Clipping.clip(rowModifier, RoundedShapes.rounded(Dimensions.dimension(composer1, 2131166125)))
                        .background(ThemeAccess.colors(composer1).chipBackground, GraphicsUtil.rectangleShape)
                    composer1.startGroup(733328855)
                    val chipPolicy = BoxPolicies.boxPolicy(topStart, false, composer1)
                    composer1.startGroup(-1323940314)
                    val chipKeyHash = composer1.keyHash
                    val chipLocals = composer1.currentLocals()
                    val chipContent = Materializer.materialize(chipModifier)
                    composer1.startNode()
                    if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                    Updaters.set(composer1, measurePolicySetter, chipPolicy)
                    Updaters.set(composer1, localsSetter, chipLocals)
                    if (composer1.inserting || composer1.rememberedValue() != chipKeyHash) {
                        z2_2.n(chipKeyHash, composer1, chipKeyHash, keyHashSetter)
                    }
                    z2_2.o(0, chipContent, SkipUpdater(composer1), composer1, 2058660585)
                    val timeText = TextVariants.title
                    // Uses the locale's short time style. For example, 18:30 shows as 6:30 PM in a
                    // 12-hour locale and as 18:30 in a 24-hour locale.
                    val timeString = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                    // The label has extra-small horizontal padding and extra-extra-small vertical
                    // padding inside the chip.
                    timeText.label(
                        timeString,
                        rowModifier.padding(horizontal = Spacing.xSmall).padding(vertical = Spacing.xxSmall), null, null, null, composer1, 0, 28
                    )
                    // Closes the chip box. It runs only inside the non-null branch, matching the
                    // box that was opened only there.
                    GroupEnds.endGroups(composer1, false, true, false, false)
                }
                // These closes end the weighted box and the optional-time group. They must run
                // before the trailing icon so that the icon becomes a sibling of the box in the
                // row.
                GroupEnds.endGroups(composer1, false, false, true, false)
                composer1.endGroup(false)

                // The trailing icon uses the same tint and end padding as the leading one, only
                // with a different drawable.
                val endIcon = Painters.painter(composer1, 2131231524)
                val endTint = TintHelpers.tint(ThemeAccess.colors(composer1).iconColor)
                Images.image(
                    endIcon, null,
                    rowModifier.padding(end = iconPadding),
                    null, null, 0.0f, endTint, composer1, 48, 56
                )
                // Closes the row that was opened at the start of this branch.
                GroupEnds.endGroups(composer1, false, true, false, false)
                return done
            }

            6 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // The dismiss reference is remembered per DialogHostViewModel. It calls
                // hideAllDialogs, as declared on DialogActions.
                val composer1 = composer as ComposerState
                composer1.startGroup(-558591563)
                val viewModel = captured as DialogHostViewModel
                val changed = composer1.changed(viewModel)
                var onDismiss = composer1.rememberedValue()
                if (changed || onDismiss === emptyMarker) {
                    onDismiss = BoundMethodRef(
                        0, viewModel, DialogActions::class.java, "hideAllDialogs", "hideAllDialogs()V", 0, 23
                    )
                    composer1.updateRememberedValue(onDismiss)
                }
                val reference = onDismiss as FunctionRef
                composer1.endGroup(false)
                // The overlay matches its parent's size and scrolls vertically with a scroll state
                // that starts at position 0. The remembered dismiss reference is passed as its
                // action.
                Overlays.overlay(
                    Scrolling.verticalScroll(
                        LayoutHelpers.matchParent(baseModifier), Scrolling.rememberScroll(0, composer1, 1)
                    ),
                    reference as Action0, composer1, 0
                )
                return done
            }

            7 -> {
                val lazyListScope = p1 as LazyItemScope
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // A full-width column arranged from the top holds the warning title, one card per
                // warning entry and a closing spacer.
                val container = baseModifier.fillMaxWidth(1.0f)
                val scopeHolder = composer as ComposerState
                scopeHolder.startGroup(-483455358)
                val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, scopeHolder)
                scopeHolder.startGroup(-1323940314)
                val keyHash = scopeHolder.keyHash
                val locals = scopeHolder.currentLocals()
                val nodeConstructor = NodeSetters.nodeConstructor
                val columnContent = Materializer.materialize(container)
                scopeHolder.startNode()
                if (scopeHolder.inserting) scopeHolder.createNode(nodeConstructor) else scopeHolder.useNode()
                Updaters.set(scopeHolder, NodeSetters.measurePolicySetter, measurePolicy)
                Updaters.set(scopeHolder, NodeSetters.localsSetter, locals)
                val keyHashSetter = NodeSetters.keyHashSetter
                if (scopeHolder.inserting || scopeHolder.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, scopeHolder, keyHash, keyHashSetter)
                }
                z2_2.o(0, columnContent, SkipUpdater(scopeHolder), scopeHolder, 2058660585)

                // Here captured must be an OnboardWarning. Its resource ids pick the title and the
                // texts of each card.
                val onboardWarning = captured as OnboardWarning
                val title = ResourceStrings.get(scopeHolder, onboardWarning.titleResId)
                val headings = (scopeHolder.consume(TypographyLocals.current) as Typography).headings
                val horizontalPadding = Spacing.medium
                // The title has medium horizontal and bottom padding and small top padding, and
                // uses the large heading style.
                Texts.text(
                    title,
                    baseModifier.padding(horizontal = horizontalPadding).padding(top = Spacing.small, bottom = horizontalPadding),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headings.large as TextStyleSpec, scopeHolder, 0, 0, 65532
                )
                // The loop runs inside its own group. An empty warningCards list emits no cards
                // but still opens and closes this group.
                scopeHolder.startGroup(1971764953)
                for (warningCard in onboardWarning.warningCards) {
                    // Each card takes its icon id directly, and its title and warning text from
                    // resource ids, in the list's order.
                    WarningCards.warningCard(
                        warningCard.iconResInd,
                        ResourceStrings.get(scopeHolder, warningCard.titleResId),
                        ResourceStrings.get(scopeHolder, warningCard.warningResId),
                        scopeHolder, 0
                    )
                }
                scopeHolder.endGroup(false)
                // A medium-height spacer follows the last card, or the title if there are no
                // cards.
                LayoutHelpers.spacer(scopeHolder, baseModifier.height(Spacing.medium))
                // These direct endGroup calls close what the column opened, in reverse order.
                // Their sequence, including the single true argument, has to stay exactly matched
                // to the opening calls.
                scopeHolder.endGroup(false)
                scopeHolder.endGroup(true)
                scopeHolder.endGroup(false)
                scopeHolder.endGroup(false)
                return done
            }

            8 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // The back reference is remembered per DeviceDetailsViewModel and calls goBack, as
                // declared on DeviceDetailsActions.
                composer1.startGroup(1592845761)
                val viewModel = captured as DeviceDetailsViewModel
                val changed = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (changed || onBack === emptyMarker) {
                    onBack = BoundCallbackRef(0, viewModel, DeviceDetailsActions::class.java, "goBack", "goBack()V", 0, 19)
                    composer1.updateRememberedValue(onBack)
                }
                val reference = onBack as FunctionRef
                composer1.endGroup(false)
                val backAction = reference as Action0
                val tag = TagCategory.Accessibility
                // Only the navigation slot is filled, so the top bar shows no title and no
                // trailing actions.
                TopBars.topBar(null, null, ToolbarAction(2131231512, 2132018981, defaultTint, backAction), null, composer1, 0, 11)
                return done
            }

            9 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // Back and exit each get their own remembered slot in a separate group. Both are
                // rebuilt when the captured WizardViewModel changes.
                composer1.startGroup(-1723672513)
                val onboardingStateHolder = captured as WizardViewModel
                val backChanged = composer1.changed(onboardingStateHolder)
                var onBack = composer1.rememberedValue()
                if (backChanged || onBack === emptyMarker) {
                    onBack = BoundCallbackRef(
                        0, onboardingStateHolder, WizardActions::class.java, "onBackClicked", "onBackClicked()V", 0, 24
                    )
                    composer1.updateRememberedValue(onBack)
                }
                val backReference = onBack as FunctionRef
                composer1.endGroup(false)
                val backAction = backReference as Action0
                val tag = TagCategory.Accessibility
                // The back button is built before the exit reference is prepared, because it does
                // not depend on the second slot.
                val backButton = ToolbarAction(2131231512, 2132018981, defaultTint, backAction)
                composer1.startGroup(-1723670017)
                val exitChanged = composer1.changed(onboardingStateHolder)
                var onExit = composer1.rememberedValue()
                // This second slot has its own change check on the same view model, so the two
                // references are always created from the same view model.
                if (exitChanged || onExit === emptyMarker) {
                    onExit = BoundCallbackRef(
                        0, onboardingStateHolder, WizardActions::class.java, "onExitClicked", "onExitClicked()V", 0, 25
                    )
                    composer1.updateRememberedValue(onExit)
                }
                val exitReference = onExit as FunctionRef
                composer1.endGroup(false)
                val leaveAction = exitReference as Action0
                // The back button goes in the navigation slot, and a one-element list holds the
                // exit action as the only trailing item.
                TopBars.topBar(
                    null, null, backButton,
                    ListBuilders.listOfOne(ToolbarAction(2131231674, 2132018918, defaultTint, leaveAction)),
                    composer1, 0, 3
                )
                return done
            }

            10 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // Same back-and-exit pattern as the wizard branch, but bound to onBackClicked and
                // onExitClicked on SetupFlowActions for the captured SetupFlowViewModel.
                val composer1 = composer as ComposerState
                composer1.startGroup(-434118291)
                val onboardingStateHolder = captured as SetupFlowViewModel
                val backChanged = composer1.changed(onboardingStateHolder)
                var onBack = composer1.rememberedValue()
                if (backChanged || onBack === emptyMarker) {
                    onBack = BoundCallbackRef(
                        0, onboardingStateHolder, SetupFlowActions::class.java, "onBackClicked", "onBackClicked()V", 0, 27
                    )
                    composer1.updateRememberedValue(onBack)
                }
                val backScope = onBack as FunctionRef
                composer1.endGroup(false)
                val backActionRef = backScope as Action0
                val tag = TagCategory.Accessibility
                val backButton = ToolbarAction(2131231512, 2132018981, defaultTint, backActionRef)
                composer1.startGroup(-434115795)
                val exitChanged = composer1.changed(onboardingStateHolder)
                var onExit = composer1.rememberedValue()
                if (exitChanged || onExit === emptyMarker) {
                    onExit = BoundCallbackRef(
                        0, onboardingStateHolder, SetupFlowActions::class.java, "onExitClicked", "onExitClicked()V", 0, 28
                    )
                    composer1.updateRememberedValue(onExit)
                }
                val exitScope = onExit as FunctionRef
                composer1.endGroup(false)
                val leaveActionRef = exitScope as Action0
                // The top bar gets the back button for navigation and a single trailing exit
                // action built with the shared close icon and label resources.
                TopBars.topBar(
                    null, null, backButton,
                    ListBuilders.listOfOne(ToolbarAction(2131231674, 2132018918, defaultTint, leaveActionRef)),
                    composer1, 0, 3
                )
                return done
            }

            11 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // The info screen's action comes straight from the captured RegistrationState, so
                // no remembered reference is built. The image and both texts are fixed resources.
                InfoScreens.infoScreen(
                    null, 2131232488, ResourceStrings.get(composer, 2132017319), ResourceStrings.get(composer, 2132017318),
                    (captured as RegistrationState).action, false, 0.0f, null, composer, 48, 225
                )
                return done
            }

            12 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // The close reference is remembered per SelectProductTypeFragment and calls the
                // fragment's onClose.
                composer1.startGroup(654046611)
                val fragment = captured as SelectProductTypeFragment
                val changed = composer1.changed(fragment)
                var onClose = composer1.rememberedValue()
                if (changed || onClose === emptyMarker) {
                    onClose = BoundCloseRef(0, fragment, SelectProductTypeFragment::class.java, "onClose", "onClose()V", 0, 0)
                    composer1.updateRememberedValue(onClose)
                }
                val reference = onClose as FunctionRef
                composer1.endGroup(false)
                // TitleBars.withClose receives only the close action.
                TitleBars.withClose(reference as Action0, composer1, 0)
                return done
            }

            13 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // The back reference is remembered per PairingViewModel, and the top bar gets only
                // a navigation action.
                composer1.startGroup(-1186387154)
                val viewModel = captured as PairingViewModel
                val changed = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (changed || onBack === emptyMarker) {
                    onBack = BoundHandlerRef(0, viewModel, PairingViewModel::class.java, "goBack", "goBack()V", 0, 9)
                    composer1.updateRememberedValue(onBack)
                }
                val reference = onBack as FunctionRef
                composer1.endGroup(false)
                val backAction = reference as Action0
                val tag = TagCategory.Accessibility
                TopBars.topBar(null, null, ToolbarAction(2131231512, 2132018981, defaultTint, backAction), null, composer1, 0, 11)
                return done
            }

            14 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // The back reference is remembered per LinkingViewModel and calls its onBack. It
                // is shown with the plain toolbar back button rather than a top bar.
                composer1.startGroup(2060439099)
                val viewModel = captured as LinkingViewModel
                val changed = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (changed || onBack === emptyMarker) {
                    onBack = BoundHandlerRef(0, viewModel, LinkingViewModel::class.java, "onBack", "onBack()V", 0, 17)
                    composer1.updateRememberedValue(onBack)
                }
                val reference = onBack as FunctionRef
                composer1.endGroup(false)
                ToolbarButtons.back(reference as Action0, composer1, 0)
                return done
            }

            15 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // Shows the remote's name with a fixed subtitle resource. The remote's colour is
                // drawn at the large icon size.
                val remote = captured as PairedRemote
                val name = remote.name
                val subtitle = ResourceStrings.get(composer, 2132020705)
                InfoRows.infoRow(
                    null, TextPair(name, subtitle), ColorValues.of(remote.color), IconSize.Large,
                    null, null, composer, 3072, 49
                )
                return done
            }

            16 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // Same row as the remote branch, built from a PairedController with its own
                // subtitle resource.
                val controller = captured as PairedController
                val name = controller.name
                val subtitle = ResourceStrings.get(composer, 2132020704)
                InfoRows.infoRow(
                    null, TextPair(name, subtitle), ColorValues.of(controller.color), IconSize.Large,
                    null, null, composer, 3072, 49
                )
                return done
            }

            17 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // This is a row-scoped edit button. Its reference calls onEditClicked, as declared
                // on EditActions, on the captured EditViewModel.
                composer1.startGroup(677331522)
                val viewModel = captured as EditViewModel
                val changed = composer1.changed(viewModel)
                var onEdit = composer1.rememberedValue()
                if (changed || onEdit === emptyMarker) {
                    onEdit = BoundHandlerRef(0, viewModel, EditActions::class.java, "onEditClicked", "onEditClicked()V", 0, 23)
                    composer1.updateRememberedValue(onEdit)
                }
                val reference = onEdit as FunctionRef
                composer1.endGroup(false)
                ToolbarButtons.edit(reference as Action0, composer1, 0)
                return done
            }

            18 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                // The back reference is remembered per CircadianViewModel and shown as the top
                // bar's only navigation action.
                composer1.startGroup(1950525812)
                val viewModel = captured as CircadianViewModel
                val changed = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (changed || onBack === emptyMarker) {
                    onBack = BoundNavigationRef(0, viewModel, CircadianViewModel::class.java, "goBack", "goBack()V", 0, 8)
                    composer1.updateRememberedValue(onBack)
                }
                val reference = onBack as FunctionRef
                composer1.endGroup(false)
                val backAction = reference as Action0
                val tag = TagCategory.Accessibility
                TopBars.topBar(null, null, ToolbarAction(2131231512, 2132018981, defaultTint, backAction), null, composer1, 0, 11)
                return done
            }

            19 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // Builds two columns. The outer one fills the whole size, and the inner one fills
                // the width and is centred horizontally, holding the message, an optional
                // description and a button. The circadian banner follows them.
                val modifier = ModifierRoot.INSTANCE
                val filledColumn = modifier.fillMaxSize(1.0f)
                val composer1 = composer as ComposerState
                composer1.startGroup(-483455358)
                val topArrangement = Arrangements.top
                // The top arrangement is shared by both columns. Only their horizontal alignment
                // differs: start for the outer column and centre for the inner one.
                val measurePolicy = ColumnPolicies.columnPolicy(topArrangement, Alignments.start, composer1)
                composer1.startGroup(-1323940314)
                val keyHash = composer1.keyHash
                val locals = composer1.currentLocals()
                val nodeConstructor = NodeSetters.nodeConstructor
                val columnContent = Materializer.materialize(filledColumn)
                composer1.startNode()
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                val measurePolicySetter = NodeSetters.measurePolicySetter
                Updaters.set(composer1, measurePolicySetter, measurePolicy)
                val localsSetter = NodeSetters.localsSetter
                Updaters.set(composer1, localsSetter, locals)
                val keyHashSetter = NodeSetters.keyHashSetter
                if (composer1.inserting || composer1.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, composer1, keyHash, keyHashSetter)
                }
                z2_2.o(0, columnContent, SkipUpdater(composer1), composer1, 2058660585)

                // The inner column fills the width, has a surface background and small top and
                // extra-large bottom padding, and its height is limited to its children's minimum
                // intrinsic height. The background comes before the padding, so the padded area is
                // coloured too.
                val paddedColumn = modifier.fillMaxWidth(1.0f)
                    .background(ThemeAccess.colors(composer1).surface, GraphicsUtil.rectangleShape)
                    .padding(top = Spacing.small, bottom = Spacing.xLarge)
                    .height(IntrinsicSize.Min)
                val centerHorizontally = Alignments.centerHorizontally
                composer1.startGroup(-483455358)
                val innerPolicy = ColumnPolicies.columnPolicy(topArrangement, centerHorizontally, composer1)
                composer1.startGroup(-1323940314)
                val innerKeyHash = composer1.keyHash
                val innerLocals = composer1.currentLocals()
                val innerContent = Materializer.materialize(paddedColumn)
                composer1.startNode()
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                Updaters.set(composer1, measurePolicySetter, innerPolicy)
                Updaters.set(composer1, localsSetter, innerLocals)
                if (composer1.inserting || composer1.rememberedValue() != innerKeyHash) {
                    z2_2.n(innerKeyHash, composer1, innerKeyHash, keyHashSetter)
                }
                z2_2.o(0, innerContent, SkipUpdater(composer1), composer1, 2058660585)

                // A leading spacer whose modifier comes from Insets.topInset sits above the
                // message.
                LayoutHelpers.spacer(composer1, Insets.topInset(modifier))
                val titleText = TextVariants.title
                val buttonConfig = captured as CircadianOnboardingState
                // The message resource depends on isCircadian. Both variants are formatted with
                // the same highlight string as their only argument.
                val messageRes = if (buttonConfig.isCircadian) 2132019391 else 2132019394
                composer1.startGroup(1636901696)
                val highlight = ResourceStrings.get(composer1, 2132018998)
                // Because the highlight is the format argument, the formatted message contains it,
                // and it can be split around it below.
                val message = ResourceStrings.format(messageRes, arrayOf<Any?>(highlight), composer1)
                // The highlighted part of the message gets the emphasis colour.
                val builder = TextBuilder()
                // The message is rebuilt from three parts: the part from Substrings.before, the
                // highlight under the emphasis span, and the part from Substrings.after.
                builder.append(Substrings.before(message, highlight))
                // pushStyle returns an index that pop must receive. The finally block pops it even
                // if appending throws, so the span cannot stay open over the trailing text.
                val styleIndex = builder.pushStyle(
                    SpanStyleSpec(
                        ThemeAccess.colors(composer1).emphasis, 0L, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65534
                    )
                )
                try {
                    builder.append(highlight)
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(Substrings.after(message, highlight, message))
                val annotated = builder.build()
                // Closes the group used for building the annotated string. This happens before the
                // title is emitted.
                composer1.endGroup(false)
                val horizontalPadding = Spacing.medium
                // The body modifier has medium horizontal padding and extra-extra-large top
                // padding, so the message sits well below the inset spacer.
                val bodyModifier = modifier.padding(horizontal = horizontalPadding)
                val bodyTopPad = Spacing.xxLarge
                titleText.annotated(
                    annotated,
                    bodyModifier.padding(top = bodyTopPad),
                    null, null, null, composer1, 0
                )
                composer1.startGroup(62054228)
                val circadian = buttonConfig.isCircadian
                // The extra description appears only when the state is not circadian. The
                // surrounding group is present either way, so toggling the state changes only what
                // is inside it.
                if (!circadian) {
                    val descText = TextVariants.body
                    val descModifier = modifier.padding(horizontal = horizontalPadding).padding(top = Spacing.large)
                    descText.plain(ResourceStrings.get(composer1, 2132019393), descModifier, null, null, null, composer1, 0, 28)
                }
                composer1.endGroup(false)
                val actionModifier = modifier.padding(horizontal = horizontalPadding).padding(top = Spacing.large)
                // The button title depends on isCircadian, while its description reuses the same
                // resource as the highlight text.
                val buttonTitle = ResourceStrings.get(composer1, if (circadian) 2132019390 else 2132019392)
                val buttonDescription = ResourceStrings.get(composer1, 2132018998)
                val buttonContent = CircadianLambdas.content
                // The button is padded like the description, with medium horizontal padding and
                // large top padding.
                ActionButtons.button(buttonTitle, buttonDescription, actionModifier, null, composer1, 12586368)
                // Ends the inner surface column. The banner that follows is therefore emitted
                // outside that column.
                GroupEnds.endGroups(composer1, false, true, false, false)
                composer1.startGroup(-1070253185)
                // The info banner is shown only for the circadian case. It is padded medium
                // horizontally and extra-extra-large vertically, and its title and body come from
                // resources.
                if (circadian) {
                    Banners.info(
                        modifier.padding(horizontalPadding, bodyTopPad),
                        ResourceStrings.get(composer1, 2132019396), ResourceStrings.get(composer1, 2132019395),
                        null, false, false, null, null, null, null, composer1, 0, 1016
                    )
                }
                // These final closes end the outer column and the group wrapped around the
                // optional banner.
                GroupEnds.endGroups(composer1, false, false, true, false)
                composer1.endGroup(false)
                return done
            }

            20 -> {
                val lazyListScope = p1 as LazyItemScope
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // A lazy-list item holding a body label. Its text is resolved from the captured
                // CircadianUiState description during this composition, with small top and large
                // bottom padding.
                val descText = TextVariants.body
                val descModifier = ModifierRoot.INSTANCE.padding(top = Spacing.small, bottom = Spacing.large)
                descText.label(
                    (captured as CircadianUiState).description.resolve(composer, 0), descModifier,
                    null, null, null, composer, 0, 28
                )
                return done
            }

            21 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // The title resource is read before the remembered references are built and is
                // passed to the top bar as text.
                val title = ResourceStrings.get(composer, 2132017496)
                val composer1 = composer as ComposerState
                composer1.startGroup(1398113296)
                // Three remembered references on the same HelpScreenViewModel, for back, help and
                // close, each live in their own group with their own change check.
                val viewModel = captured as HelpScreenViewModel
                val backChanged = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (backChanged || onBack === emptyMarker) {
                    onBack = BoundListenerRef(0, viewModel, HelpScreenViewModel::class.java, "onBack", "onBack()V", 0, 11)
                    composer1.updateRememberedValue(onBack)
                }
                val backReference = onBack as FunctionRef
                composer1.endGroup(false)
                val backAction = backReference as Action0
                val tag = TagCategory.Accessibility
                val backButton = ToolbarAction(2131231512, 2132018981, defaultTint, backAction)
                composer1.startGroup(1398115664)
                val helpChanged = composer1.changed(viewModel)
                var onHelp = composer1.rememberedValue()
                if (helpChanged || onHelp === emptyMarker) {
                    onHelp = BoundListenerRef(0, viewModel, HelpScreenViewModel::class.java, "onHelp", "onHelp()V", 0, 12)
                    composer1.updateRememberedValue(onHelp)
                }
                val helpReference = onHelp as FunctionRef
                composer1.endGroup(false)
                val helpAction = helpReference as Action0
                // The help action uses its own drawable and label resources with the default tint.
                val helpButton = ToolbarAction(2131232027, 2132018239, defaultTint, helpAction)
                composer1.startGroup(1398116881)
                val closeChanged = composer1.changed(viewModel)
                var onClose = composer1.rememberedValue()
                if (closeChanged || onClose === emptyMarker) {
                    onClose = BoundListenerRef(0, viewModel, HelpScreenViewModel::class.java, "onClose", "onClose()V", 0, 13)
                    composer1.updateRememberedValue(onClose)
                }
                val closeReference = onClose as FunctionRef
                composer1.endGroup(false)
                val closeAction = closeReference as Action0
                val closeButton = ToolbarAction(2131231674, 2132018918, defaultTint, closeAction)
                // The top bar shows the resource title and the back button, with help and then
                // close as trailing actions in that order.
                TopBars.topBar(null, title, backButton, ListBuilders.listOfAll(arrayOf(helpButton, closeButton)), composer1, 0, 1)
                return done
            }

            22 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer1 = composer as ComposerState
                composer1.startGroup(1604649024)
                // Both the back button and the trailing close action are bound to goBack on
                // MatterOnboardingActions. Each reference is kept in its own slot with its own
                // group.
                val viewModel = captured as MatterOnboardingViewModel
                val backChanged = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (backChanged || onBack === emptyMarker) {
                    onBack = BoundListenerRef(0, viewModel, MatterOnboardingActions::class.java, "goBack", "goBack()V", 0, 20)
                    composer1.updateRememberedValue(onBack)
                }
                val backReference = onBack as FunctionRef
                composer1.endGroup(false)
                val backAction = backReference as Action0
                val tag = TagCategory.Accessibility
                val backButton = ToolbarAction(2131231512, 2132018981, defaultTint, backAction)
                composer1.startGroup(1604651296)
                val closeChanged = composer1.changed(viewModel)
                var onClose = composer1.rememberedValue()
                if (closeChanged || onClose === emptyMarker) {
                    onClose = BoundListenerRef(0, viewModel, MatterOnboardingActions::class.java, "goBack", "goBack()V", 0, 21)
                    composer1.updateRememberedValue(onClose)
                }
                val closeReference = onClose as FunctionRef
                composer1.endGroup(false)
                val closeAction = closeReference as Action0
                // The title is passed as a literal string rather than a resource. The close action
                // is the only trailing item.
                TopBars.topBar(
                    null, "[Onboard your Matter device]", backButton,
                    ListBuilders.listOfOne(ToolbarAction(2131231674, 2132018918, defaultTint, closeAction)),
                    composer1, 48, 1
                )
                return done
            }

            23 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // The Matter onboarding body is a column that holds, in order, a header image with
                // a round badge, a title, optional wait text, a border-router status box and, once
                // commissioning has started, a result box.
                val composer1 = composer as ComposerState
                composer1.startGroup(-483455358)
                val modifier = ModifierRoot.INSTANCE
                val topArrangement = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer1)
                composer1.startGroup(-1323940314)
                val columnKeyHash = composer1.keyHash
                val columnLocals = composer1.currentLocals()
                val nodeConstructor = NodeSetters.nodeConstructor
                val columnContent = Materializer.materialize(modifier)
                composer1.startNode()
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                val measurePolicySetter = NodeSetters.measurePolicySetter
                Updaters.set(composer1, measurePolicySetter, columnPolicy)
                val localsSetter = NodeSetters.localsSetter
                Updaters.set(composer1, localsSetter, columnLocals)
                val keyHashSetter = NodeSetters.keyHashSetter
                if (composer1.inserting || composer1.rememberedValue() != columnKeyHash) {
                    z2_2.n(columnKeyHash, composer1, columnKeyHash, keyHashSetter)
                }
                z2_2.o(0, columnContent, SkipUpdater(composer1), composer1, 2058660585)

                // Header image with a round badge on top
                val surfaceColor = (composer1.consume(PaletteLocals.current) as ColorPalette).surface
                val rectangle = GraphicsUtil.rectangleShape
                // The header box has a surface background, fills the width and keeps an aspect
                // ratio of 1.25. For example, a 400 px wide header is 320 px tall. Its content is
                // centred.
                val headerModifier = modifier.background(surfaceColor, rectangle).fillMaxWidth(1.0f).aspectRatio(1.25f)
                val center = Alignments.center
                composer1.startGroup(733328855)
                val headerPolicy = BoxPolicies.boxPolicy(center, false, composer1)
                composer1.startGroup(-1323940314)
                val headerKeyHash = composer1.keyHash
                val headerLocals = composer1.currentLocals()
                val headerContent = Materializer.materialize(headerModifier)
                composer1.startNode()
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                Updaters.set(composer1, measurePolicySetter, headerPolicy)
                Updaters.set(composer1, localsSetter, headerLocals)
                if (composer1.inserting || composer1.rememberedValue() != headerKeyHash) {
                    z2_2.n(headerKeyHash, composer1, headerKeyHash, keyHashSetter)
                }
                z2_2.o(0, headerContent, SkipUpdater(composer1), composer1, 2058660585)
                val imageModifier = modifier.fillMaxWidth(1.0f)
                // The header image fills the width and is scaled with ScaleModes.fill.
                Images.image(
                    Painters.painter(composer1, 2131231045), null, imageModifier, null, ScaleModes.fill, 0.0f, null,
                    composer1, 25008, 104
                )
                // The badge is clipped to a circle before the overlay colour is applied, so the
                // fill is round.
                val badgeModifier = Clipping.clip(modifier, RoundedShapes.circle).background(ColorConstants.overlay, rectangle)
                composer1.startGroup(733328855)
                val badgePolicy = BoxPolicies.boxPolicy(Alignments.topStart, false, composer1)
                composer1.startGroup(-1323940314)
                val badgeKeyHash = composer1.keyHash
                val badgeLocals = composer1.currentLocals()
                val badgeContent = Materializer.materialize(badgeModifier)
                composer1.startNode()
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                Updaters.set(composer1, measurePolicySetter, badgePolicy)
                Updaters.set(composer1, localsSetter, badgeLocals)
                if (composer1.inserting || composer1.rememberedValue() != badgeKeyHash) {
                    z2_2.n(badgeKeyHash, composer1, badgeKeyHash, keyHashSetter)
                }
                z2_2.o(0, badgeContent, SkipUpdater(composer1), composer1, 2058660585)
                // The badge icon is inset by small padding and scaled with ScaleModes.fit inside
                // the circle.
                val iconModifier = modifier.padding(Spacing.small)
                val badgeIcon = Painters.painter(composer1, 2131231244)
                val fit = ScaleModes.fit
                val tintColor = ThemePalettes.DEFAULT.iconColor
                val filter: ColorFilter
                // On API 29 and above, the factory builds the filter. Below that, the colour is
                // converted to ARGB and paired with the Porter-Duff mode derived from the same
                // argument 5. Both paths therefore use the same colour and mode code.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = TintFilterFactory.INSTANCE.create(tintColor, 5)
                } else {
                    val argb = GraphicsUtil.toArgb(tintColor)
                    val mode = GraphicsUtil.toPorterDuffMode(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // The TintFilter carries the colour, the mode argument and the platform filter
                // together to the image.
                Images.image(
                    badgeIcon, null, iconModifier, null, fit, 0.0f, TintFilter(tintColor, 5, filter),
                    composer1, 24624, 40
                )
                // The first close ends the badge box and the second ends the header box, in that
                // order, so the badge stays inside the header.
                GroupEnds.endGroups(composer1, false, true, false, false)
                GroupEnds.endGroups(composer1, false, true, false, false)

                val titleText = TextVariants.title
                val textPadding = Spacing.medium
                val titleModifier = modifier.padding(textPadding)
                val state = captured as MatterOnboardingState
                // The title text depends on isSearching.
                titleText.plain(
                    if (state.isSearching) "[Looking for border routers]" else "[Start device commissioning]",
                    titleModifier, null, null, null, composer1, 0, 28
                )
                composer1.startGroup(1810427645)
                val bodyText = TextVariants.body
                // The wait note appears only while searching, inside a group that is present in
                // both cases.
                if (state.isSearching) {
                    bodyText.plain(
                        "[This process can take several minutes, please wait...]",
                        modifier.padding(textPadding),
                        null, null, null, composer1, 6, 28
                    )
                }
                composer1.endGroup(false)

                // Border router search status
                val fullWidth = modifier.fillMaxWidth(1.0f)
                val sectionPadding = Spacing.large
                // The status box fills the width, has large padding on every side and centres its
                // content.
                val statusModifier = fullWidth.padding(sectionPadding)
                composer1.startGroup(733328855)
                val statusPolicy = BoxPolicies.boxPolicy(center, false, composer1)
                composer1.startGroup(-1323940314)
                val statusKeyHash = composer1.keyHash
                val statusLocals = composer1.currentLocals()
                val statusContent = Materializer.materialize(statusModifier)
                composer1.startNode()
                if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                Updaters.set(composer1, measurePolicySetter, statusPolicy)
                Updaters.set(composer1, localsSetter, statusLocals)
                if (composer1.inserting || composer1.rememberedValue() != statusKeyHash) {
                    z2_2.n(statusKeyHash, composer1, statusKeyHash, keyHashSetter)
                }
                z2_2.o(0, statusContent, SkipUpdater(composer1), composer1, 2058660585)
                // routerStatus decides what the status box shows. Null shows a spinner. An error
                // shows an icon and a message. Found shows a confirmation and possibly a network
                // note. Idle and no-router show nothing. Any other value throws.
                val status = state.routerStatus
                if (status == null) {
                    composer1.startGroup(-311148772)
                    Spinners.spinner(null, null, null, composer1, 0, 7)
                    composer1.endGroup(false)
                } else if (status is BorderRouterError) {
                    // Each status kind opens a group with its own key, so switching between kinds
                    // replaces the box content instead of updating it in place.
                    composer1.startGroup(-311145928)
                    composer1.startGroup(-483455358)
                    val errorPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer1)
                    composer1.startGroup(-1323940314)
                    val errorKeyHash = composer1.keyHash
                    val errorLocals = composer1.currentLocals()
                    val errorContent = Materializer.materialize(modifier)
                    composer1.startNode()
                    if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                    Updaters.set(composer1, measurePolicySetter, errorPolicy)
                    Updaters.set(composer1, localsSetter, errorLocals)
                    if (composer1.inserting || composer1.rememberedValue() != errorKeyHash) {
                        z2_2.n(errorKeyHash, composer1, errorKeyHash, keyHashSetter)
                    }
                    z2_2.o(0, errorContent, SkipUpdater(composer1), composer1, 2058660585)
                    Icons.icon(Painters.painter(composer1, 2131231195), null, null, 0L, composer1, 48, 12)
                    // For example, message timeout with a null cause gives "Failed with : timeout,
                    // ". A non-null cause adds its toString() after the comma.
                    val errorMessage = status.message
                    val cause = status.cause
                    val causeText: String?
                    if (cause != null) {
                        causeText = cause.toString()
                    } else {
                        causeText = null
                    }
                    bodyText.plain(
                        Concat.four("Failed with : ", errorMessage, ", ", causeText ?: ""),
                        null, null, null, null, composer1, 0, 30
                    )
                    GroupEnds.endGroups(composer1, false, true, false, false)
                    composer1.endGroup(false)
                } else if (status is BorderRouterFound) {
                    composer1.startGroup(-311112643)
                    // The found column spaces its children by Spacing.xSmall and aligns them to
                    // the start edge.
                    val foundPolicy = BuildHelpers.spacedColumnPolicy(Spacing.xSmall, composer1, -483455358, start, composer1)
                    composer1.startGroup(-1323940314)
                    val foundKeyHash = composer1.keyHash
                    val foundLocals = composer1.currentLocals()
                    val foundContent = Materializer.materialize(modifier)
                    composer1.startNode()
                    if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                    Updaters.set(composer1, measurePolicySetter, foundPolicy)
                    Updaters.set(composer1, localsSetter, foundLocals)
                    if (composer1.inserting || composer1.rememberedValue() != foundKeyHash) {
                        z2_2.n(foundKeyHash, composer1, foundKeyHash, keyHashSetter)
                    }
                    z2_2.o(0, foundContent, SkipUpdater(composer1), composer1, 2058660585)
                    bodyText.plain("[A border router has been found]", null, null, null, null, composer1, 6, 30)
                    val networkName = status.router.networkName
                    val preferredNetworkName = status.preferredNetworkName
                    composer1.startGroup(-1505886810)
                    // The note appears only when the found router's network name differs from the
                    // preferred network name, as judged by StringChecks.equalsText.
                    if (!StringChecks.equalsText(networkName, preferredNetworkName)) {
                        bodyText.note(
                            "[NOTE: Trying to use a network different from the preferred network]",
                            null, null, MatterStyles.noteColor, null, composer1, 6, 22
                        )
                    }
                    // These closes end the note group and the found column, and the two direct
                    // endGroup calls that follow end the found branch's group.
                    GroupEnds.endGroups(composer1, false, false, true, false)
                    composer1.endGroup(false)
                    composer1.endGroup(false)
                } else if (status is BorderRouterIdle) {
                    // Idle and NoBorderRouter each open and close an empty group. The box stays
                    // empty, but each state still has its own group.
                    composer1.startGroup(-311086733)
                    composer1.endGroup(false)
                } else {
                    // Any status outside the five handled kinds throws the exception returned by
                    // GroupHelpers.noBranch.
                    if (status != NoBorderRouter.INSTANCE) {
                        throw GroupHelpers.noBranch(-311148511, composer1, false)
                    }
                    composer1.startGroup(-311085165)
                    composer1.endGroup(false)
                }
                // Closes the status box that was opened before the branch on routerStatus.
                GroupEnds.endGroups(composer1, false, true, false, false)

                // Commissioning result: spinner while running, then success or failure
                composer1.startGroup(1810511894)
                // isCommissioning is a nullable Boolean. Null leaves out the result box, true
                // shows a spinner, and false shows success or failure depending on isAdded.
                val commissioning = state.isCommissioning
                if (commissioning != null) {
                    // The result box fills the width, has large padding and centres its content,
                    // like the status box above it.
                    val resultModifier = modifier.fillMaxWidth(1.0f).padding(sectionPadding)
                    composer1.startGroup(733328855)
                    val resultPolicy = BoxPolicies.boxPolicy(center, false, composer1)
                    composer1.startGroup(-1323940314)
                    val resultKeyHash = composer1.keyHash
                    val resultLocals = composer1.currentLocals()
                    val resultContent = Materializer.materialize(resultModifier)
                    composer1.startNode()
                    if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                    Updaters.set(composer1, measurePolicySetter, resultPolicy)
                    Updaters.set(composer1, localsSetter, resultLocals)
                    if (composer1.inserting || composer1.rememberedValue() != resultKeyHash) {
                        z2_2.n(resultKeyHash, composer1, resultKeyHash, keyHashSetter)
                    }
                    z2_2.o(0, resultContent, SkipUpdater(composer1), composer1, 2058660585)
                    if (commissioning == true) {
                        composer1.startGroup(-311071172)
                        Spinners.spinner(null, null, null, composer1, 0, 7)
                        composer1.endGroup(false)
                    } else {
                        if (commissioning != false) {
                            throw GroupHelpers.noBranch(-311072649, composer1, false)
                        }
                        composer1.startGroup(-311068207)
                        // When isAdded is true, a success banner is shown. Otherwise an error
                        // banner and the failure message are stacked in a column.
                        if (state.isAdded) {
                            composer1.startGroup(-1053162525)
                            Banners.success(
                                null, "[Device Added]", null, null, false, false, null, null, null, null,
                                composer1, 48, 1021
                            )
                            composer1.endGroup(false)
                        } else {
                            composer1.startGroup(-1053035673)
                            composer1.startGroup(-483455358)
                            val failurePolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer1)
                            composer1.startGroup(-1323940314)
                            val failureKeyHash = composer1.keyHash
                            val failureLocals = composer1.currentLocals()
                            val failureContent = Materializer.materialize(modifier)
                            composer1.startNode()
                            if (composer1.inserting) composer1.createNode(nodeConstructor) else composer1.useNode()
                            Updaters.set(composer1, measurePolicySetter, failurePolicy)
                            Updaters.set(composer1, localsSetter, failureLocals)
                            if (composer1.inserting || composer1.rememberedValue() != failureKeyHash) {
                                z2_2.n(failureKeyHash, composer1, failureKeyHash, keyHashSetter)
                            }
                            z2_2.o(0, failureContent, SkipUpdater(composer1), composer1, 2058660585)
                            Banners.error(
                                null, "[Device commission to the hub failed]", null, null, false, false, null, null,
                                null, null, composer1, 48, 1021
                            )
                            // For example, errorMessage timeout gives "Failed with message:
                            // timeout", and a null message gives "Failed with message: ".
                            val failureMessage = state.errorMessage
                            bodyText.note(
                                "Failed with message: " + (failureMessage ?: ""),
                                null, null, null, null, composer1, 0, 30
                            )
                            GroupEnds.endGroups(composer1, false, true, false, false)
                            composer1.endGroup(false)
                        }
                        composer1.endGroup(false)
                    }
                    // Closes the result box that was opened when isCommissioning was non-null.
                    GroupEnds.endGroups(composer1, false, true, false, false)
                }
                // These final closes end the commissioning group and the branch's outer column, in
                // that order.
                GroupEnds.endGroups(composer1, false, false, true, false)
                composer1.endGroup(false)
                return done
            }

            24 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // Here captured is a two-argument function. It is called with the composer and
                // zero as its flag argument, and the column scope is not passed on.
                val onboardingLambda = captured as Action2
                onboardingLambda.invoke(composer, 0)
                return done
            }

            25 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // The light's icon is coloured from LightColors.colorOf. The two boolean arguments
                // are isActive and its negation, so exactly one of them is true.
                val light = captured as LightDeviceImpl
                LightIcons.lightIcon(
                    LightIconModel(
                        ColorValues.of(LightColors.colorOf(light)), light.isActive(), !light.isActive(),
                        null, false, false, 230
                    ),
                    null, 0.0f, null, false, 0L, 0L, composer, 0, 126
                )
                return done
            }

            26 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                val composer2 = composer as ComposerState
                composer2.startGroup(830129116)
                // The edit reference is remembered per SettingsListViewModel and calls its
                // onEditClicked. It is shown with the toolbar edit button.
                val settingsListState = captured as SettingsListViewModel
                val changed = composer2.changed(settingsListState)
                var settingsListEditCallback = composer2.rememberedValue()
                if (changed || settingsListEditCallback === emptyMarker) {
                    settingsListEditCallback = BoundClickRef(
                        0, settingsListState, SettingsListViewModel::class.java, "onEditClicked", "onEditClicked()V", 0, 21
                    )
                    composer2.updateRememberedValue(settingsListEditCallback)
                }
                val settingsListEditCallbackRef = settingsListEditCallback as FunctionRef
                composer2.endGroup(false)
                ToolbarButtons.edit(settingsListEditCallbackRef as Action0, composer2, 0)
                return done
            }

            27 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // The title bar's title content is the shared SensorLambdas.title, passed together
                // with the remembered back reference.
                val titleContent = SensorLambdas.title
                val composer1 = composer as ComposerState
                composer1.startGroup(-1762656511)
                val viewModel = captured as SensorScreenViewModel
                val changed = composer1.changed(viewModel)
                var onBack = composer1.rememberedValue()
                if (changed || onBack === emptyMarker) {
                    // The new reference is stored before it is assigned to onBack. The stored and
                    // the returned object are the same.
                    val backReference = BoundBackRef(0, viewModel, SensorScreenViewModel::class.java, "onBack", "onBack()V", 0, 25)
                    composer1.updateRememberedValue(backReference)
                    onBack = backReference
                }
                val reference = onBack as FunctionRef
                composer1.endGroup(false)
                TitleBars.withTitle(titleContent, reference as Action0, composer1, 6)
                return done
            }

            28 -> {
                val columnScope = p1 as ColumnScopeHost
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // A sensor reading is shown as a row with the reading's colour, its label paired
                // with the value text, and an icon chosen by severity.
                val severityBadge = captured as SensorReading
                val color = ColorValues.of(severityBadge.color)
                // The value text is built on a fresh StringBuilder by BuildHelpers.appendSuffix,
                // with " %" as the suffix.
                val valueText = BuildHelpers.appendSuffix(StringBuilder(), severityBadge.value, " %")
                val label = severityBadge.label
                val standardText = TextPair(label, valueText)
                // Four severities map to fixed drawables. Any other value throws
                // UnexpectedCase(0), so a new SeverityLevel needs an entry here.
                val badgeIcon = when (severityBadge.severity) {
                    SeverityLevel.High -> 2131231084
                    SeverityLevel.Moderate -> 2131231087
                    SeverityLevel.Critical -> 2131231089
                    SeverityLevel.Unknown -> 2131231094
                    else -> throw UnexpectedCase(0)
                }
                InfoRows.infoRow(null, standardText, color, null, RowIcon(badgeIcon), null, composer, 0, 41)
                return done
            }

            else -> {
                // Radio row for a sun position offset; selected when it is the captured offset.
                val offset = p1 as SunPositionOffset
                val composer = p2 as ComposerApi
                val flags = (p3 as Number).toInt()
                // dirty starts as the caller's flags and gains a bit describing the offset only
                // when the caller left bits 2 and 4 unset.
                var dirty = flags
                // When neither bit 2 nor bit 4 is set, the offset is checked against its last
                // value. A change adds 4 and no change adds 2. For example, flags 16 with an
                // unchanged offset gives dirty 18, and with a changed offset gives 20.
                if ((6 and flags) == 0) {
                    dirty = flags or (if ((composer as ComposerState).changedValue(offset)) 4 else 2)
                }
                // Skipping requires bits 0x10 and 0x02 to be set and bit 0x01 to be clear. For
                // example, dirty 18 gives 18 and 0x13 = 18, so the row may skip. Dirty 20 gives
                // 16, so the row recomposes.
                if ((dirty and 0x13) == 18) {
                    val pComposer = composer as ComposerState
                    if (pComposer.isSkipping()) {
                        pComposer.skipGroup()
                        return done
                    }
                }
                // The label formats the offset's name resource with the absolute minutes, so
                // offsets of -15 and 15 both pass "15". Only nameResId can tell the directions
                // apart. Selection uses identity (===), so an equal but distinct offset object is
                // not selected, and a null captured selects no row.
                RadioRows.radioRow(
                    ResourceStrings.format(
                        offset.nameResId, arrayOf<Any?>(Math.abs(offset.minutes).toString()), composer
                    ),
                    null, offset === (captured as SunPositionOffset?), null, null, false, 0, null, null, composer,
                    102236160, 186
                )
                // A divider follows each radio row, so consecutive offsets in a list are
                // separated.
                Dividers.divider(null, 0.0f, 0L, composer, 0, 7)
                return done
            }
        }
    }
}
