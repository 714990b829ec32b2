/*
 * Composes one of several pieces of UI, chosen by caseIndex, and reads its inputs from first,
 * second, third and flag. Every case except the last treats the arguments as a scope, a Composer
 * and an Int of change bits. Those cases return early through skipToGroupEnd when the bits and the
 * composer allow skipping. Cases 0 to 4 build, in order: a lazy column with remembered content, a
 * row with an icon, two text lines and a switch, an image-and-text column, a clickable
 * constraint-measured option tile, and a scene card; any other index draws a device button. Within
 * each case, group starts, remember reads and node emission keep a fixed order, because the
 * Composer matches slots by position across recompositions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import alignment.Alignments
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.actions.ToggleAction
import app.colors.TextColors
import app.content.ConstraintContent
import app.lambdas.ChangeLambda
import app.lambdas.MeasureLambda
import app.lambdas.SemanticsLambda
import app.scenecards.SceneCardIcon
import app.scenecards.SceneCardState
import report.store.SceneCardBinding
import app.scenes.SceneOption
import app.tokens.Dimens
import app.tokens.ThemeLocals
import app.tokens.TypesetFactory
import app.ui.components.IconStyle
import app.ui2.ComposeUtils2
import app.ui2.DeviceSelectionButton
import app.ui2.PainterResources
import app.ui2.StringResources
import app.ui2.SwitchComposables
import app.ui2.ThemeColors
import arrange.Arrangements
import arrange.ColumnSupport
import arrange.ContainerScope
import arrange.RowSupport
import arrange.Weights
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import composition.ComposableBlocks
import constraints.InlineConstraintSet
import constraints.LayoutMeasurer
import constraints.LayoutScope
import groups.GroupEnds
import layout.ContentScales
import layout.LayoutSupport
import lists.LazyLists
import lists.ScreenContentScope
import material.Glyphs
import material.Labels
import motion.Tweens
import nodes.NodeOps
import platform.UiLocals
import remembering.ConstraintRemember
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.RuntimeSupport
import runtime.StatePolicies
import semantics.SemanticsSupport
import text.TypeStyle
import widgets.Pictures
import widgets.StudioCard

/**
 * Holds four untyped inputs and a case number with no checks at construction, so an input of the
 * wrong type only fails as a ClassCastException when invoke casts it for the chosen case.
 */
