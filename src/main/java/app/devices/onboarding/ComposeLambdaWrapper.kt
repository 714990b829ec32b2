/*
 * Packs an integer selector and up to five captured values into one object that can be called like
 * a composable content lambda taking a scope, a composer and a change mask. invoke switches on the
 * selector and hands the call to one of eleven private render methods. Each render method first
 * reads the change mask and, if the composer reports it is skipping, jumps to the group end
 * without drawing anything. Otherwise it casts the five untyped slots to the types its kind
 * expects, emits its column, row and box nodes directly through start and end group calls, and
 * wires its callbacks. Those callbacks are cached in the composer's remembered slots and rebuilt
 * only when their inputs change. The slots carry no type information, so a wrapper built with the
 * wrong kind or slot order fails at the first cast, when the block is composed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.runtime.Updater
import android.content.Context
import buttons.CardState
import buttons.CardTextColor
import buttons.SheetButton
import callbacks.DismissAction
import cards.CardAction
import cards.CardTexts
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState
import com.selravik.system2.legacy_core.model.Device
import composition.ComposerApi
import composition.ComposerInstance
import composition.CompositionOps
import composition.NodeUpdater
import composition.ScopeHolder
import composition.SlotMarkers
import controls.BorderModifiers
import controls.Chips
import controls.IconButtons
import controls.IconViews
import controls.ScrollModifiers
import controls.ShapeModifiers
import coroutines.CoroutineScopeRef
import dialogs.DialogController
import fields.TextFields
import focus.FocusController
import focus.FocusTarget
import groups.GroupHelpers
import handlers.KeyboardHideAction
import handlers.OffsetListContent
import hints.HintTexts
import icons.IconCategory
import input.FunctionRefAdapter
import input.KeyboardCallbacks
import input.none
import input.KeyboardSettings
import inputactions.InputDoneAction
import keyboard.KeyboardController
import kotlin.reflect.KFunction
import labeling.LabelDoneListener
import labeling.LabelEditActions
import labeling.LabelEditState
import labeling.LabelEditViewModel
import lambdas.ContentLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Paddings
import layout.RowPolicies
import layout.RowWeights
import layout.Spacers
import lazylists.LazyLists
import listeners.KeyboardDoneListener
import material.TextComposables
import measure.ModifierMaterializer
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.UiModifier
import naming.FocusClearAction
import naming.NameDoneListener
import naming.NameEditActions
import naming.NameEditState
import naming.NameEditViewModel
import nodes.NodeSetters
import pager.PageState
import palette.TextColor
import postcode.PostCodeActions
import postcode.PostCodeState
import postcode.PostCodeViewModel
import powersettings.RoomSettingAction
import references.MethodReference
import sheetactions.SheetLauncher
import sheets.SheetController
import sizing.CardSize
import strings.TextResource
import text.TextStyling
import textinput.FocusEffect
import textinput.SuggestionInputActions
import textinput.SuggestionInputState
import textinput.SuggestionInputViewModel
import texts.TextVariant
import theme.Spacing
import theme.ThemeBorders
import theme.ThemeLocals
import theme.ThemeShapes
import theme.ThemeValues
import widgets.Clicks
import widgets.DimenResources
import widgets.Headers
import widgets.InfoCards
import widgets.Notices
import widgets.Pagers
import widgets.RemoteAnimations
import widgets.SheetButtons
import widgets.ShapeTokens
import widgets.StringResources
import widgets.ThemeColors
import widgets.TriggerSections
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import composition.startGroup
import composition.endGroup
import composition.currentLocals
import app.ui2.instance
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import composition.isSkipping

/**
 * Composable content blocks; [kind] selects which block is rendered with the captured values.
 */
