/*
 * Renders many small Compose UI pieces through one three-argument function object, choosing the
 * piece by an integer set at construction. The pieces include top bars, toolbar buttons, clickable
 * rows, an energy-estimate chart screen, a settings card and an info list. A caller builds an
 * instance with a captured object and a kind, then calls invoke with a scope or colour, the
 * Composer and the change flags. Each branch casts the captured object to the one type it expects
 * and checks whether it may skip. It then remembers its click callbacks keyed on that object, and
 * emits layout nodes whose start and end calls must stay balanced. The only state shared between
 * calls is the composer's slot table, so the order and keys of the groups decide which remembered
 * value each branch gets back.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.estimate

import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.columnMeasurePolicy
import app.ui.compose5.modifierMaterializerOf
import com.google.android.gms.internal.measurement.z2_2
import aboutscreen.AboutComposables
import aboutscreen.AboutViewModel
import iconstyle.IconTint.DEFAULT as ActionIcons
import android.content.Context
import android.util.Log
import animation.AnimationSpecs
import bottomsheet.BottomSheetContent
import app.ui.components2.ColorSpec
import chart.ChartDimens
import colorlevel.ColorLevelViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowCard
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import app.ui.common.ColorResources
import components.InfoRows
import components.LoadingIndicators
import components.NavigationButtons
import androidx.compose.ui.platform.LocalContext
import components.ThemeAccess
import widgets.ToolbarButtons
import widgets.TopBars
import composegroups.GroupHelpers
import constraint.ConstraintScope
import constraint.InlineConstraintSet
import constraint.Measurer
import contextaction.ContextAction
import density.DensityProvider
import editablelist.EditableListViewModel
import editablescreen.EditableViewModel
import tortatix.TortaTixViewModel
import estimateaction.EstimateAction
import faqscreen.FaqViewModel
import goodtoknow.CardChangeTracker
import app.navigation.destinations.CardContent
import goodtoknow.CardMeasurePolicy
import goodtoknow.CardSemantics
import graphics.ColorHolder
import groups.GroupListViewModel
import guidescreen.GuideViewModel
import helpers.ComposeHelpers
import hub.onboarding.HelpViewModel
import hubintro.HubIntroViewModel
import infoscreen.InfoViewModel
import integrations.IntegrationsViewModel
import integrations.goBack
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.BoxConstraintsScope
import app.ui.layout.BasicText
import measure.ComposeNodesKt
import measure.ContentScales
import navaction.ExperimentalFeatureAction
import androidx.navigation.NavController as Navigator
import androidx.compose.ui.node.ComposeUiNode
import notifications.NotificationsViewModel
import platform.PlatformLocals
import products.ProductsViewModel
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.neverEqualPolicy
import semantics.SemanticsModifiers
import sensorevents.EventType
import sensorevents.SensorEventItem
import app.sensor.config.SensorViewModel
import setupscreen.SetupAction
import setupscreen.SetupViewModel
import shortcuts.ShortcutEditorViewModel
import shortcuts.ShortcutListViewModel
import staticaction.StaticAction
import ui.text.ColorValue
import ui.text.Empty as EmptyText
import ui.text.IconValue
import ui.text.ImageValue
import ui.text.EmptyColor as NoColor
import ui.text.EmptyIcon as NoIcon
import ui.text.EmptyImage as NoImage
import ui.text.StringResourceValue
import ui.text.ColorValue as StudioColor
import ui.text.IconResource
import ui.text.ImageResource
import ui.text.ColorResource
import ui.text.GroupTitle as StudioString
import ui.text.StudioValue
import ui.text.DynamicString as TextValue
import app.region.TermsViewModel
import termstitle.TermsComposables
import androidx.compose.ui.text.TextStyle
import textstyle.TextAlignment
import app.tokens.AppTypography
import theme.ColorTokens
import app.tokens.Dimens
import theme.Shapes
import theme.TypographyLocals
import titledscreen.TitledViewModel
import toolbar.ToolbarAction as TopBarAction
import app.ui.lambdas2.ComposeVariants as TextVariants
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import widgets.ChartMarkers
import widgets.Charts
import widgets.Images
import app.ui.compose5.LayoutUtils
import app.ui.compose5.Screens
import wizardscreen.WizardViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.clickable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.BoxScopeInstance

/**
 * Holds the object a branch needs in captured and the branch number in kind; neither changes after
 * construction. The cast inside a branch decides which type captured must be, so pairing a kind
 * with an object of another type fails with ClassCastException the first time that branch is not
 * skipped. Kinds 0 to 28 each have their own rendering, and every other value, negative ones
 * included, falls to the colour branch at the end of invoke.
 */