class ComposableLambda : (Any?, Any?, Any?) -> Unit {
    /**
     * Picks the branch in invoke: 0 to 4 have their own branches, and every other value, negative
     * ones included, reaches the device-button branch.
     */
    val caseIndex: Int
    /**
     * Expected type by case: a Modifier for 0 and 3, a (Boolean) -> Unit for 1, a String for 2, a
     * SceneCardBinding for 4 and a DevicesItem otherwise.
     */
    val first: Any?
    val second: Any?
    val flag: Boolean
    /**
     * second is a () -> Unit for 0 and 3, a String for 1, 2 and the last branch, and a
     * SceneCardState for 4; third is a () -> Unit for 0, a String for 1 and 2, a SceneOption for
     * 3, a (Boolean) -> Unit for 4 and a (Device) -> Unit otherwise.
     */
    val third: Any?

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    /**
     * Fills the same fields as the first constructor with the parameters in another order. Here
     * third must be a Function, which matches the cases that cast it to a lambda (0, 4 and the
     * device branch).
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Function<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    /**
     * A third ordering of the same five values; all constructors fill identical fields, so invoke
     * behaves the same whichever one built the instance.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * p1 is the scope or item, p2 the Composer and p3 a Number of change bits; the fields are
     * copied into locals once before the branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val flagValue = flag
        val thirdValue = third
        val firstValue = first
        val secondValue = second
        when (caseIndex) {
            0 -> {
                val scope = p1 as ContainerScope
                val composerValue = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // The infix and binds tighter than ==, so only bits 0x10 and 0x01 are tested: p3 =
                // 0x10 gives 16 and skips the body if the composer is skipping, while p3 = 0x11
                // gives 17 and the body runs.
                if (intValue and 0x11 == 16 && composerValue.skipping) {
                    return composerValue.skipToGroupEnd()
                }
                val modifierValue = c_2.e(firstValue as Modifier, 1.0f)
                val contentPadding = a_2.b(0.0f, Dimens.screenPadding, 0.0f, 0.0f, 13)
                val startArrangement = Arrangements.start
                val spacing = Arrangements.spaced(Dimens.smallSpacing)
                val alignment = Alignments.columnAlignment
                // This group wraps the change checks and the remember slot, so they sit at the
                // same positions on each recomposition.
                composerValue.startReplaceableGroup(457089683)
                val changed = composerValue.changed(flagValue)
                val onFirst = secondValue as () -> Unit
                // The non-short-circuit or makes every changed call run each time; with ||, a true
                // first result would skip the later calls and shift the slots they read.
                val changedFirst = changed or composerValue.changed(onFirst)
                val function = thirdValue as () -> Unit
                val changedAll = changedFirst or composerValue.changed(function)
                // The stored list content is reused until flagValue, onFirst or function changes;
                // Composer.Empty means nothing is stored yet, as on the first composition.
                var content = composerValue.rememberedValue()
                if (changedAll || content === Composer.Empty) {
                    content = OverlayListContent(flagValue, onFirst, function, 0)
                    composerValue.updateRememberedValue(content)
                }
                val listContent = content as (ScreenContentScope) -> Unit
                composerValue.endReplaceableGroup()
                LazyLists.column(
                    modifierValue, null, contentPadding, false, spacing, alignment, null, false,
                    listContent, composerValue, 196608, 202
                )
            }
            // Builds a row: an icon, a text column with the title from second and the subtitle
            // from third, then a switch whose callback is first.
            1 -> {
                val scope = p1 as ContainerScope
                val composerValue = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 && composerValue.skipping) {
                    return composerValue.skipToGroupEnd()
                }
                val base = Modifier
                val rowModifier = c_2.e(base, 1.0f)
                val rowAlignment = Alignments.rowAlignment
                // The row's measure policy, composition locals and compound key hash are read
                // before its node is emitted, then written into that node.
                composerValue.startReplaceableGroup(693286680)
                val rowPolicy = RowSupport.measurePolicy(Arrangements.start, rowAlignment, composerValue)
                composerValue.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerValue.compoundKeyHash
                val rowLocals = composerValue.currentCompositionLocalMap
                val nodeFactory = NodeOps.constructor
                val rowSkippable = LayoutSupport.materializer(rowModifier)
                // Emit the row layout node
                composerValue.startReusableNode()
                // On first composition inserting is true and nodeFactory makes a new node; on
                // recomposition the node already at this position is reused.
                if (composerValue.inserting) {
                    composerValue.createNode(nodeFactory)
                } else {
                    composerValue.useNode()
                }
                val setPolicy = NodeOps.setMeasurePolicy
                RuntimeSupport.setNodeValue(composerValue, setPolicy, rowPolicy)
                val setLocals = NodeOps.setLocals
                RuntimeSupport.setNodeValue(composerValue, setLocals, rowLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when the node is new or the stored hash differs, so
                // an unchanged hash causes no write.
                if (composerValue.inserting || composerValue.rememberedValue() != rowKeyHash) {
                    z2_2.n(rowKeyHash, composerValue, rowKeyHash, setKeyHash)
                }
                z2_2.o(0, rowSkippable, NodeUpdater(composerValue), composerValue, 2058660585)
                val iconModifier = a_2.o(base, 0.0f, 0.0f, Dimens.mediumSpacing, 0.0f, 11)
                Glyphs.show(PainterResources.load(composerValue, 2131231143), null, iconModifier, 0L, composerValue, 48, 8)
                val textModifier = Weights.weight(base, 1.0f)
                val textSpacing = Arrangements.spaced(Dimens.tinySpacing)
                composerValue.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnSupport.measurePolicy(textSpacing, Alignments.columnAlignment, composerValue)
                composerValue.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerValue.compoundKeyHash
                val columnLocals = composerValue.currentCompositionLocalMap
                // The text column reuses nodeFactory, setPolicy, setLocals and setKeyHash from the
                // row and repeats the same create-or-reuse steps.
                val columnSkippable = LayoutSupport.materializer(textModifier)
                // Emit the text column layout node
                composerValue.startReusableNode()
                if (composerValue.inserting) {
                    composerValue.createNode(nodeFactory)
                } else {
                    composerValue.useNode()
                }
                RuntimeSupport.setNodeValue(composerValue, setPolicy, columnPolicy)
                RuntimeSupport.setNodeValue(composerValue, setLocals, columnLocals)
                if (composerValue.inserting || composerValue.rememberedValue() != columnKeyHash) {
                    z2_2.n(columnKeyHash, composerValue, columnKeyHash, setKeyHash)
                }
                z2_2.o(0, columnSkippable, NodeUpdater(composerValue), composerValue, 2058660585)
                val typographyLocal = ThemeLocals.typography
                val titleStyles = composerValue.consume(typographyLocal).titleStyles
                // The title uses the primary title style from the typography local; secondValue
                // must be a String here or the cast throws.
                Labels.show(
                    secondValue as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyles.primary as TypeStyle, composerValue, 0, 0, 65534
                )
                val bodyStyles = composerValue.consume(typographyLocal).bodyStyles
                // The subtitle gets the theme's secondaryText colour and the secondary body style.
                val secondaryColor = ThemeColors.current(composerValue).secondaryText
                Labels.show(
                    thirdValue as String, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyles.secondary as TypeStyle, composerValue, 0, 0, 65530
                )
                GroupEnds.close(composerValue, false, true, false, false)
                // The switch receives the negation of flag: flag = true passes false, and flag =
                // false passes true.
                SwitchComposables.toggle(
                    !flagValue, a_2.o(base, 0.0f, 0.0f, Dimens.smallSpacing, 0.0f, 11), false,
                    IconStyle.Subtle, null, firstValue as (Boolean) -> Unit, composerValue, 3072, 20
                )
                GroupEnds.close(composerValue, false, true, false, false)
            }
            // Builds a padded column inside a lazy item scope: an image, a headline from first,
            // body text from second and, only when flag is set, a note formatted with third.
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composerValue = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 && composerValue.skipping) {
                    return composerValue.skipToGroupEnd()
                }
                val base = Modifier
                val columnModifier = a_2.m(c_2.e(base, 1.0f), Dimens.screenPadding, 0.0f, 2)
                val startArrangement = Arrangements.start
                val columnSpacing = Arrangements.spaced(Dimens.mediumSpacing)
                composerValue.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnSupport.measurePolicy(columnSpacing, Alignments.columnAlignment, composerValue)
                composerValue.startReplaceableGroup(-1323940314)
                val keyHash = composerValue.compoundKeyHash
                val locals = composerValue.currentCompositionLocalMap
                val nodeFactory = NodeOps.constructor
                val skippable = LayoutSupport.materializer(columnModifier)
                // Emit the column layout node
                composerValue.startReusableNode()
                if (composerValue.inserting) {
                    composerValue.createNode(nodeFactory)
                } else {
                    composerValue.useNode()
                }
                RuntimeSupport.setNodeValue(composerValue, NodeOps.setMeasurePolicy, columnPolicy)
                RuntimeSupport.setNodeValue(composerValue, NodeOps.setLocals, locals)
                val setKeyHash = NodeOps.setKeyHash
                if (composerValue.inserting || composerValue.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, composerValue, keyHash, setKeyHash)
                }
                z2_2.o(0, skippable, NodeUpdater(composerValue), composerValue, 2058660585)
                val imageModifier = c_2.e(base, 1.0f)
                Pictures.show(
                    PainterResources.load(composerValue, 2131230915), null, imageModifier, null,
                    ContentScales.standard, 0.0f, null, composerValue, 25008, 104
                )
                val title = TypesetFactory.title
                val primary = TextColors.primary
                title.headline(firstValue as String, null, null, primary, null, composerValue, 0, 22)
                val body = TypesetFactory.body
                val secondary = TextColors.secondary
                body.text(secondValue as String, null, null, secondary, null, composerValue, 0, 22)
                // The group gives the optional note its own slot range, so showing or hiding it
                // does not move the slots of what follows.
                composerValue.startReplaceableGroup(1412085966)
                if (flagValue) {
                    // third is cast only inside this branch, so when flag is false it is never
                    // read; when flag is true it is the single format argument.
                    body.note(
                        StringResources.formatted(2132018025, arrayOf<Any?>(thirdValue as String), composerValue),
                        null, null, TextColors.hint, null, composerValue, 0, 22
                    )
                }
                GroupEnds.close(composerValue, false, false, true, false)
                composerValue.endReplaceableGroup()
            }
            // Builds a clickable option tile whose colours follow flag and whose children are laid
            // out through a measurer, a scope and a constraint set kept in the composition.
            3 -> {
                val scope = p1 as ContainerScope
                val composerValue = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 && composerValue.skipping) {
                    return composerValue.skipToGroupEnd()
                }
                val background: Color
                // Each branch opens a group with its own key, so the two theme reads are tracked
                // separately; for example, flag = true takes accent as the background and
                // accentMuted as the foreground, while false takes surface and surfaceMuted.
                if (flagValue) {
                    composerValue.startReplaceableGroup(-843922015)
                    background = ThemeColors.current(composerValue).accent
                } else {
                    composerValue.startReplaceableGroup(-843921015)
                    background = ThemeColors.current(composerValue).surface
                }
                composerValue.endReplaceableGroup()
                val foreground: Color
                if (flagValue) {
                    composerValue.startReplaceableGroup(-843918207)
                    foreground = ThemeColors.current(composerValue).accentMuted
                } else {
                    composerValue.startReplaceableGroup(-843917207)
                    foreground = ThemeColors.current(composerValue).surfaceMuted
                }
                composerValue.endReplaceableGroup()
                val sizedModifier = c_2.e(c_2.s(firstValue as Modifier, null, 3), 1.0f)
                composerValue.startReplaceableGroup(-843910952)
                val changed = composerValue.changed(flagValue)
                val onToggle = secondValue as () -> Unit
                val changedAll = changed or composerValue.changed(onToggle)
                // The ToggleAction is rebuilt only when flag or onToggle changes, and the stored
                // one is passed to ComposeUtils2.withClick.
                var clickAction = composerValue.rememberedValue()
                if (changedAll || clickAction === Composer.Empty) {
                    clickAction = ToggleAction(flagValue, onToggle, 16)
                    composerValue.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerValue.endReplaceableGroup()
                val clickableModifier = ComposeUtils2.withClick(sizedModifier, onClick)
                composerValue.startReplaceableGroup(-2033384074)
                Tweens.create(0, 0, null, 7)
                composerValue.startReplaceableGroup(-270254335)
                composerValue.endReplaceableGroup()
                // The density is handed to ConstraintRemember.measurer only when the slot below
                // holds no measurer yet.
                val density = composerValue.consume(UiLocals.density)
                // The groups from here on share one key, and each reads its own slot. Their order
                // must stay fixed, or a read would get an object stored by a different group.
                composerValue.startReplaceableGroup(-492369756)
                val rememberedMeasurer = composerValue.rememberedValue()
                val measurerValue = if (rememberedMeasurer === Composer.Empty) {
                    ConstraintRemember.measurer(density, composerValue)
                } else {
                    rememberedMeasurer
                }
                composerValue.endReplaceableGroup()
                val measurer = measurerValue as LayoutMeasurer
                composerValue.startReplaceableGroup(-492369756)
                val rememberedScope = composerValue.rememberedValue()
                val scopeValue = if (rememberedScope === Composer.Empty) {
                    ConstraintRemember.scope(composerValue)
                } else {
                    rememberedScope
                }
                composerValue.endReplaceableGroup()
                val layoutScope = scopeValue as LayoutScope
                composerValue.startReplaceableGroup(-492369756)
                // Starts as false and is created only once; the same state object is given to
                // MeasureLambda, ChangeLambda and ConstraintContent.
                var changedState = composerValue.rememberedValue()
                if (changedState === Composer.Empty) {
                    changedState = RuntimeSupport.stateOf(false, StatePolicies.structural)
                    composerValue.updateRememberedValue(changedState)
                }
                composerValue.endReplaceableGroup()
                val constraintsChanged = changedState as MutableValue
                composerValue.startReplaceableGroup(-492369756)
                val rememberedSet = composerValue.rememberedValue()
                val setValue = if (rememberedSet === Composer.Empty) {
                    ConstraintRemember.constraintSet(layoutScope, composerValue)
                } else {
                    rememberedSet
                }
                composerValue.endReplaceableGroup()
                val constraintSet = setValue as InlineConstraintSet
                composerValue.startReplaceableGroup(-492369756)
                var remeasure = composerValue.rememberedValue()
                if (remeasure === Composer.Empty) {
                    // Like the state above, it is created only on first composition and then
                    // shared by MeasureLambda and ConstraintContent across recompositions.
                    remeasure = RuntimeSupport.stateOf(Unit, StatePolicies.neverEqual)
                    composerValue.updateRememberedValue(remeasure)
                }
                composerValue.endReplaceableGroup()
                val remeasureState = remeasure as MutableValue
                val measurePolicy = MeasureLambda(remeasureState, measurer, constraintSet, constraintsChanged, 25)
                val onChange = ChangeLambda(constraintsChanged, constraintSet, 25)
                // The semantics modifier wraps the clickable one, and SemanticsLambda gets the
                // same measurer that the measure policy uses.
                val semanticsModifier = SemanticsSupport.semantics(clickableModifier, false, SemanticsLambda(measurer, 25))
                val onSelect = secondValue as () -> Unit
                val option = thirdValue as SceneOption
                // Reads the flag field directly, so it equals flagValue.
                val selected = flag
                // The content block captures the colours, the option, selected and onSelect;
                // onSelect is the same second lambda cast as onToggle above.
                LayoutSupport.multiMeasureLayout(
                    semanticsModifier,
                    ComposableBlocks.create(
                        composerValue, -1908965773,
                        ConstraintContent(remeasureState, layoutScope, onChange, option, background, selected, onSelect, foreground)
                    ),
                    measurePolicy, composerValue, 48
                )
                // Closes the group opened before Tweens.create, after every nested group above has
                // ended.
                composerValue.endReplaceableGroup()
            }
            // Draws a scene card from the SceneCardBinding in first, the selection mode of the
            // SceneCardState in second and the (Boolean) -> Unit callback in third.
            4 -> {
                val scope = p1 as ContainerScope
                val composerValue = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if (intValue and 0x11 == 16 && composerValue.skipping) {
                    return composerValue.skipToGroupEnd()
                }
                val bindingEntry = firstValue as SceneCardBinding
                val cardColor: Color
                // Selected cards use accent and the others accentMuted, and each branch opens a
                // group with its own key.
                if (bindingEntry.isSelected()) {
                    composerValue.startReplaceableGroup(969489756)
                    cardColor = ThemeColors.current(composerValue).accent
                } else {
                    composerValue.startReplaceableGroup(969490748)
                    cardColor = ThemeColors.current(composerValue).accentMuted
                }
                composerValue.endReplaceableGroup()
                val icon = ComposableBlocks.create(composerValue, 1218390425, SceneCardIcon(bindingEntry, 0))
                val name = bindingEntry.name
                composerValue.startReplaceableGroup(969504292)
                // Only unselected cards get a subtitle string, and selected ones pass null. The
                // surrounding group keeps the StringResources read in a fixed slot whichever way
                // this goes.
                val subtitle = if (!bindingEntry.isSelected()) StringResources.text(composerValue, 2132019063) else null
                composerValue.endReplaceableGroup()
                // The selection argument is flagValue || isSelected(): flag = true marks every
                // card, while flag = false leaves it to the binding.
                StudioCard.show(
                    null, cardColor, icon, name, subtitle, false, (secondValue as SceneCardState).selectionMode,
                    flagValue || bindingEntry.isSelected(), null, thirdValue as (Boolean) -> Unit, composerValue, 390, 288
                )
            }
            else -> {
                // Reached by every caseIndex outside 0 to 4, with no skip check; the device shown
                // comes from the DevicesItem in first.
                val device = p1 as Device
                val composerValue = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val item = firstValue as DevicesItem
                val devInfo = item.device
                // When the item holds no device, nothing is emitted for this call.
                if (devInfo != null) {
                    DeviceSelectionButton(
                        flag,
                        devInfo,
                        secondValue as String,
                        thirdValue as (Device) -> Unit,
                        composerValue,
                        0
                    )
                }
            }
        }
    }
}