class ComposeLambdaWrapper : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks the render method in invoke. The values 0 through 9 each map to one fixed method, and
     * any other value falls through to studioScreenContentDefault.
     */
    @JvmField
    val kind: Int

    /**
     * These five untyped slots mean different things for each kind, and every render method casts
     * them back to the types it needs. A slot must therefore hold what its kind expects, or the
     * cast throws during composition. For example, kind 7 reads first as a FocusController, second
     * as a PostCodeState and third as a PostCodeViewModel.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        type: SunsetSunriseTriggerType?,
        onTypeChange: Function1<*, *>?,
        offset: SunsetSunriseOffset?,
        scope: CoroutineScopeRef?,
        sheet: SheetController?,
    ) {
        // Sets up the kind 9 layout that renderSunsetOffsetItem reads. The slot order differs from
        // the parameter order: the offset goes into second and onTypeChange into third, which
        // matches the casts in that method (second as SunsetSunriseOffset, third as Function1).
        kind = 9
        first = type
        third = onTypeChange
        second = offset
        fourth = scope
        fifth = sheet
    }

    /**
     * The generic form, used for every kind without a dedicated constructor. Nothing here checks
     * the contents against kind, so the caller must place each value in the slot its render method
     * casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Sets up the kind 5 layout for studioBottomSheet. Title and description go into the first two
     * slots and the primary and secondary buttons into third and fourth. The optional
     * three-argument content lambda goes into fifth, and studioBottomSheet invokes it only when it
     * is non-null.
     */
    constructor(
        title: String?,
        description: String?,
        content: Function3<*, *, *, *>?,
        primaryButton: SheetButton?,
        secondaryButton: SheetButton?,
    ) {
        kind = 5
        first = title
        second = description
        fifth = content
        third = primaryButton
        fourth = secondaryButton
    }

    /**
     * A plain when on kind that passes the three arguments through untouched. Every branch returns
     * Unit, whether it composed content or skipped.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        0 -> boxWithConstraints(scope, composer, changed)
        1 -> studioScreenContent(scope, composer, changed)
        2 -> studioScreenContentAlt(scope, composer, changed)
        3 -> outlinedCardContainer(scope, composer, changed)
        4 -> fullscreenOverlayBox(scope, composer, changed)
        5 -> studioBottomSheet(scope, composer, changed)
        6 -> lazyItem(scope, composer, changed)
        7 -> renderPostCodeField(scope, composer, changed)
        8 -> renderOutlinedCard(scope, composer, changed)
        9 -> renderSunsetOffsetItem(scope, composer, changed)
        else -> studioScreenContentDefault(scope, composer, changed)
    }

    /**
     * Box-scoped content: a column filling the box that shows a suggestion animation above a
     * pager. Slots: first is the Device, second the LanroVik2SuggestionsUiState, third the
     * animation callback, fourth the PageState and fifth the three-argument page content.
     */
    private fun boxWithConstraints(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        // This is the only kind that also checks scope. If neither bit of mask 6 is set in the
        // incoming flags, the caller did not report whether scope changed, so the composer is
        // asked here and the answer is recorded as 4 (changed) or 2 (unchanged). Example: flags 0
        // with an unchanged scope gives dirty = 0 or 2 = 2.
        val dirty = if ((flags and 6) == 0) {
            flags or (if ((composerApi as ComposerInstance).changed(scope)) 4 else 2)
        } else {
            flags
        }
        // Skipping needs the result of the 0x13 mask (19) to equal 18, meaning bits 16 and 2 are
        // set and bit 1 is clear. Example: flags 16 with an unchanged scope gives dirty 18, so a
        // skipping composer returns here. Flags 0 gives dirty 2, and 2 and 19 is 2, so the content
        // is composed.
        if ((dirty and 0x13) == 18) {
            val skipping = composerApi as ComposerInstance
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        val horizontalAlignment = Alignments.centerHorizontally
        val modifierRoot = EmptyModifier.instance
        val topCenter = Alignments.topCenter
        // Aligning to topCenter goes through BoxScopeInstance, so this block is laid out as a
        // child of a box. The column then fills the box and gets large horizontal padding.
        val columnModifier = with(BoxScopeInstance) { modifierRoot.align(topCenter) }.fillMaxSize(1.0f).padding(horizontal = Spacing.large)
        val c = composerApi as ComposerInstance
        // This opens the column's groups. Every row, column and box in this class repeats the same
        // sequence: open a group, build the measure policy, open a second group, emit the node and
        // set its values. Each group opened this way must be balanced by the closing calls after
        // the children, because one missing or extra end call shifts every slot read that follows.
        c.startGroup(-483455358)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, horizontalAlignment, c)
        c.startGroup(-1323940314)
        val keyHash = c.compoundKeyHash
        val locals = c.currentLocals()
        val nodeFactory = NodeSetters.factory
        val columnContent = ModifierMaterializer.materialize(columnModifier)
        // The node is created only while the composer is inserting, that is, on the first
        // composition of this spot. Later passes take the existing node with useNode and only
        // refresh its properties below.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        // The measure policy and the current composition locals are written to the node on every
        // pass that is not skipped. setNodeValue receives the setter and the value together.
        CompositionOps.setNodeValue(c, NodeSetters.setMeasurePolicy, columnPolicy)
        CompositionOps.setNodeValue(c, NodeSetters.setLocalValues, locals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is applied only on insert or when the remembered value differs
        // from the current hash. Ordinary recompositions with an unchanged hash skip this write.
        if (c.inserting || c.rememberedValue() != keyHash) {
            z2_2.n(keyHash, c, keyHash, setKeyHash)
        }
        z2_2.o(0, columnContent, NodeUpdater(c), c, 2058660585)
        // The device's reachability flag goes into the animation together with the Lottie state
        // from the suggestions state and the callback held in third.
        val reachable = (first as Device).isReachable
        val state = second as LanroVik2SuggestionsUiState
        RemoteAnimations.suggestionAnimation(
            reachable, null, state.lanroVik2LottieAnimationState, third as Function1<*, *>, c, 0
        )
        val pageContent = fifth as Function3<*, *, *, *>
        // The page content from fifth is wrapped, together with the suggestions state, in a
        // composable lambda under a fixed key, with selector 0 for ComposeContentLambda. The pager
        // receives this wrapped lambda as its content, along with the PageState from fourth.
        val pageLambda = ContentLambdas.composableLambda(c, -112973221, ComposeContentLambda(0, state, pageContent))
        Pagers.pager(
            fourth as PageState, null, null, null, 0, 0.0f, null, null, false, false, null, null, pageLambda, c,
            100663296, 384, 3838
        )
        // Closes the column node and the groups opened for it. The method then returns Unit like
        // every other branch.
        GroupHelpers.endGroups(c, false, true, false, false)
        return Unit
    }

    /**
     * Name-editing screen. A full-height column clears focus when tapped and holds a title, a body
     * text and a row with an outlined icon box followed by the name text field. Slots: first
     * FocusController, second FocusTarget, third NameEditState, fourth KeyboardController, fifth
     * NameEditViewModel.
     */
    private fun studioScreenContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        // Only the incoming mask is checked here. The expression (flags and 0x11) equals 16 when
        // bit 16 is set and bit 1 is clear, and only then may a skipping composer jump to the
        // group end. Example: flags 16 can skip, while flags 17 or 0 always compose.
        if ((flags and 0x11) == 16) {
            val skipping = composerApi as ComposerInstance
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        val modifierRoot = EmptyModifier.instance
        val fillModifier = modifierRoot.fillMaxHeight(1.0f)
        val c = composerApi as ComposerInstance
        // Remember group for the background click handler. FocusClearAction is built with selector
        // 0 and rebuilt only when the focus controller changes or nothing has been stored yet, so
        // the click modifier keeps the same lambda across recompositions.
        c.startGroup(-1723647002)
        val focusController = first as FocusController
        val focusChanged = c.changedInstance(focusController)
        var clearFocus = c.rememberedValue()
        // SlotMarkers.empty is the marker for a slot that was never written. The identity
        // comparison separates a first pass from a stored value, so a stored value that happens to
        // be equal to something else is still reused.
        if (focusChanged || clearFocus === SlotMarkers.empty) {
            clearFocus = FocusClearAction(focusController, 0)
            c.updateRememberedValue(clearFocus)
        }
        val onBackgroundClick = clearFocus as Function0<*>
        c.endGroup(false)
        // The clickable full-height column makes any tap outside the field run the clear-focus
        // action.
        val columnModifier = Clicks.onClick(fillModifier, onBackgroundClick)
        c.startGroup(-483455358)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, c)
        c.startGroup(-1323940314)
        val columnKeyHash = c.compoundKeyHash
        val columnLocals = c.currentLocals()
        val nodeFactory = NodeSetters.factory
        val columnContent = ModifierMaterializer.materialize(columnModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        CompositionOps.setNodeValue(c, setMeasurePolicy, columnPolicy)
        val setLocalValues = NodeSetters.setLocalValues
        CompositionOps.setNodeValue(c, setLocalValues, columnLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (c.inserting || c.rememberedValue() != columnKeyHash) {
            z2_2.n(columnKeyHash, c, columnKeyHash, setKeyHash)
        }
        z2_2.o(0, columnContent, NodeUpdater(c), c, 2058660585)
        // Title and body text come from string resources. Their bottom paddings, medium and then
        // large, space them from each other and from the row below.
        TextVariant.title.text(
            StringResources.string(c, 2132018071),
            modifierRoot.padding(bottom = Spacing.medium), null, null,
            null, c, 0, 28
        )
        TextVariant.body.text(
            StringResources.string(c, 2132018070),
            modifierRoot.padding(bottom = Spacing.large), null, null,
            null, c, 0, 28
        )
        // The row carries the focus target from second, so a focus request aimed at that target
        // lands on the row holding the icon and the field.
        val rowModifier = modifierRoot.fillMaxWidth(1.0f).focusRequester(second as FocusTarget)
        c.startGroup(693286680)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, c)
        c.startGroup(-1323940314)
        val rowKeyHash = c.compoundKeyHash
        val rowLocals = c.currentLocals()
        val rowContent = ModifierMaterializer.materialize(rowModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        CompositionOps.setNodeValue(c, setMeasurePolicy, rowPolicy)
        CompositionOps.setNodeValue(c, setLocalValues, rowLocals)
        if (c.inserting || c.rememberedValue() != rowKeyHash) {
            z2_2.n(rowKeyHash, c, rowKeyHash, setKeyHash)
        }
        z2_2.o(0, rowContent, NodeUpdater(c), c, 2058660585)
        val iconPadding = modifierRoot.padding(end = Spacing.small)
        val defaultShape = ThemeShapes.defaultShape
        val clipped = ShapeModifiers.clipTo(iconPadding, ShapeTokens.medium(c))
        val borderWidth = ThemeBorders.width
        val nameState = third as NameEditState
        val borderColor: Color
        // Each branch of the border color opens its own group with a distinct key. When
        // highlighted flips between passes, the composer swaps groups instead of reading the other
        // branch's slots.
        if (nameState.highlighted) {
            c.startGroup(-801768085)
            borderColor = ThemeColors.current(c).highlight
            c.endGroup(false)
        } else {
            c.startGroup(-801651742)
            borderColor = ThemeColors.current(c).outline
            c.endGroup(false)
        }
        // The icon box is padded at the end, clipped to the medium shape token, outlined with the
        // chosen color and border width, and sized from a dimension resource.
        val iconModifier = BorderModifiers.outline(clipped, borderWidth, borderColor, ShapeTokens.medium(c))
            .size(DimenResources.dimen(c, 2131165419).dp)
        c.startGroup(1775265746)
        val keyboard = fourth as KeyboardController
        val keyboardChanged = c.changed(keyboard)
        val viewModel = fifth as NameEditViewModel
        // Using or rather than || makes both change checks run on every pass. The number of
        // composer reads therefore stays the same whether or not the keyboard changed.
        val hideChanged = keyboardChanged or c.changedInstance(viewModel)
        var hideKeyboard = c.rememberedValue()
        if (hideChanged || hideKeyboard === SlotMarkers.empty) {
            // The tap action for the icon box is built from the keyboard controller and the view
            // model, with selector 11. It is rebuilt when either of them changes.
            hideKeyboard = KeyboardHideAction(11, keyboard, viewModel)
            c.updateRememberedValue(hideKeyboard)
        }
        val onIconClick = hideKeyboard as Function0<*>
        c.endGroup(false)
        val boxModifier = Clicks.onClick(iconModifier, onIconClick)
        val centered = Alignments.center
        c.startGroup(733328855)
        val boxPolicy = BoxPolicies.boxPolicy(centered, false, c)
        c.startGroup(-1323940314)
        val boxKeyHash = c.compoundKeyHash
        val boxLocals = c.currentLocals()
        val boxContent = ModifierMaterializer.materialize(boxModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        CompositionOps.setNodeValue(c, setMeasurePolicy, boxPolicy)
        CompositionOps.setNodeValue(c, setLocalValues, boxLocals)
        if (c.inserting || c.rememberedValue() != boxKeyHash) {
            z2_2.n(boxKeyHash, c, boxKeyHash, setKeyHash)
        }
        z2_2.o(0, boxContent, NodeUpdater(c), c, 2058660585)
        val iconTint = ThemeColors.current(c).iconTint
        // The icon comes from the name state and is tinted with the theme's current icon tint.
        IconViews.image(nameState.icon, null, null, iconTint, c, 48, 4)
        // Closes the box node and its groups, leaving the row open for the text field that
        // follows.
        GroupHelpers.endGroups(c, false, true, false, false)
        val fieldModifier = modifierRoot.fillMaxWidth(1.0f)
        // A null name is shown as an empty field rather than passed through as null.
        val name = nameState.name ?: ""
        c.startGroup(1775291421)
        val viewModelChanged = c.changedInstance(viewModel)
        var nameChange = c.rememberedValue()
        if (viewModelChanged || nameChange === SlotMarkers.empty) {
            // Text changes reach NameEditActions.onNameChanged on the view model through a
            // one-argument function reference. The reference is cached and rebuilt only when the
            // view model instance changes.
            nameChange = FunctionRefAdapter(
                1, viewModel, NameEditActions::class.java, "onNameChanged", "onNameChanged(Ljava/lang/String;)V", 0, 6
            )
            c.updateRememberedValue(nameChange)
        }
        val onNameChange = nameChange as KFunction<*>
        c.endGroup(false)
        // Validity drives three choices below: the error flag (isError is its negation), the third
        // keyboard setting, and whether a done callback is attached.
        val valid = nameState.isValid
        val isError = !valid
        c.startGroup(1775295302)
        val errorRes = nameState.errorRes
        // The error text is resolved only when a resource id is present. An invalid name with a
        // null errorRes therefore shows the error flag without any error text.
        val errorText = if (errorRes == null) null else StringResources.string(c, errorRes.toInt())
        c.endGroup(false)
        // Only the third argument depends on validity: 7 when the name is valid, 0 otherwise. The
        // other three values are fixed.
        val keyboardSettings = KeyboardSettings(0, 2, if (valid) 7 else 0, 19)
        c.startGroup(1775306382)
        val keyboardCallbacks: KeyboardCallbacks
        // The done listener exists only on the valid branch, inside its own group, so an invalid
        // name gets KeyboardCallbacks.none and no done listener at all. When validity flips, that
        // group and its remembered listener appear or disappear.
        if (valid) {
            c.startGroup(1775308514)
            val doneChanged = c.changedInstance(viewModel)
            var done = c.rememberedValue()
            if (doneChanged || done === SlotMarkers.empty) {
                done = NameDoneListener(viewModel, 0)
                c.updateRememberedValue(done)
            }
            val onDone = done as Function1<*, *>
            c.endGroup(false)
            keyboardCallbacks = KeyboardCallbacks(62, onDone)
        } else {
            keyboardCallbacks = KeyboardCallbacks.none
        }
        c.endGroup(false)
        // The field fills the row width. The cached reference is passed in as a one-argument
        // function, and the error text and error flag come from the checks above.
        TextFields.textField(
            fieldModifier, name, onNameChange as Function1<*, *>, false, false, null, 0L, 25, true, errorText, isError,
            false, keyboardSettings, keyboardCallbacks, 0, c, 113246214, 0, 18552
        )
        // Two closings are needed: the first ends the row that holds the icon box and the field,
        // the second ends the outer clickable column.
        GroupHelpers.endGroups(c, false, true, false, false)
        GroupHelpers.endGroups(c, false, true, false, false)
        return Unit
    }

    /**
     * The same screen as studioScreenContent, with different group keys and label types. Here
     * third is a LabelEditState and fifth a LabelEditViewModel, and text changes go to
     * LabelEditActions.onNameChanged.
     */
    private fun studioScreenContentAlt(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16) {
            val skipping = composerApi as ComposerInstance
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        val modifierRoot = EmptyModifier.instance
        val fillModifier = modifierRoot.fillMaxHeight(1.0f)
        val c = composerApi as ComposerInstance
        c.startGroup(-434092780)
        val focusController = first as FocusController
        val focusChanged = c.changedInstance(focusController)
        var clearFocus = c.rememberedValue()
        if (focusChanged || clearFocus === SlotMarkers.empty) {
            // FocusClearAction gets selector 1 here, compared with 0 in studioScreenContent and 3
            // in renderPostCodeField. The focus controller is the only input that triggers a
            // rebuild.
            clearFocus = FocusClearAction(focusController, 1)
            c.updateRememberedValue(clearFocus)
        }
        val onBackgroundClick = clearFocus as Function0<*>
        c.endGroup(false)
        val columnModifier = Clicks.onClick(fillModifier, onBackgroundClick)
        c.startGroup(-483455358)
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, c)
        c.startGroup(-1323940314)
        val columnKeyHash = c.compoundKeyHash
        val columnLocals = c.currentLocals()
        val nodeFactory = NodeSetters.factory
        val columnContent = ModifierMaterializer.materialize(columnModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        CompositionOps.setNodeValue(c, setMeasurePolicy, columnPolicy)
        val setLocalValues = NodeSetters.setLocalValues
        CompositionOps.setNodeValue(c, setLocalValues, columnLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (c.inserting || c.rememberedValue() != columnKeyHash) {
            z2_2.n(columnKeyHash, c, columnKeyHash, setKeyHash)
        }
        z2_2.o(0, columnContent, NodeUpdater(c), c, 2058660585)
        TextVariant.title.text(
            StringResources.string(c, 2132018071),
            modifierRoot.padding(bottom = Spacing.medium), null, null,
            null, c, 0, 28
        )
        TextVariant.body.text(
            StringResources.string(c, 2132018070),
            modifierRoot.padding(bottom = Spacing.large), null, null,
            null, c, 0, 28
        )
        val rowModifier = modifierRoot.fillMaxWidth(1.0f).focusRequester(second as FocusTarget)
        c.startGroup(693286680)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, c)
        c.startGroup(-1323940314)
        val rowKeyHash = c.compoundKeyHash
        val rowLocals = c.currentLocals()
        val rowContent = ModifierMaterializer.materialize(rowModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        CompositionOps.setNodeValue(c, setMeasurePolicy, rowPolicy)
        CompositionOps.setNodeValue(c, setLocalValues, rowLocals)
        if (c.inserting || c.rememberedValue() != rowKeyHash) {
            z2_2.n(rowKeyHash, c, rowKeyHash, setKeyHash)
        }
        z2_2.o(0, rowContent, NodeUpdater(c), c, 2058660585)
        val iconPadding = modifierRoot.padding(end = Spacing.small)
        val defaultShape = ThemeShapes.defaultShape
        val clipped = ShapeModifiers.clipTo(iconPadding, ShapeTokens.medium(c))
        val borderWidth = ThemeBorders.width
        val labelState = third as LabelEditState
        val borderColor: Color
        // A highlighted label gets the theme highlight border and any other label the outline
        // color. Each branch keeps its own group key so that switching branches does not misread
        // slots.
        if (labelState.highlighted) {
            c.startGroup(-1072110595)
            borderColor = ThemeColors.current(c).highlight
            c.endGroup(false)
        } else {
            c.startGroup(-1071994252)
            borderColor = ThemeColors.current(c).outline
            c.endGroup(false)
        }
        val iconModifier = BorderModifiers.outline(clipped, borderWidth, borderColor, ShapeTokens.medium(c))
            .size(DimenResources.dimen(c, 2131165419).dp)
        c.startGroup(1905092352)
        val keyboard = fourth as KeyboardController
        val keyboardChanged = c.changed(keyboard)
        val viewModel = fifth as LabelEditViewModel
        val hideChanged = keyboardChanged or c.changedInstance(viewModel)
        var hideKeyboard = c.rememberedValue()
        if (hideChanged || hideKeyboard === SlotMarkers.empty) {
            // Selector 12 sets this hide action apart from the name screen's 11. The action is
            // rebuilt when the keyboard controller or the label view model changes.
            hideKeyboard = KeyboardHideAction(12, keyboard, viewModel)
            c.updateRememberedValue(hideKeyboard)
        }
        val onIconClick = hideKeyboard as Function0<*>
        c.endGroup(false)
        val boxModifier = Clicks.onClick(iconModifier, onIconClick)
        val centered = Alignments.center
        c.startGroup(733328855)
        val boxPolicy = BoxPolicies.boxPolicy(centered, false, c)
        c.startGroup(-1323940314)
        val boxKeyHash = c.compoundKeyHash
        val boxLocals = c.currentLocals()
        val boxContent = ModifierMaterializer.materialize(boxModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        CompositionOps.setNodeValue(c, setMeasurePolicy, boxPolicy)
        CompositionOps.setNodeValue(c, setLocalValues, boxLocals)
        if (c.inserting || c.rememberedValue() != boxKeyHash) {
            z2_2.n(boxKeyHash, c, boxKeyHash, setKeyHash)
        }
        z2_2.o(0, boxContent, NodeUpdater(c), c, 2058660585)
        val iconTint = ThemeColors.current(c).iconTint
        IconViews.image(labelState.icon, null, null, iconTint, c, 48, 4)
        GroupHelpers.endGroups(c, false, true, false, false)
        val fieldModifier = modifierRoot.fillMaxWidth(1.0f)
        val name = labelState.name ?: ""
        c.startGroup(1905118027)
        val viewModelChanged = c.changedInstance(viewModel)
        var nameChange = c.rememberedValue()
        if (viewModelChanged || nameChange === SlotMarkers.empty) {
            // A cached reference to LabelEditActions.onNameChanged on the label view model,
            // rebuilt only when that view model instance changes.
            nameChange = FunctionRefAdapter(
                1, viewModel, LabelEditActions::class.java, "onNameChanged", "onNameChanged(Ljava/lang/String;)V", 0, 7
            )
            c.updateRememberedValue(nameChange)
        }
        val onNameChange = nameChange as KFunction<*>
        c.endGroup(false)
        val valid = labelState.isValid
        val isError = !valid
        c.startGroup(1905121908)
        val errorRes = labelState.errorRes
        val errorText = if (errorRes == null) null else StringResources.string(c, errorRes.toInt())
        c.endGroup(false)
        // The validity rules match the name screen. An invalid label shows the error flag, uses 0
        // as the third keyboard setting and gets no done listener. A valid label gets 7 and a
        // LabelDoneListener inside its own group.
        val keyboardSettings = KeyboardSettings(0, 2, if (valid) 7 else 0, 19)
        c.startGroup(1905132988)
        val keyboardCallbacks: KeyboardCallbacks
        if (valid) {
            c.startGroup(1905135120)
            val doneChanged = c.changedInstance(viewModel)
            var done = c.rememberedValue()
            if (doneChanged || done === SlotMarkers.empty) {
                done = LabelDoneListener(viewModel, 0)
                c.updateRememberedValue(done)
            }
            val onDone = done as Function1<*, *>
            c.endGroup(false)
            keyboardCallbacks = KeyboardCallbacks(62, onDone)
        } else {
            keyboardCallbacks = KeyboardCallbacks.none
        }
        c.endGroup(false)
        TextFields.textField(
            fieldModifier, name, onNameChange as Function1<*, *>, false, false, null, 0L, 25, true, errorText, isError,
            false, keyboardSettings, keyboardCallbacks, 0, c, 113246214, 0, 18552
        )
        // Closes the row first and then the outer column, in reverse order of opening.
        GroupHelpers.endGroups(c, false, true, false, false)
        GroupHelpers.endGroups(c, false, true, false, false)
        return Unit
    }

    /**
     * Info card with a title, a subtitle, a nullable Int from third and one action button. Slots:
     * first title String, second optional TextResource, third nullable Int, fourth
     * DialogController, fifth dismiss callback. No layout node is emitted here, because
     * InfoCards.infoCard draws everything.
     */
    private fun outlinedCardContainer(scope: Any?, composer: Any?, changed: Any?): Any? {
        var text: String? = null
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16) {
            val skipping = composerApi as ComposerInstance
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        // A missing subtitle resource becomes an empty string, so the card always receives a
        // non-null subtitle.
        val textResource = second as TextResource?
        if (textResource != null) {
            text = textResource.resolve(composerApi, 0)
        }
        val subtitle = text ?: ""
        val title = first as String
        val cardTexts = CardTexts(title, subtitle)
        val size = CardSize.Large
        // The action label is a fixed string resource. Only its click handler depends on the
        // slots.
        val actionLabel = StringResources.string(composerApi, 2132019110)
        val c = composerApi as ComposerInstance
        c.startGroup(261664193)
        val dialog = fourth as DialogController
        val dialogChanged = c.changedInstance(dialog)
        val onDismiss = fifth as Function0<*>
        // The DismissAction (selector 3) wraps both the dialog controller and the dismiss
        // callback. It is rebuilt when either of them changes.
        val anyChanged = dialogChanged or c.changed(onDismiss)
        var action = c.rememberedValue()
        if (anyChanged || action === SlotMarkers.empty) {
            action = DismissAction(dialog, onDismiss, 3)
            c.updateRememberedValue(action)
        }
        val onActionClick = action as Function0<*>
        c.endGroup(false)
        val cardAction = CardAction(actionLabel, onActionClick)
        // The nullable Int in third is passed through as it is, and the card size is always
        // CardSize.Large.
        InfoCards.infoCard(null, cardTexts, third as Int?, size, cardAction, null, c, 3072, 33)
        return Unit
    }

    /**
     * Lazy column of offset choices. Slots: first is the base UiModifier, widened to full width;
     * second the item List; third the selection callback; fourth the current SunsetSunriseOffset;
     * fifth an Android Context.
     */
    private fun fullscreenOverlayBox(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16) {
            val skipping = composerApi as ComposerInstance
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        val listModifier = (first as UiModifier).fillMaxWidth(1.0f)
        val largeSpacing = Spacing.large
        // The list content gets equal large padding on all four sides. Items are spaced by the
        // extraSmall spacing and centered horizontally.
        val padding = Paddings(largeSpacing, largeSpacing, largeSpacing, largeSpacing)
        val startArrangement = Arrangements.start
        val spacing = Arrangements.spacing(Spacing.extraSmall)
        val horizontalAlignment = Alignments.centerHorizontally
        val c = composerApi as ComposerInstance
        c.startGroup(-619298053)
        val items = second as List<*>
        val itemsChanged = c.changedInstance(items)
        val onSelect = third as Function1<*, *>
        val selectChanged = itemsChanged or c.changed(onSelect)
        val offset = fourth as SunsetSunriseOffset
        val offsetChanged = c.changed(offset) or selectChanged
        val context = fifth as Context
        // The content lambda for the lazy column is rebuilt when the items, the callback, the
        // current offset or the context reports a change. Otherwise the stored lambda is reused
        // across passes.
        val anyChanged = offsetChanged or c.changedInstance(context)
        var content = c.rememberedValue()
        if (anyChanged || content === SlotMarkers.empty) {
            // OffsetListContent captures all four inputs with selector 8. It is the only content
            // handed to the lazy column.
            content = OffsetListContent(items, onSelect, offset, context, 8)
            c.updateRememberedValue(content)
        }
        val listContent = content as Function1<*, *>
        c.endGroup(false)
        LazyLists.lazyColumn(
            listModifier, null, padding, false, spacing, horizontalAlignment, null, false, listContent, c, 196608, 202
        )
        return Unit
    }

    /**
     * Bottom sheet body: a title label, a small spacer, body text in the secondary text color,
     * optional extra content and an optional button row. No column is emitted here, so these
     * children are laid out by whatever calls this block.
     */
    private fun studioBottomSheet(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16) {
            val skipping = composerApi as ComposerInstance
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        TextVariant.title.label(first as String?, null, null, null, null, composerApi, 196608, 30)
        val modifierRoot = EmptyModifier.instance
        Spacers.spacer(composerApi, modifierRoot.size(Spacing.small))
        val body = TextVariant.body
        val secondaryColor = TextColor.secondary
        body.text(second as String?, null, null, secondaryColor, null, composerApi, 196608, 22)
        val c = composerApi as ComposerInstance
        // The group wraps the optional content call. Whether the extra block is present or absent,
        // the slots of the button row that follows stay in place.
        c.startGroup(1320548843)
        val extraContent = fifth as ((Any?, Any?, Any?) -> Any?)?
        if (extraContent != null) {
            // When present, the extra content is called as a three-argument composable, with
            // PaddingValues carrying Spacing.large at the top as its first argument and 0 as its
            // change mask.
            extraContent.invoke(PaddingValues(top = Spacing.large), c, 0)
        }
        c.endGroup(false)
        // The button row appears only when the primary button in third exists. The secondary
        // button in fourth may still be null and is passed on unchanged.
        if ((third as SheetButton?) != null) {
            val buttonModifier =
                modifierRoot.padding(top = Spacing.large)
            SheetButtons.buttonRow(third as SheetButton?, buttonModifier, fourth as SheetButton?, c, 0, 0)
        }
        return Unit
    }

    /**
     * Settings list item. It remembers a coroutine scope, then lays out a padded column with a
     * title, a body and one room settings row per room model. Slots: first
     * PowerOnRoomsSettingsFragment, second PowerOnRoomsSettingsUiState, third and fifth the two
     * room handlers, fourth SheetController.
     */
    private fun lazyItem(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16) {
            val skipping = composerApi as ComposerInstance
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        val c = composerApi as ComposerInstance
        // startRememberGroups returns the stored value. On the first pass that value is
        // SlotMarkers.empty, so a new scope is created and remembered. Later passes reuse it, so
        // the same scope survives recompositions.
        val remembered = GroupHelpers.startRememberGroups(c, 773894976, -492369756)
        val holder = if (remembered === SlotMarkers.empty) {
            GroupHelpers.rememberScope(CompositionOps.createScope(c), c)
        } else {
            remembered
        }
        // These two end calls close the groups opened for the remembered scope, before any layout
        // starts.
        c.endGroup(false)
        val coroutineScope = (holder as ScopeHolder).scope
        c.endGroup(false)
        val startArrangement = Arrangements.start
        val mediumSpacing = Spacing.medium
        val spacing = Arrangements.spacing(mediumSpacing)
        val modifierRoot = EmptyModifier.instance
        val largeSpacing = Spacing.large
        val columnModifier = modifierRoot.padding(horizontal = largeSpacing)
        c.startGroup(-483455358)
        // The column uses the medium spacing as its arrangement, so the title, body and room rows
        // are separated by it, in addition to their own paddings.
        val columnPolicy = ColumnPolicies.columnPolicy(spacing, Alignments.start, c)
        c.startGroup(-1323940314)
        val keyHash = c.compoundKeyHash
        val locals = c.currentLocals()
        val nodeFactory = NodeSetters.factory
        val columnContent = ModifierMaterializer.materialize(columnModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        CompositionOps.setNodeValue(c, NodeSetters.setMeasurePolicy, columnPolicy)
        CompositionOps.setNodeValue(c, NodeSetters.setLocalValues, locals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (c.inserting || c.rememberedValue() != keyHash) {
            z2_2.n(keyHash, c, keyHash, setKeyHash)
        }
        z2_2.o(0, columnContent, NodeUpdater(c), c, 2058660585)
        val title = TextVariant.title
        val fragment = first as PowerOnRoomsSettingsFragment
        // Title and body strings are read through the fragment's getString instead of the
        // composer's resources.
        val titleText = fragment.getString(2132020509)
        title.text(
            titleText, modifierRoot.padding(vertical = mediumSpacing), null, null, null,
            c, 0, 28
        )
        val body = TextVariant.body
        val bodyText = fragment.getString(2132020508)
        body.text(
            bodyText, modifierRoot.padding(bottom = largeSpacing), null,
            null, null, c, 0, 28
        )
        c.startGroup(509959701)
        // The loop adds one item per room model, each with two remembered actions built inside
        // their own groups. An empty list draws only the title and body.
        for (model in (second as PowerOnRoomsSettingsUiState).roomModels) {
            c.startGroup(201558893)
            val firstHandler = third as Function1<*, *>
            // The first action is rebuilt when its handler, the coroutine scope or the sheet
            // controller reports a change. All three checks run because or does not short-circuit.
            val firstChanged = c.changed(firstHandler) or c.changedInstance(coroutineScope)
            val sheet = fourth as SheetController
            val firstAnyChanged = firstChanged or c.changedInstance(sheet)
            var firstAction = c.rememberedValue()
            if (firstAnyChanged || firstAction === SlotMarkers.empty) {
                // RoomSettingAction wraps the handler together with the scope and the sheet. The
                // first action uses selector 0 and the second uses selector 1.
                firstAction = RoomSettingAction(firstHandler, coroutineScope, sheet, 0)
                c.updateRememberedValue(firstAction)
            }
            val onFirstAction = firstAction as Function1<*, *>
            c.endGroup(false)
            c.startGroup(201566579)
            val secondHandler = fifth as Function1<*, *>
            // The second handler from fifth is checked against the same scope and sheet, with its
            // own remembered slot.
            val secondChanged = c.changed(secondHandler) or c.changedInstance(coroutineScope) or c.changedInstance(sheet)
            var secondAction = c.rememberedValue()
            if (secondChanged || secondAction === SlotMarkers.empty) {
                secondAction = RoomSettingAction(secondHandler, coroutineScope, sheet, 1)
                c.updateRememberedValue(secondAction)
            }
            val onSecondAction = secondAction as Function1<*, *>
            c.endGroup(false)
            // The fragment draws this room's row, receiving the model and both remembered actions.
            fragment.roomSettingsItem(model, onFirstAction, onSecondAction, c, 0)
        }
        // Closes the loop group and the column node. The endGroup that follows then closes the
        // outermost column group opened at the start.
        GroupHelpers.endGroups(c, false, false, true, false)
        c.endGroup(false)
        return Unit
    }

    /**
     * Post code entry screen. A full-size column clears focus when tapped and holds a header, a
     * hint line and the post code text field. Slots: first FocusController, second PostCodeState,
     * third PostCodeViewModel, fourth FocusTarget, fifth optional error String.
     */
    private fun renderPostCodeField(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        // The skip check is folded into one condition: skip only when bit 16 is set, bit 1 is
        // clear and the composer is skipping. Either path ends in the same return Unit.
        if ((flags and 0x11) == 16 && (composerApi as ComposerInstance).isSkipping()) {
            (composerApi as ComposerInstance).skipToGroupEnd()
        } else {
            val modifierRoot = EmptyModifier.instance
            val fillModifier = modifierRoot.fillMaxSize(1.0f)
            val c = composerApi as ComposerInstance
            c.startGroup(1525608198)
            val focusController = first as FocusController
            val focusChanged = c.changedInstance(focusController)
            var clearFocus = c.rememberedValue()
            if (focusChanged || clearFocus === SlotMarkers.empty) {
                clearFocus = FocusClearAction(focusController, 3)
                c.updateRememberedValue(clearFocus)
            }
            val onBackgroundClick = clearFocus as Function0<*>
            c.endGroup(false)
            val columnModifier = Clicks.onClick(fillModifier, onBackgroundClick)
            c.startGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, c)
            c.startGroup(-1323940314)
            val keyHash = c.compoundKeyHash
            val locals = c.currentLocals()
            val nodeFactory = NodeSetters.factory
            val columnContent = ModifierMaterializer.materialize(columnModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            CompositionOps.setNodeValue(c, NodeSetters.setMeasurePolicy, columnPolicy)
            CompositionOps.setNodeValue(c, NodeSetters.setLocalValues, locals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (c.inserting || c.rememberedValue() != keyHash) {
                z2_2.n(keyHash, c, keyHash, setKeyHash)
            }
            z2_2.o(0, columnContent, NodeUpdater(c), c, 2058660585)
            Headers.header(
                StringResources.string(c, 2132018549), StringResources.string(c, 2132018548),
                modifierRoot.padding(bottom = Spacing.medium), c, 0, 0
            )
            val hint = StringResources.string(c, 2132020986)
            // The hint's style is taken from the body style of the theme local's type scale and
            // colored with the secondary text color. It sits below the header with large top
            // padding.
            val typeScale = (c.consume(ThemeLocals.localTheme) as ThemeValues).typeScale
            val hintColor = ThemeColors.current(c).secondaryText
            TextComposables.text(
                hint, modifierRoot.padding(top = Spacing.large),
                hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typeScale.bodyStyle as TextStyling, c, 0, 0, 65528
            )
            val postCodeState = second as PostCodeState
            val postCode = postCodeState.postCode
            c.startGroup(-425062369)
            val viewModel = third as PostCodeViewModel
            val viewModelChanged = c.changedInstance(viewModel)
            var updatePostCode = c.rememberedValue()
            // The MethodReference to PostCodeActions.updatePostCode is stored first and then used.
            // It is rebuilt only when the view model instance changes.
            if (viewModelChanged || updatePostCode === SlotMarkers.empty) {
                val reference = MethodReference(
                    1, viewModel, PostCodeActions::class.java, "updatePostCode", "updatePostCode(Ljava/lang/String;)V",
                    0, 10
                )
                c.updateRememberedValue(reference)
                updatePostCode = reference
            }
            val onPostCodeChange = updatePostCode as KFunction<*>
            c.endGroup(false)
            val valid = postCodeState.isValid
            // The second setting here is 3, where the name and label screens use 2. The third
            // setting again follows validity: 7 when valid, 0 when invalid.
            val keyboardSettings = KeyboardSettings(0, 3, if (valid) 7 else 0, 19)
            c.startGroup(-425049428)
            val keyboardCallbacks: KeyboardCallbacks
            // The done action goes to KeyboardDoneListener (selector 12) only for a valid post
            // code. An invalid code gets KeyboardCallbacks.none.
            if (valid) {
                c.startGroup(-425047067)
                val doneChanged = c.changedInstance(viewModel)
                var done = c.rememberedValue()
                if (doneChanged || done === SlotMarkers.empty) {
                    done = KeyboardDoneListener(viewModel, 12)
                    c.updateRememberedValue(done)
                }
                val onDone = done as Function1<*, *>
                c.endGroup(false)
                keyboardCallbacks = KeyboardCallbacks(62, onDone)
            } else {
                keyboardCallbacks = KeyboardCallbacks.none
            }
            c.endGroup(false)
            // The focus target is attached to the field itself, and the error text comes straight
            // from fifth. The error flag is postCodeState.isError, which is read separately from
            // isValid, the value that decides the keyboard setup.
            TextFields.textField(
                modifierRoot.fillMaxWidth(1.0f).focusRequester(fourth as FocusTarget),
                postCode, onPostCodeChange as Function1<*, *>, false, false, null, 0L, 5, false, fifth as String?,
                postCodeState.isError, false, keyboardSettings, keyboardCallbacks, 0, c, 113246208, 0, 18552
            )
            // Closes the column opened for this screen.
            GroupHelpers.endGroups(c, false, true, false, false)
        }
        return Unit
    }

    /**
     * Card row: a weighted column with a label and a caption, followed by two icon buttons. Slots:
     * first CardState, second and third the button click handlers, fourth the label text, fifth
     * the caption text.
     */
    private fun renderOutlinedCard(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && (composerApi as ComposerInstance).isSkipping()) {
            (composerApi as ComposerInstance).skipToGroupEnd()
        } else {
            val modifierRoot = EmptyModifier.instance
            val rowModifier = modifierRoot.fillMaxWidth(1.0f)
            val verticalAlignment = Alignments.centerVertically
            val startArrangement = Arrangements.start
            val spacing = Arrangements.spacing(Spacing.small)
            val c = composerApi as ComposerInstance
            c.startGroup(693286680)
            // Row children are vertically centered and spaced by Spacing.small.
            val rowPolicy = RowPolicies.rowPolicy(spacing, verticalAlignment, c)
            c.startGroup(-1323940314)
            val rowKeyHash = c.compoundKeyHash
            val rowLocals = c.currentLocals()
            val nodeFactory = NodeSetters.factory
            val rowContent = ModifierMaterializer.materialize(rowModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            CompositionOps.setNodeValue(c, setMeasurePolicy, rowPolicy)
            val setLocalValues = NodeSetters.setLocalValues
            CompositionOps.setNodeValue(c, setLocalValues, rowLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (c.inserting || c.rememberedValue() != rowKeyHash) {
                z2_2.n(rowKeyHash, c, rowKeyHash, setKeyHash)
            }
            z2_2.o(0, rowContent, NodeUpdater(c), c, 2058660585)
            // Weight 1 lets the text column take the width left over after the two icon buttons
            // are measured.
            val columnModifier =
                RowWeights.weight(modifierRoot, 1.0f).fillMaxWidth(1.0f)
            c.startGroup(-483455358)
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, c)
            c.startGroup(-1323940314)
            val columnKeyHash = c.compoundKeyHash
            val columnLocals = c.currentLocals()
            val columnContent = ModifierMaterializer.materialize(columnModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            CompositionOps.setNodeValue(c, setMeasurePolicy, columnPolicy)
            CompositionOps.setNodeValue(c, setLocalValues, columnLocals)
            if (c.inserting || c.rememberedValue() != columnKeyHash) {
                z2_2.n(columnKeyHash, c, columnKeyHash, setKeyHash)
            }
            z2_2.o(0, columnContent, NodeUpdater(c), c, 2058660585)
            val body = TextVariant.body
            val cardState = first as CardState
            // Both text colors are derived from the card state. CardTextColor with selector 0
            // colors the label and selector 1 colors the caption.
            val labelColor = CardTextColor(cardState, 0)
            body.label(fourth as String?, null, null, labelColor, null, c, 196608, 22)
            val title = TextVariant.title
            val captionColor = CardTextColor(cardState, 1)
            title.caption(fifth as String?, null, null, captionColor, null, c, 196608, 22)
            // Closes the text column, leaving the row open for the icon buttons.
            GroupHelpers.endGroups(c, false, true, false, false)
            val category = IconCategory.Accessibility
            // Each icon button takes its style and state from the card state. The first button
            // clicks through to the handler in second and the second button through to the handler
            // in third.
            IconButtons.iconButton(
                2131231524, null, null, cardState.firstIconStyle, cardState.firstIconState, 0.0f,
                second as Function0<*>, c, 0, 38
            )
            IconButtons.iconButton(
                2131231674, null, null, cardState.secondIconStyle, cardState.secondIconState, 0.0f,
                third as Function0<*>, c, 0, 38
            )
            // Closes the row opened at the start of this block.
            GroupHelpers.endGroups(c, false, true, false, false)
        }
        return Unit
    }

    /**
     * Sunset and sunrise trigger section: a header, a description, a trigger type selector, an
     * offset selector that opens a sheet, and a notice. The slots follow the kind 9 constructor.
     */
    private fun renderSunsetOffsetItem(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16 && (composerApi as ComposerInstance).isSkipping()) {
            (composerApi as ComposerInstance).skipToGroupEnd()
        } else {
            TriggerSections.header(composerApi, 0)
            TriggerSections.description(composerApi, 0)
            // The selector shows the type from first and reports changes through the callback in
            // third.
            TriggerSections.triggerTypeSelector(
                first as SunsetSunriseTriggerType, third as Function1<*, *>, composerApi, 0
            )
            val c = composerApi as ComposerInstance
            c.startGroup(625420858)
            val coroutineScope = fourth as CoroutineScopeRef
            val scopeChanged = c.changedInstance(coroutineScope)
            val sheet = fifth as SheetController
            // The sheet-opening action depends on the coroutine scope and the sheet controller and
            // is rebuilt when either changes. SheetLauncher gets selector 3.
            val anyChanged = scopeChanged or c.changedInstance(sheet)
            var openSheet = c.rememberedValue()
            if (anyChanged || openSheet === SlotMarkers.empty) {
                openSheet = SheetLauncher(3, coroutineScope, sheet)
                c.updateRememberedValue(openSheet)
            }
            val onOffsetClick = openSheet as Function0<*>
            c.endGroup(false)
            // The offset from second is displayed, and tapping it runs the cached sheet launcher.
            TriggerSections.offsetSelector(second as SunsetSunriseOffset, onOffsetClick, c, 0)
            // The notice has large horizontal padding plus extraLarge top padding, and its two
            // texts are string resources.
            Notices.notice(
                EmptyModifier.instance.padding(horizontal = Spacing.large).padding(top = Spacing.extraLarge),
                StringResources.string(c, 2132018832), StringResources.string(c, 2132018831), null, false, false,
                null, null, null, null, c, 0, 1016
            )
        }
        return Unit
    }

    /**
     * Suggestion input, reached for any kind outside 0 through 9. A column holds a hint, a text
     * field and a horizontally scrolling row of suggestion chips, and a focus effect is launched
     * afterwards. Slots: first SuggestionInputState, second KeyboardController, third FocusTarget,
     * fourth SuggestionInputViewModel, fifth FocusController.
     */
    private fun studioScreenContentDefault(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerApi = composer as ComposerApi
        val flags = (changed as Number).toInt()
        if ((flags and 0x11) == 16) {
            val skipping = composerApi as ComposerInstance
            if (skipping.isSkipping()) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        val startArrangement = Arrangements.start
        // Children are spaced vertically by Spacing.medium, and the column itself is materialized
        // from the empty modifier.
        val spacing = Arrangements.verticalSpacing(Spacing.medium)
        val c = composerApi as ComposerInstance
        c.startGroup(-483455358)
        val modifierRoot = EmptyModifier.instance
        val columnPolicy = ColumnPolicies.columnPolicy(spacing, Alignments.start, c)
        c.startGroup(-1323940314)
        val columnKeyHash = c.compoundKeyHash
        val columnLocals = c.currentLocals()
        val nodeFactory = NodeSetters.factory
        val columnContent = ModifierMaterializer.materialize(modifierRoot)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        CompositionOps.setNodeValue(c, setMeasurePolicy, columnPolicy)
        val setLocalValues = NodeSetters.setLocalValues
        CompositionOps.setNodeValue(c, setLocalValues, columnLocals)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        if (c.inserting || c.rememberedValue() != columnKeyHash) {
            z2_2.n(columnKeyHash, c, columnKeyHash, setKeyHash)
        }
        z2_2.o(0, columnContent, NodeUpdater(c), c, 2058660585)
        // A shared modifier, full width with large horizontal padding, reused by the hint, the
        // input field and the chip row.
        val fieldModifier = modifierRoot.fillMaxWidth(1.0f).padding(horizontal = Spacing.large)
        HintTexts.hint(fieldModifier, StringResources.string(c, 2132017360), null, c, 0, 4)
        val focusTarget = third as FocusTarget
        // The focus target comes first and the shared padding after it, so the padded field is
        // what receives focus requests.
        val inputModifier = modifierRoot.focusRequester(focusTarget).combine(fieldModifier)
        val inputState = first as SuggestionInputState
        val inputText = inputState.inputText
        c.startGroup(-2034527865)
        val viewModel = fourth as SuggestionInputViewModel
        val viewModelChanged = c.changedInstance(viewModel)
        var updateInput = c.rememberedValue()
        if (viewModelChanged || updateInput === SlotMarkers.empty) {
            // Input changes go to SuggestionInputActions.updateInputText through a reference that
            // is rebuilt only when the view model changes.
            updateInput = MethodReference(
                1, viewModel, SuggestionInputActions::class.java, "updateInputText",
                "updateInputText(Ljava/lang/String;)V", 0, 27
            )
            c.updateRememberedValue(updateInput)
        }
        val onInputChange = updateInput as KFunction<*>
        c.endGroup(false)
        val error = inputState.error
        val hasError = error != null
        c.startGroup(-2034523756)
        // The error TextResource is resolved only when present, and hasError follows its presence
        // rather than a separate flag.
        val errorText = if (error == null) null else error.resolve(c, 0)
        c.endGroup(false)
        val keyboardSettings = KeyboardSettings(3, 0, 0, 30)
        c.startGroup(-2034517085)
        val focusController = fifth as FocusController
        // The done action needs both the focus controller and the view model. Unlike the other
        // fields in this class, it is attached regardless of validity.
        val doneChanged = c.changedInstance(focusController) or c.changedInstance(viewModel)
        var done = c.rememberedValue()
        if (doneChanged || done === SlotMarkers.empty) {
            done = InputDoneAction(13, focusController, viewModel)
            c.updateRememberedValue(done)
        }
        val onDone = done as Function1<*, *>
        c.endGroup(false)
        val keyboardCallbacks = KeyboardCallbacks(62, onDone)
        // A locked input state disables the field, and the chips below are still drawn.
        val enabled = !inputState.isLocked
        TextFields.textField(
            inputModifier, inputText, onInputChange as Function1<*, *>, enabled, false, null, 0L, 25, false, errorText,
            hasError, false, keyboardSettings, keyboardCallbacks, 0, c, 12582912, 384, 18800
        )
        // The chip row scrolls horizontally with a remembered scroll state that starts at 0, and
        // then gets the shared padding.
        val chipsModifier =
            ScrollModifiers.horizontalScroll(modifierRoot, ScrollModifiers.rememberScroll(0, c, 1)).combine(fieldModifier)
        val chipSpacing = Arrangements.spacing(Spacing.small)
        c.startGroup(693286680)
        val rowPolicy = RowPolicies.rowPolicy(chipSpacing, Alignments.top, c)
        c.startGroup(-1323940314)
        val rowKeyHash = c.compoundKeyHash
        val rowLocals = c.currentLocals()
        val rowContent = ModifierMaterializer.materialize(chipsModifier)
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(nodeFactory)
        } else {
            c.useNode()
        }
        CompositionOps.setNodeValue(c, setMeasurePolicy, rowPolicy)
        CompositionOps.setNodeValue(c, setLocalValues, rowLocals)
        if (c.inserting || c.rememberedValue() != rowKeyHash) {
            z2_2.n(rowKeyHash, c, rowKeyHash, setKeyHash)
        }
        z2_2.o(0, rowContent, NodeUpdater(c), c, 2058660585)
        c.startGroup(1733034013)
        // Each suggestion is resolved to text and compared with inputState.selected to set its
        // chip's selected flag. Example: suggestions resolving to "Kitchen" and "Hall" with
        // selected equal to "Hall" draw only the second chip as selected.
        for (suggestion in inputState.suggestions as List<TextResource>) {
            val suggestionText = suggestion.resolve(c, 0)
            val selected = suggestionText == inputState.selected
            c.startGroup(-873473223)
            // Each chip's click action is keyed on the view model, its resolved text and the focus
            // controller.
            val selectChanged =
                c.changedInstance(viewModel) or c.changed(suggestionText) or c.changedInstance(focusController)
            var select = c.rememberedValue()
            if (selectChanged || select === SlotMarkers.empty) {
                // ComposeActionLambda carries the view model, this chip's text and the focus
                // controller, with selector 13.
                select = ComposeActionLambda(viewModel, suggestionText, focusController, 13)
                c.updateRememberedValue(select)
            }
            val onSelect = select as Function0<*>
            c.endGroup(false)
            Chips.chip(suggestionText, null, false, null, null, selected, onSelect, c, 0, 30)
        }
        // These calls close the chip loop and the row node, then the column node, and finally the
        // outer column group.
        GroupHelpers.endGroups(c, false, false, true, false)
        GroupHelpers.endGroups(c, false, false, true, false)
        c.endGroup(false)
        val focusRequest = inputState.focusRequest
        c.startGroup(-1427492542)
        val stateChanged = c.changedInstance(inputState)
        val keyboard = second as KeyboardController
        val effectChanged = stateChanged or c.changed(keyboard)
        var effect = c.rememberedValue()
        if (effectChanged || effect === SlotMarkers.empty) {
            // The FocusEffect is built from the input state, the focus target and the keyboard. It
            // is rebuilt when the state instance or the keyboard changes.
            effect = FocusEffect(inputState, focusTarget, keyboard, null)
            c.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<*, *, *>
        c.endGroup(false)
        // The effect block is launched with focusRequest passed alongside it, after the whole
        // layout has been emitted.
        CompositionOps.launchEffect(c, effectBlock, focusRequest)
        return Unit
    }
}