class ComposeLambda(val captured: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws a text action labelled from a string resource; tapping it calls onUpdateColorAndLevel
     * on the captured ColorLevelViewModel. The method reference is remembered so
     * Screens.textAction gets the same callback object on every recomposition until the view model
     * instance changes.
     */
    private fun renderUpdateColorToolbar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        // Skips only when bit 0x10 is set, bit 0x1 is clear and the composer reports it may skip.
        // For example changed = 0x10 gives 0x10 and 0x11 = 16, so the body is skipped while
        // composer.skipping is true; changed = 0x11 gives 17 and always runs the body.
        // skipToGroupEnd keeps the existing slots of this group intact, so nothing remembered
        // below is lost.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The title is looked up through the Context from LocalContext each time the body
            // runs, so it follows whatever resources that Context resolves at that moment.
            val title = composer.consume(LocalContext).getString(2132019105)
            composer.startReplaceableGroup(-677619268)
            val viewModel = captured as ColorLevelViewModel
            // changedInstance compares by identity with the instance stored on the previous
            // composition. It returns true on a new view model object even when that object equals
            // the old one, which forces a new bound callback.
            val invalid = composer.changedInstance(viewModel)
            var onUpdate = composer.rememberedValue()

            // Composer.Empty means the slot has never been written, as on first composition. In
            // that case, or when the view model changed, a fresh bound reference is stored.
            // Otherwise the stored one is reused, keeping the callback identity stable for the
            // callee.
            if (invalid || onUpdate === Composer.Empty) {
                onUpdate = viewModel::onUpdateColorAndLevel
                composer.updateRememberedValue(onUpdate)
            }

            // The group is closed before textAction runs, so it wraps only the remembered slot and
            // its key does not cover the child's slots.
            composer.endReplaceableGroup()
            Screens.textAction(title, null, onUpdate as () -> Unit, false, composer, 0, 10)
        }

        return Unit
    }

    /**
     * Draws a clickable row whose action is a ContextAction built from the captured Context. The
     * action object is rebuilt only when a different Context instance arrives.
     */
    private fun renderContextRow(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = composer.consume(LocalContext).getString(2132020469)
            composer.startReplaceableGroup(-1368354533)
            val context = captured as Context
            val invalid = composer.changedInstance(context)
            var onClick = composer.rememberedValue()

            if (invalid || onClick === Composer.Empty) {
                // The action holds the Context it was built with. Without the changedInstance
                // check above it would keep calling into a Context that is no longer the current
                // one.
                onClick = ContextAction(context, 0)
                composer.updateRememberedValue(onClick)
            }

            // The cast is done before the group closes because the remembered value comes back as
            // Any.
            val action = onClick as () -> Unit
            composer.endReplaceableGroup()
            LayoutUtils.clickableRow(2131231872, 0, 0, composer, action, title)
        }

        return Unit
    }

    /**
     * Same shape as the context row, but the action is an ExperimentalFeatureAction holding the
     * captured Navigator. It is rebuilt only when the Navigator instance changes.
     */
    private fun renderNavigatorRow(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = composer.consume(LocalContext).getString(2132020506)
            composer.startReplaceableGroup(-1368338082)
            val navigator = captured as Navigator
            val invalid = composer.changedInstance(navigator)
            var onClick = composer.rememberedValue()

            if (invalid || onClick === Composer.Empty) {
                onClick = ExperimentalFeatureAction(6, navigator)
                composer.updateRememberedValue(onClick)
            }

            val action = onClick as () -> Unit
            composer.endReplaceableGroup()
            // The row is given no icon id here, unlike the context row, and a different flag
            // value.
            LayoutUtils.clickableRow(0, 0, 2, composer, action, title)
        }

        return Unit
    }

    /**
     * Lays out a settings card with a constraint-based layout inside a BoxConstraintsScope. The
     * scope passed as arg1 takes part in the skip decision. Four helper objects and two states are
     * remembered in order, and a multi-measure layout is built whose measure policy, change
     * tracker and content all share the same state objects.
     */
    private fun renderGoodToKnowCard(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val scope = arg1 as BoxConstraintsScope
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()
        // The scope's change bits are folded in only when the caller left them unknown, meaning
        // bits 2 and 4 are both clear. Example: changed = 0x10 and the scope is unchanged gives
        // 0x10 or 2 = 0x12, masked with 0x13 = 18, so the body may skip. With a changed scope,
        // 0x10 or 4 = 0x14 masks to 0x10 = 16 and the card always recomposes.
        val bitmask = (if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed) and 0x13

        // This early return comes before any group is opened, so no end call is needed on this
        // path.
        if (bitmask == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }

        val modifier = Modifier.fillMaxWidth(1.0f)
        // This group stays open for the whole card and is closed just before the method returns.
        // Adding a return between the two would leave the composer's group stack unbalanced.
        composer.startReplaceableGroup(-2033384074)
        AnimationSpecs.tween(0, 0, null, 7)
        // An empty group is opened and closed at once; its key still takes a position in the slot
        // table, so removing it shifts the slots read after it.
        composer.startReplaceableGroup(-270254335)
        composer.endReplaceableGroup()
        // Density is read from PlatformLocals.density and handed only to the measurer helper,
        // which needs it when the measurer is first obtained.
        val density = composer.consume(PlatformLocals.density) as DensityProvider

        // The four blocks below all use the same group key and are told apart only by their order.
        // Reordering or inserting a block makes each one read the slot meant for another and fail
        // at the cast.
        composer.startReplaceableGroup(-492369756)
        val rememberedMeasurer = composer.rememberedValue()
        // A stored measurer is reused; only when the slot is still Composer.Empty is one obtained
        // from ComposeHelpers.
        val measurerValue = if (rememberedMeasurer === Composer.Empty) {
            ComposeHelpers.rememberMeasurer(density, composer)
        } else {
            rememberedMeasurer
        }
        composer.endReplaceableGroup()
        val measurer = measurerValue as Measurer

        composer.startReplaceableGroup(-492369756)
        val rememberedScope = composer.rememberedValue()
        // The constraint scope is obtained the same way and later handed to both the constraint
        // set and the card content, so they work on one shared scope.
        val scopeValue = if (rememberedScope === Composer.Empty) {
            ComposeHelpers.newConstraintScope(composer)
        } else {
            rememberedScope
        }
        composer.endReplaceableGroup()
        val constraintScope = scopeValue as ConstraintScope

        // This flag is stored here directly and shared by the measure policy and the change
        // tracker, so either can see when the constraints have changed.
        composer.startReplaceableGroup(-492369756)
        var rememberedFlag = composer.rememberedValue()
        if (rememberedFlag === Composer.Empty) {
            // Structural equality means writing the same Boolean again does not invalidate
            // readers; only a real change from false to true or back does.
            rememberedFlag = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(rememberedFlag)
        }
        composer.endReplaceableGroup()
        val constraintsChanged = rememberedFlag as MutableState<Boolean>

        composer.startReplaceableGroup(-492369756)
        val rememberedSet = composer.rememberedValue()
        val constraintSetValue = if (rememberedSet === Composer.Empty) {
            // The constraint set is built from the constraint scope remembered just above, which
            // is why that block must run first.
            ComposeHelpers.newConstraintSet(constraintScope, composer)
        } else {
            rememberedSet
        }
        composer.endReplaceableGroup()
        val constraintSet = constraintSetValue as InlineConstraintSet

        composer.startReplaceableGroup(-492369756)
        var rememberedRequester = composer.rememberedValue()
        if (rememberedRequester === Composer.Empty) {
            // neverEqualPolicy treats every write as a change, so writing Unit again still
            // invalidates whoever reads it. Reading and writing this state therefore works as a
            // remeasure trigger with no payload.
            rememberedRequester = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(rememberedRequester)
        }
        composer.endReplaceableGroup()
        val remeasureRequester = rememberedRequester as MutableState<Unit>

        // The measure policy reads the requester and the flag, so a write to either one can make
        // the card measure again with the same measurer and constraint set.
        val measurePolicy = CardMeasurePolicy(remeasureRequester, measurer, constraintSet, constraintsChanged, 16)
        // The tracker is given the same flag and constraint set as the policy, so changes it
        // records are seen by that same policy.
        val onHelpersChanged = CardChangeTracker(constraintsChanged, constraintSet, 16)
        // The semantics wrapper gets the same measurer as the policy. The content lambda is
        // remembered under its own key and given the requester, scope, tracker, captured
        // GoodToKnowCard and the box scope, so the card's children and its measuring share one set
        // of state.
        ComposeNodesKt.multiMeasureLayout(
            SemanticsModifiers.semantics(modifier, false, CardSemantics(measurer, 16)),
            ComposableLambdas.remember(
                composer,
                -1908965773,
                CardContent(remeasureRequester, constraintScope, onHelpersChanged, captured as GoodToKnowCard, scope, 7)
            ),
            measurePolicy,
            composer,
            48
        )

        composer.endReplaceableGroup()
        return Unit
    }

    /**
     * Shows the app version from the captured SettingsUiState as one full-width line of text
     * inside a single column node.
     */
    private fun renderAppVersionItem(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceableGroup(-483455358)
            // The column policy stacks children from the top and aligns them to the start edge.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the current composition locals are read before the node starts, so
            // they describe this position in the tree.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(columnModifier)
            composer.startReusableNode()

            // On first composition inserting is true and a new layout node is created with the UI
            // node constructor. On later passes the node already in the tree is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            // Updater.set runs the setter only when inserting or when the value differs from the
            // stored one, so an unchanged policy or locals map does no work.
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

            // The key hash is written to the node when inserting, or when the stored value no
            // longer matches the current compound key.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            com.google.android.gms.internal.measurement.z2_2.o(0, materialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // Padding comes after fillMaxWidth, so the text spans the full width minus the
            // horizontal screen padding, with item spacing above it.
            val modifier2 = modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.screenPadding).padding(top = Dimens.itemSpacing)
            // The version string is passed as the single format argument, so a value such as 4.2.0
            // is substituted into the resource's placeholder.
            val text = composer.consume(LocalContext).getString(2132021153, *arrayOf<Any?>((captured as SettingsUiState).appVersion))
            // The typography set is read from a composition local, so the text follows whatever
            // typography the surrounding theme provides.
            val styles = (composer.consume(TypographyLocals.localTypography) as AppTypography).styles

            // Only the text, the modifier, the alignment and the default style are set; every
            // other slot is left at zero, null or false for the callee's own defaults.
            BasicText.text(
                text,
                modifier2,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                styles.defaultStyle as TextStyle,
                composer,
                0,
                0,
                65020
            )

            // The end calls close the groups and node in reverse order of opening; each must match
            // a start call, or the composer's group stack is left unbalanced.
            composer.startReplaceableGroup(-264956546)
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // endNode closes the node begun with startReusableNode, so that node stays the parent
            // of the text above.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        return Unit
    }

    /**
     * Draws a titled bar with a back action. The title comes from AboutComposables.title rather
     * than a string resource, and tapping back calls onBack on the captured AboutViewModel.
     */
    private fun renderAboutTopBar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = AboutComposables.title
            composer.startReplaceableGroup(1250175513)
            val viewModel = captured as AboutViewModel
            val invalid = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()

            if (invalid || onBack === Composer.Empty) {
                onBack = viewModel::onBack
                composer.updateRememberedValue(onBack)
            }

            composer.endReplaceableGroup()
            // The callback passed here is the remembered reference, so the bar sees the same
            // function object until the view model changes.
            Screens.titledBackBar(title, onBack as () -> Unit, composer, 6)
        }

        return Unit
    }

    /**
     * Draws a top bar with only a navigation action, which calls goBack on the captured
     * HelpViewModel.
     */
    private fun renderHelpTopBar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-871656319)
            val viewModel = captured as HelpViewModel
            val invalid = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()

            if (invalid || onBack === Composer.Empty) {
                onBack = viewModel::goBack
                composer.updateRememberedValue(onBack)
            }

            composer.endReplaceableGroup()
            val onClick = onBack as () -> Unit
            val icon = ActionIcons
            // The action pairs an icon id, a string id, the default icon tint and the click
            // callback. The same values appear in the other back-only top bars of this class, so
            // changing one here does not change the others.
            TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, icon, onClick), null, composer, 0, 11)
        }

        return Unit
    }

    /**
     * Shows an edit button that calls onEditClicked on the captured EditableViewModel; the
     * callback is rebuilt only when the view model instance changes.
     */
    private fun renderEditToolbar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1439991624)
            val viewModel = captured as EditableViewModel
            val invalid = composer.changedInstance(viewModel)
            var onEdit = composer.rememberedValue()

            if (invalid || onEdit === Composer.Empty) {
                onEdit = viewModel::onEditClicked
                composer.updateRememberedValue(onEdit)
            }

            composer.endReplaceableGroup()
            ToolbarButtons.edit(onEdit as () -> Unit, composer, 0)
        }

        return Unit
    }

    /**
     * Same button and flow as the editable toolbar, for EditableListViewModel. Its own group key
     * keeps its remembered slot apart from the other branch.
     */
    private fun renderEditListToolbar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-951986960)
            val viewModel = captured as EditableListViewModel
            val invalid = composer.changedInstance(viewModel)
            var onEdit = composer.rememberedValue()

            if (invalid || onEdit === Composer.Empty) {
                onEdit = viewModel::onEditClicked
                composer.updateRememberedValue(onEdit)
            }

            composer.endReplaceableGroup()
            ToolbarButtons.edit(onEdit as () -> Unit, composer, 0)
        }

        return Unit
    }

    /**
     * Back-only top bar bound to the captured GuideViewModel's goBack; it is built the same way as
     * the help bar.
     */
    private fun renderGuideTopBar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-940708520)
            val viewModel = captured as GuideViewModel
            val invalid = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()

            if (invalid || onBack === Composer.Empty) {
                onBack = viewModel::goBack
                composer.updateRememberedValue(onBack)
            }

            composer.endReplaceableGroup()
            val onClick = onBack as () -> Unit
            val icon = ActionIcons
            TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, icon, onClick), null, composer, 0, 11)
        }

        return Unit
    }

    /**
     * Back-only top bar bound to the captured FaqViewModel's goBack.
     */
    private fun renderFaqTopBar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1129506643)
            val viewModel = captured as FaqViewModel
            val invalid = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()

            if (invalid || onBack === Composer.Empty) {
                onBack = viewModel::goBack
                composer.updateRememberedValue(onBack)
            }

            composer.endReplaceableGroup()
            val onClick = onBack as () -> Unit
            val icon = ActionIcons
            TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, icon, onClick), null, composer, 0, 11)
        }

        return Unit
    }

    /**
     * Builds an intro screen for the captured HubIntroViewModel: a full-width image, a short
     * paragraph and three info rows stacked inside an inner column, all nested in an outer column.
     */
    private fun renderStudioScreenContent(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnModifier = modifier.fillMaxWidth(1.0f)
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            val columnPolicy = columnMeasurePolicy(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(columnModifier)
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            // The setter references are kept in locals so the inner column below can reuse them
            // and the outer constructor.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            com.google.android.gms.internal.measurement.z2_2.o(0, materialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            val imageModifier = modifier.fillMaxWidth(1.0f)
            // The image fills the width and is scaled with the shared image content scale.
            Images.image(ImageValue(2131232332), imageModifier, ContentScales.imageScale, composer, 3504, 0)

            val secondaryVariant = TextVariants.secondary
            val spacing = Dimens.screenPadding
            // Padding is given on start, top and end only, so no space is added under the
            // paragraph before the list.
            val labelModifier = modifier.padding(start = spacing, top = spacing, end = spacing)
            secondaryVariant.paragraph(composer.consume(LocalContext).getString(2132018881), labelModifier, null, null, null, composer, 0, 28)

            val listModifier = modifier.padding(spacing)
            // The inner column's policy comes from ComposeHelpers with item spacing as the gap
            // between rows.
            val listPolicy = ComposeHelpers.columnPolicy(Dimens.itemSpacing, composer, -483455358, alignment, composer)

            // The inner column repeats the node steps of the outer one: read the key hash and
            // locals, then create or reuse the node and apply policy, locals and key hash.
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash2 = composer.compoundKeyHash
            val localMap2 = composer.currentCompositionLocalMap
            val materialized2 = modifierMaterializerOf(listModifier)
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(listPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap2, setLocalMap)

            if (composer.inserting || composer.rememberedValue() != compositeKeyHash2) {
                com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash)
            }

            com.google.android.gms.internal.measurement.z2_2.o(0, materialized2, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            val hubTitle = composer.consume(LocalContext).getString(2132018879)
            val hubText = composer.consume(LocalContext).getString(2132018878)
            // Each row's two callbacks sit in separate groups with separate keys, so each gets its
            // own remembered slot even though all of them are keyed on the same view model.
            composer.startReplaceableGroup(-364773487)
            val viewModel = captured as HubIntroViewModel
            val invalidHome = composer.changedInstance(viewModel)
            var onHomeTab = composer.rememberedValue()

            if (invalidHome || onHomeTab === Composer.Empty) {
                onHomeTab = viewModel::goHomeTab
                composer.updateRememberedValue(onHomeTab)
            }

            composer.endReplaceableGroup()
            val onHomeClick = onHomeTab as () -> Unit
            composer.startReplaceableGroup(-364771553)
            val invalidHubLink = composer.changedInstance(viewModel)
            var onHubReadMore = composer.rememberedValue()

            if (invalidHubLink || onHubReadMore === Composer.Empty) {
                onHubReadMore = viewModel::goReadMoreAboutDirigera
                composer.updateRememberedValue(onHubReadMore)
            }

            composer.endReplaceableGroup()
            // The first row gets both a title and body text, the true flag, a callback for the
            // home tab and one for reading more about the hub.
            InfoRows.row(hubTitle, hubText, true, onHomeClick, onHubReadMore as () -> Unit, composer, 384, 0)

            val energyTitle = composer.consume(LocalContext).getString(2132018866)
            val energyText = composer.consume(LocalContext).getString(2132018865)
            // The energy row follows the same pattern, binding goEnergyTab and
            // goReadMoreAboutEnergy.
            composer.startReplaceableGroup(-364761005)
            val invalidEnergy = composer.changedInstance(viewModel)
            var onEnergyTab = composer.rememberedValue()

            if (invalidEnergy || onEnergyTab === Composer.Empty) {
                onEnergyTab = viewModel::goEnergyTab
                composer.updateRememberedValue(onEnergyTab)
            }

            composer.endReplaceableGroup()
            val onEnergyClick = onEnergyTab as () -> Unit
            composer.startReplaceableGroup(-364759011)
            val invalidEnergyLink = composer.changedInstance(viewModel)
            var onEnergyReadMore = composer.rememberedValue()

            if (invalidEnergyLink || onEnergyReadMore === Composer.Empty) {
                onEnergyReadMore = viewModel::goReadMoreAboutEnergy
                composer.updateRememberedValue(onEnergyReadMore)
            }

            composer.endReplaceableGroup()
            InfoRows.row(energyTitle, energyText, true, onEnergyClick, onEnergyReadMore as () -> Unit, composer, 384, 0)

            val homeTitle = composer.consume(LocalContext).getString(2132018880)
            // goHomeTab is remembered a second time in a new slot for the third row. Removing
            // either copy would shift the later slots.
            composer.startReplaceableGroup(-364752655)
            val invalidHome2 = composer.changedInstance(viewModel)
            var onHomeTab2 = composer.rememberedValue()

            if (invalidHome2 || onHomeTab2 === Composer.Empty) {
                onHomeTab2 = viewModel::goHomeTab
                composer.updateRememberedValue(onHomeTab2)
            }

            composer.endReplaceableGroup()
            val onHomeClick2 = onHomeTab2 as () -> Unit
            // This remember has no key check, so the StaticAction is created on first composition
            // and then kept for as long as this slot lives.
            composer.startReplaceableGroup(-364750751)
            var staticAction = composer.rememberedValue()

            if (staticAction === Composer.Empty) {
                staticAction = StaticAction(27)
                composer.updateRememberedValue(staticAction)
            }

            val onLinkClick = staticAction as () -> Unit
            composer.endReplaceableGroup()
            // The third row has a title but no body text and the false flag, with the static
            // action as its second callback.
            InfoRows.row(homeTitle, null, false, onHomeClick2, onLinkClick, composer, 24576, 6)

            // The two closing steps end the inner column first and then the outer one, in reverse
            // order of opening.
            z2_2.r(composer, false, true, false); composer.endReplaceableGroup()
            z2_2.r(composer, false, true, false); composer.endReplaceableGroup()
        }

        return Unit
    }

    /**
     * Titled top bar with a back action bound to the captured TitledViewModel's onBack. The title
     * comes from a string resource and is passed as the second argument, with a flag value that
     * differs from the untitled bars.
     */
    private fun renderTitledBackTopBar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = composer.consume(LocalContext).getString(2132017968)
            composer.startReplaceableGroup(-1618118968)
            val viewModel = captured as TitledViewModel
            val invalid = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()

            if (invalid || onBack === Composer.Empty) {
                onBack = viewModel::onBack
                composer.updateRememberedValue(onBack)
            }

            composer.endReplaceableGroup()
            val onClick = onBack as () -> Unit
            val icon = ActionIcons
            TopBars.topBar(null, title, TopBarAction(2131231512, 2132018981, icon, onClick), null, composer, 0, 9)
        }

        return Unit
    }

    /**
     * Back-only top bar bound to the captured InfoViewModel's goBack.
     */
    private fun renderInfoTopBar(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val changed = (arg3 as Number).toInt()

        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(224034104)
            val viewModel = captured as InfoViewModel
            val invalid = composer.changedInstance(viewModel)
            var onBack = composer.rememberedValue()

            if (invalid || onBack === Composer.Empty) {
                onBack = viewModel::goBack
                composer.updateRememberedValue(onBack)
            }

            composer.endReplaceableGroup()
            val onClick = onBack as () -> Unit
            val icon = ActionIcons
            TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, icon, onClick), null, composer, 0, 11)
        }

        return Unit
    }

    /**
     * Picks the rendering by kind. arg2 is always cast to Composer and arg3 to a Number of change
     * flags. arg1 is read only by the card branch, as a BoxConstraintsScope, and by the colour
     * branch, as a ColorHolder.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The default icon tint is read once here and used by the top-bar branches that build
        // TopBarAction values.
        val icon = ActionIcons

        when (kind) {
            0 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Kind 0: shows a navigation button whose action is an EstimateAction built around
                // the captured EstimateScreenModel.
                composer.startReplaceableGroup(1344805653)
                val screenModel = captured as EstimateScreenModel
                val invalid = composer.changedInstance(screenModel)
                var onClose = composer.rememberedValue()

                // The action is rebuilt only when a different screen model instance arrives;
                // otherwise NavigationButtons gets the same object again.
                if (invalid || onClose === Composer.Empty) {
                    onClose = EstimateAction(screenModel, 17)
                    composer.updateRememberedValue(onClose)
                }

                val onClick = onClose as () -> Unit
                composer.endReplaceableGroup()
                NavigationButtons.show(2, onClick, composer, 6)
                return Unit
            }

            // Kind 1: the energy estimate screen, built from the captured EstimateUiState. It
            // shows a heading and a comparison sentence, then a card that holds either a loading
            // indicator or a three-bar chart with an optional marker, then a footnote.
            1 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val modifier = Modifier
                val screenPadding = Dimens.screenPadding
                // Padding is applied before fillMaxSize, so the column fills the space left inside
                // the horizontal screen padding.
                val columnModifier = modifier.padding(horizontal = screenPadding).fillMaxSize(1.0f)
                composer.startReplaceableGroup(-483455358)
                val arrangement = Arrangement.Top
                val alignment = Alignment.Start
                val columnPolicy = columnMeasurePolicy(arrangement, alignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materialized = modifierMaterializerOf(columnModifier)
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }

                com.google.android.gms.internal.measurement.z2_2.o(0, materialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

                val primaryVariant = TextVariants.primary
                primaryVariant.heading(composer.consume(LocalContext).getString(2132018474), null, null, null, null, composer, 0, 30)

                val secondaryVariant = TextVariants.secondary
                val messageModifier = modifier.padding(top = screenPadding)
                val uiState = captured as EstimateUiState
                val comparison = uiState.comparison
                // The sentence resource is chosen by comparison.isIncrease and the difference is
                // its only format argument. For example, with isIncrease false and a difference of
                // 12, the second resource is formatted with 12.
                secondaryVariant.paragraph(
                    composer.consume(LocalContext).getString(
                        if (comparison.isIncrease) 2132018657 else 2132018656,
                        *arrayOf<Any?>(comparison.difference),
                    ),
                    messageModifier,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    28
                )

                val boxAlignment = Alignment.TopStart
                // Order matters: top padding comes before the background, so the coloured card
                // shape starts below the gap. The minimum height keeps the card from collapsing
                // while empty.
                val boxModifier = modifier.fillMaxSize(1.0f).padding(top = Dimens.itemSpacing).heightIn(min = Dimens.minChartSize).background(ColorResources.color(composer, 2131099790), Shapes.cardShape)
                composer.startReplaceableGroup(733328855)
                // The box aligns children to the top start and does not pass its minimum size on
                // to them.
                val boxPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = modifierMaterializerOf(boxModifier)
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)

                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    com.google.android.gms.internal.measurement.z2_2.n(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                }

                com.google.android.gms.internal.measurement.z2_2.o(0, boxMaterialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                // The box scope is kept so the chart marker can be placed relative to this box.
                val boxScope = BoxScopeInstance

                // The loading and loaded paths open groups with different keys. Switching between
                // them therefore discards the other path's slots instead of reusing them.
                if (uiState.isLoading) {
                    composer.startReplaceableGroup(1873074757)
                    composer.startReplaceableGroup(733328855)
                    val loadingPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val loadingKeyHash = composer.compoundKeyHash
                    val loadingLocalMap = composer.currentCompositionLocalMap
                    // The loading box uses the bare modifier, so it takes only the size its
                    // indicator needs.
                    val loadingMaterialized = modifierMaterializerOf(modifier)
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    Updater<ComposeUiNode>(composer).set(loadingPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(loadingLocalMap, setLocalMap)

                    if (composer.inserting || composer.rememberedValue() != loadingKeyHash) {
                        com.google.android.gms.internal.measurement.z2_2.n(loadingKeyHash, composer, loadingKeyHash, setCompositeKeyHash)
                    }

                    com.google.android.gms.internal.measurement.z2_2.o(0, loadingMaterialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The indicator content comes from EstimateComposables.loadingContent.
                    LoadingIndicators.show(EstimateComposables.loadingContent, composer, 6)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    com.google.android.gms.internal.measurement.z2_2.r(composer, false, false, false)
                } else {
                    // A stored list is returned once labels have been built; Composer.Empty means
                    // this slot has not been filled yet.
                    var rememberedLabels = GroupHelpers.startGroupsAndRemembered(composer, 1873528721, -1325036593)
                    val emptyText = EmptyText

                    // Chart labels are built once from string resource ids
                    if (rememberedLabels === Composer.Empty) {
                        // The target type is fixed to StudioString::class, so each of the three
                        // resource ids follows the StringResourceValue path with an empty
                        // format-argument array. The finished list is then stored so it is built
                        // only once for this slot.
                        rememberedLabels = listOf(2132021122, 2132020616, 2132018309).map { id ->
                            val formatArgs = arrayOf<Any?>()
                            if ((id as Any) is StudioValue) {
                                val value = (id as Any) as StudioString
                                ComposeHelpers.logWarning("This value is already a StudioValue ", id, "STUDIO")
                                value
                            } else {
                                val target = StudioString::class
                                if (target == StudioValue::class) {
                                    throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                                }
                                val value: Any = if (target == IconValue::class) {
                                    IconResource(id)
                                } else if (target == ImageValue::class) {
                                    ImageResource(id)
                                } else if (target == StudioString::class) {
                                    StringResourceValue(formatArgs.copyOf(0), id)
                                } else {
                                    if (target != StudioColor::class) {
                                        throw IllegalStateException("Nope")
                                    }
                                    ColorResource(id, id)
                                }
                                value as StudioString
                            }
                        }
                        composer.updateRememberedValue(rememberedLabels)
                    }

                    val labels = rememberedLabels as List<*>
                    composer.endReplaceableGroup()
                    // animateContentSize animates the chart card when its measured size changes,
                    // for example when the marker padding appears.
                    var chartModifier = modifier.fillMaxWidth(1.0f).animateContentSize()
                    val estimate = uiState.comparison
                    val showMarker = estimate.showMarker

                    // When showMarker is true the chart card is pushed down by the small spacing,
                    // leaving room at the top for the marker.
                    when (showMarker) {
                        true -> chartModifier = chartModifier.then(
                            modifier.padding(top = Dimens.smallSpacing)
                        )
                        false -> Unit
                    }

                    // The background is drawn before the inner padding, so the padding sits inside
                    // the coloured card shape.
                    val chartColumnModifier = chartModifier.background(ColorResources.color(composer, 2131099790), Shapes.cardShape).padding(Dimens.screenPadding)
                    val startArrangement = Arrangement.Start
                    // Children of the chart column are separated by the column spacing value.
                    val chartPolicy = ComposeHelpers.columnPolicy(Dimens.columnSpacing, composer, -483455358, alignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val chartKeyHash = composer.compoundKeyHash
                    val chartLocalMap = composer.currentCompositionLocalMap
                    val chartConstructor = ComposeUiNode.Constructor
                    val chartMaterialized = modifierMaterializerOf(chartColumnModifier)
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(chartConstructor)
                    } else {
                        composer.useNode()
                    }

                    Updater<ComposeUiNode>(composer).set(chartPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(chartLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val chartSetKeyHash = ComposeUiNode.SetCompositeKeyHash

                    if (composer.inserting || composer.rememberedValue() != chartKeyHash) {
                        com.google.android.gms.internal.measurement.z2_2.n(chartKeyHash, composer, chartKeyHash, chartSetKeyHash)
                    }

                    com.google.android.gms.internal.measurement.z2_2.o(0, chartMaterialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

                    val chartAreaModifier = modifier.defaultMinSize(minHeight = ChartDimens.height)
                    val minValue = estimate.minValue
                    val midValue = estimate.midValue
                    val maxValue = estimate.maxValue
                    // The three values are converted to Float in min, mid, max order.
                    val values = listOf(minValue.toFloat(), midValue.toFloat(), maxValue.toFloat())
                    val energyUnit = estimate.unit

                    // Each label joins a value and the unit with a space, for example a minimum of
                    // 120 with unit kWh gives "120 kWh". Because the text always contains the
                    // space it is never empty, so it becomes a TextValue.
                    val valueLabels = listOf(
                        "$minValue $energyUnit",
                        "$midValue $energyUnit",
                        "$maxValue $energyUnit"
                    ).map { label ->
                        if ((label as Any) is StudioValue) {
                            val value = (label as Any) as StudioString
                            Log.w("STUDIO", "This value is already a StudioValue $label")
                            value
                        } else {
                            val target = StudioString::class
                            if (target == StudioValue::class) {
                                throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                            }
                            val value: Any = if (target == IconValue::class) {
                                if (label != null) {
                                    throw IllegalStateException("Can't map $label to IconValue")
                                }
                                NoIcon
                            } else if (target == ImageValue::class) {
                                if (label != null) {
                                    throw IllegalStateException("Can't map $label to ImageValue")
                                }
                                NoImage
                            } else if (target == StudioString::class) {
                                if (label != null) {
                                    when (label.length == 0) {
                                        true -> emptyText
                                        false -> TextValue(label)
                                    }
                                } else {
                                    if (label != null) {
                                        throw IllegalStateException("Can't map $label to StringValue")
                                    }
                                    emptyText
                                }
                            } else {
                                if (target != StudioColor::class) {
                                    throw IllegalStateException("Nope")
                                }
                                if (label != null) {
                                    throw IllegalStateException("Can't map $label to ColorValue")
                                }
                                NoColor
                            }
                            value as StudioString
                        }
                    }

                    // The chart gets the remembered labels, the three values and their formatted
                    // labels, with a minimum height from ChartDimens.
                    Charts.barChart(labels, values, valueLabels, chartAreaModifier, null, null, null, null, null, composer, 0)
                    z2_2.r(composer, false, true, false); composer.endReplaceableGroup()

                    // The marker is shifted up by the same small spacing the chart card was pushed
                    // down, and is placed at the top centre of the box.
                    if (estimate.showMarker) {
                        ChartMarkers.marker(
                            boxScope.a(
                                modifier.padding(horizontal = Dimens.itemSpacing).offset(y = Dimens.smallSpacing * -1),
                                Alignment.TopCenter
                            ),
                            composer,
                            0
                        )
                    }

                    composer.endReplaceableGroup()
                }

                // Closes the box opened for the card before the footnote is added, so the footnote
                // becomes a sibling of the card in the outer column.
                z2_2.r(composer, false, true, false); composer.endReplaceableGroup()
                val footnoteModifier = modifier.padding(top = Dimens.sectionSpacing)
                // The footnote has section spacing above it and uses the primary text variant.
                primaryVariant.paragraph(composer.consume(LocalContext).getString(2132018552), footnoteModifier, null, null, null, composer, 0, 28)
                z2_2.r(composer, false, true, false); composer.endReplaceableGroup()
                return Unit
            }

            // Kind 2: a full-width row with a secondary label at the start and a clickable primary
            // label at the end. Space-between arrangement pushes the two apart.
            2 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val verticalAlignment = Alignment.CenterVertically
                val horizontalArrangement = Arrangement.spaceBetween
                val modifier = Modifier
                val rowModifier = modifier.padding(top = Dimens.largeSpacing, bottom = Dimens.itemSpacing).fillMaxWidth(1.0f)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materialized = modifierMaterializerOf(rowModifier)
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }

                com.google.android.gms.internal.measurement.z2_2.o(0, materialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                TextVariants.secondary.label(composer.consume(LocalContext).getString(2132019119), null, null, null, null, composer, 0, 30)
                val primaryVariant = TextVariants.primary
                composer.startReplaceableGroup(-1164456635)
                val viewModel = captured as ProductsViewModel
                val invalid = composer.changedInstance(viewModel)
                var onEdit = composer.rememberedValue()

                if (invalid || onEdit === Composer.Empty) {
                    onEdit = viewModel::goToEditProducts
                    composer.updateRememberedValue(onEdit)
                }

                composer.endReplaceableGroup()
                // The whole second label is the click target, and tapping it calls
                // goToEditProducts on the captured ProductsViewModel.
                val editModifier = modifier.clickable(onClick = onEdit as () -> Unit)
                primaryVariant.label(composer.consume(LocalContext).getString(2132018953), editModifier, null, null, null, composer, 0, 28)
                z2_2.r(composer, false, true, false); composer.endReplaceableGroup()
                return Unit
            }

            // Kind 3: a top bar with a back action and one extra action. Both are bound to the
            // captured TortaTixViewModel in separately keyed remember groups.
            3 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(-1353173410)
                val viewModel = captured as TortaTixViewModel
                val invalidBack = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()

                if (invalidBack || onBack === Composer.Empty) {
                    onBack = viewModel::goBack
                    composer.updateRememberedValue(onBack)
                }

                composer.endReplaceableGroup()
                val onBackClick = onBack as () -> Unit
                val backAction = TopBarAction(2131231512, 2132018981, icon, onBackClick)
                composer.startReplaceableGroup(-1353171162)
                val invalidInfo = composer.changedInstance(viewModel)
                var onInfo = composer.rememberedValue()

                if (invalidInfo || onInfo === Composer.Empty) {
                    onInfo = viewModel::showInfoDialog
                    composer.updateRememberedValue(onInfo)
                }

                composer.endReplaceableGroup()
                val onInfoClick = onInfo as () -> Unit
                // The extra action goes in the action list with its own icon and string ids and
                // calls showInfoDialog.
                TopBars.topBar(null, null, backAction, listOf(TopBarAction(2131232027, 2132018239, icon, onInfoClick)), composer, 0, 3)
                return Unit
            }

            // Kind 4: a navigation button whose action is a SetupAction wrapping the captured
            // SetupViewModel, rebuilt only for a new view model instance.
            4 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(1324269437)
                val viewModel = captured as SetupViewModel
                val invalid = composer.changedInstance(viewModel)
                var onClose = composer.rememberedValue()

                if (invalid || onClose === Composer.Empty) {
                    onClose = SetupAction(viewModel, 2)
                    composer.updateRememberedValue(onClose)
                }

                val onClick = onClose as () -> Unit
                composer.endReplaceableGroup()
                NavigationButtons.show(1, onClick, composer, 6)
                return Unit
            }

            // Kind 5: a back button bound to the captured WizardViewModel's goBack.
            5 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(46932980)
                val viewModel = captured as WizardViewModel
                val invalid = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()

                if (invalid || onBack === Composer.Empty) {
                    onBack = viewModel::goBack
                    composer.updateRememberedValue(onBack)
                }

                composer.endReplaceableGroup()
                ToolbarButtons.back(onBack as () -> Unit, composer, 0)
                return Unit
            }

            // Kind 6: a back-only top bar bound to the captured SensorViewModel's goBack.
            6 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(-435183445)
                val viewModel = captured as SensorViewModel
                val invalid = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()

                if (invalid || onBack === Composer.Empty) {
                    onBack = viewModel::goBack
                    composer.updateRememberedValue(onBack)
                }

                composer.endReplaceableGroup()
                val onClick = onBack as () -> Unit
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, icon, onClick), null, composer, 0, 11)
                return Unit
            }

            // Kind 7: a back button that calls onExitClicked on the captured
            // ShortcutEditorViewModel instead of a plain goBack.
            7 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(-1816599331)
                val viewModel = captured as ShortcutEditorViewModel
                val invalid = composer.changedInstance(viewModel)
                var onExit = composer.rememberedValue()

                if (invalid || onExit === Composer.Empty) {
                    onExit = viewModel::onExitClicked
                    composer.updateRememberedValue(onExit)
                }

                composer.endReplaceableGroup()
                ToolbarButtons.back(onExit as () -> Unit, composer, 0)
                return Unit
            }

            // Kind 8: an add button tinted with the palette's content colour that calls onAdd on
            // the captured ShortcutListViewModel.
            8 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(-1084934158)
                val viewModel = captured as ShortcutListViewModel
                val invalid = composer.changedInstance(viewModel)
                var onAdd = composer.rememberedValue()

                if (invalid || onAdd === Composer.Empty) {
                    onAdd = viewModel::onAdd
                    composer.updateRememberedValue(onAdd)
                }

                composer.endReplaceableGroup()
                val onClick = onAdd as () -> Unit
                ToolbarButtons.addButton(0, 0, ColorTokens.palette.contentColor, composer, onClick)
                return Unit
            }

            // Kind 9: an edit button and an add button side by side, both tinted with the same
            // palette colour. Each callback sits in its own keyed group bound to the captured
            // GroupListViewModel.
            9 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(568617780)
                val viewModel = captured as GroupListViewModel
                val invalidEdit = composer.changedInstance(viewModel)
                var onEdit = composer.rememberedValue()

                if (invalidEdit || onEdit === Composer.Empty) {
                    onEdit = viewModel::onEditClick
                    composer.updateRememberedValue(onEdit)
                }

                composer.endReplaceableGroup()
                val onEditClick = onEdit as () -> Unit
                val palette = ColorTokens.palette
                ToolbarButtons.editButton(onEditClick, palette.contentColor, composer, 0)
                composer.startReplaceableGroup(568621299)
                val invalidAdd = composer.changedInstance(viewModel)
                var onAdd = composer.rememberedValue()

                if (invalidAdd || onAdd === Composer.Empty) {
                    onAdd = viewModel::onAddClick
                    composer.updateRememberedValue(onAdd)
                }

                composer.endReplaceableGroup()
                val onAddClick = onAdd as () -> Unit
                ToolbarButtons.addButton(0, 0, palette.contentColor, composer, onAddClick)
                return Unit
            }

            // Kind 10: a titled back bar whose title comes from TermsComposables.title, bound to
            // the captured TermsViewModel's onBack.
            10 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val title = TermsComposables.title
                composer.startReplaceableGroup(-1069668997)
                val viewModel = captured as TermsViewModel
                val invalid = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()

                if (invalid || onBack === Composer.Empty) {
                    onBack = viewModel::onBack
                    composer.updateRememberedValue(onBack)
                }

                composer.endReplaceableGroup()
                ToolbarButtons.titledBackBar(title, onBack as () -> Unit, composer, 6)
                return Unit
            }

            // Kind 11: a column with one paragraph describing the captured SensorEventItem's event
            // type.
            11 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materialized = modifierMaterializerOf(modifier)
                composer.startReusableNode()

                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }

                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash

                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    com.google.android.gms.internal.measurement.z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }

                com.google.android.gms.internal.measurement.z2_2.o(0, materialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

                val secondaryVariant = TextVariants.secondary
                // Only the text gets horizontal screen padding; the column itself takes the bare
                // modifier.
                val textModifier = modifier.padding(horizontal = Dimens.screenPadding)
                val eventItem = captured as SensorEventItem
                // The when is exhaustive over EventType without an else, so adding a new event
                // type stops this from compiling until it gets a string.
                val textResId = when (eventItem.eventType) {
                    EventType.Open -> 2132020389
                    EventType.Close -> 2132020388
                    EventType.WaterLeak -> 2132020390
                }

                secondaryVariant.paragraph(composer.consume(LocalContext).getString(textResId), textModifier, null, null, null, composer, 0, 28)
                z2_2.r(composer, false, true, false); composer.endReplaceableGroup()
                return Unit
            }

            // Kind 12: a back-only top bar bound to the captured NotificationsViewModel's goBack.
            12 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(-1924110926)
                val viewModel = captured as NotificationsViewModel
                val invalid = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()

                if (invalid || onBack === Composer.Empty) {
                    onBack = viewModel::goBack
                    composer.updateRememberedValue(onBack)
                }

                composer.endReplaceableGroup()
                val onClick = onBack as () -> Unit
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, icon, onClick), null, composer, 0, 11)
                return Unit
            }

            // Kind 13: a back button bound to the captured IntegrationsViewModel's goBack.
            13 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                composer.startReplaceableGroup(-1025066149)
                val viewModel = captured as IntegrationsViewModel
                val invalid = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()

                if (invalid || onBack === Composer.Empty) {
                    onBack = viewModel::goBack
                    composer.updateRememberedValue(onBack)
                }

                composer.endReplaceableGroup()
                ToolbarButtons.back(onBack as () -> Unit, composer, 0)
                return Unit
            }

            // Kind 14: the captured BottomSheetContent may be null, and so may its content. In
            // either case nothing is drawn and no group is opened.
            14 -> {
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()

                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val sheetContent = captured as BottomSheetContent?
                val content = sheetContent?.content
                // The content is called with this composer and zero change flags.
                content?.invoke(composer, 0)
                return Unit
            }

            // Kinds 15 to 28 are handled by the private methods above, each getting the same three
            // arguments unchanged.
            15 -> return renderUpdateColorToolbar(arg1, arg2, arg3)
            16 -> return renderContextRow(arg1, arg2, arg3)
            17 -> return renderNavigatorRow(arg1, arg2, arg3)
            18 -> return renderGoodToKnowCard(arg1, arg2, arg3)
            19 -> return renderAppVersionItem(arg1, arg2, arg3)
            20 -> return renderAboutTopBar(arg1, arg2, arg3)
            21 -> return renderHelpTopBar(arg1, arg2, arg3)
            22 -> return renderEditToolbar(arg1, arg2, arg3)
            23 -> return renderEditListToolbar(arg1, arg2, arg3)
            24 -> return renderGuideTopBar(arg1, arg2, arg3)
            25 -> return renderFaqTopBar(arg1, arg2, arg3)
            26 -> return renderStudioScreenContent(arg1, arg2, arg3)
            27 -> return renderTitledBackTopBar(arg1, arg2, arg3)
            28 -> return renderInfoTopBar(arg1, arg2, arg3)

            else -> {
                // The fallback for any other kind has no skip check and opens its group without a
                // condition. It returns whatever ComposeHelpers.endGroupWithColor produces rather
                // than Unit, and the captured object must be a ColorSpec.
                val color = (arg1 as ColorHolder).value
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceableGroup(-1938516843)
                val colors = captured as ColorSpec
                val unspecified = ColorHolder.UNSPECIFIED
                val contentColor = colors.color
                // Falls back to the theme's content color when none is set
                return ComposeHelpers.endGroupWithColor(
                    composer,
                    false,
                    if (ColorHolder.equalsRaw(contentColor, unspecified)) ThemeAccess.palette(composer).contentColor else contentColor
                )
            }
        }
    }
}
