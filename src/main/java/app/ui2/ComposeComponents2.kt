/*
 * Builds screen pieces by driving the Compose Composer directly: a pill-shaped text label, an info
 * header with a link, an empty state, a loading animation, an item list, two cards on a shared
 * card container, a round icon button and a themed wrapper. It also holds argument and state
 * checks and a lenient "%s" formatter. Each composable opens a restart group and folds the
 * caller's change bits, plus a defaults mask where there is one, into a dirty mask. It skips its
 * body when every tracked argument is marked unchanged; otherwise it resolves defaults between
 * startDefaults and endDefaults and emits layout nodes. It then stores a restart block built from
 * its arguments, and TitleCard and DetailCard both render through CardContainer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import android.graphics.PorterDuff
import androidx.compose.ui.platform.LocalContext

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Spanned
import buttonstyles.ButtonVariants
import clicks.ClickSemantics
import clicks.ThemedContentRestart
import com.google.android.gms.internal.measurement.z2_2
import components.Borders
import components.Clips
import components.Flows
import components.Images
import components.RemoteImages
import concat.StringConcat
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.rememberBoxMeasurePolicy
import containers.ColumnLayouts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import containers.Spacers
import app.tokens.Dimens
import emptystate.EmptyStateRestart
import errors.UnmatchedBranchException
import fonts.FontWeight
import graphics.BlendColorFilter
import graphics.BlendFilters
import app.graphics.ColorValue
import groups.GroupEnds
import header.InfoHeaderRestart
import images.DrawableImage
import joins.StringJoins
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import app.ui.compose5.modifierMaterializerOf
import links.LinkClick
import listscreen.ItemListRestart
import material.MaterialTexts
import androidx.compose.ui.node.ComposeUiNode
import restart.CardContainerRestart
import restart.DetailCardBody
import restart.DetailCardRestart
import restart.IconCircleButtonRestart
import restart.ListHeaderContent
import restart.StyledTextRestart
import restart.TitleCardBody
import restart.TitleCardRestart
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.Updater
import runtime.SkippableUpdater
import screens.ClickForwarder
import screens.ItemListContent
import screens.LoadingAnimationRestart
import shapes.Circles
import spans.SpannedTextUpdater
import style.TextAlign
import style.TextDecorations
import text.TextStyle
import app.ui2.AppTheme
import theme.Shapes
import theme.Spacing
import theme.Strokes
import theme.ThemeLocals
import toolbar.Toolbars
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import ui.Modifier
import androidx.compose.ui.draw.clip
import units.DpValue
import viewinterop.AndroidViews
import viewmodel.ListViewModel
import views.TextViewFactory
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.BoxScopeInstance
import app.ui2.lowered.PackedTheme as AppColors
import app.ui2.lowered.LoweredButtons as Buttons
import app.ui2.lowered.border
import app.ui2.lowered.then
import app.ui2.lowered.padding
import app.ui2.lowered.height
import app.ui2.lowered.toArgb
import app.ui2.lowered.size
import app.ui2.lowered.background

/** The click and content callbacks of these composables: no, one and two arguments. */
private typealias Action = () -> Unit
private typealias Action1 = (Any?) -> Any?
private typealias Action2 = (Any?, Any?) -> Any?

// Composables in their compiled form: the bit masks track which arguments changed since the last composition.
object ComposeComponents2 {

    // Draws text in a pill-shaped box whose colors follow isDarkModeEnabled: accent background and
    // primary text when true, surface and onSurface otherwise. drawBorder adds a 1f primary border
    // in the same pill shape, and the padding action is handed to ClickSemantics with the box's
    // modifier. A null letterSpacingText falls back to the theme's bodyStyles.medium and a null
    // fontWeight to FontWeight.emphasized.
    @JvmStatic
    fun StyledText(
        text: String,
        modifier: Modifier,
        isDarkModeEnabled: Boolean,
        letterSpacingText: TextStyle?,
        fontWeight: FontWeight?,
        drawBorder: Boolean,
        letterSpacingValue: Float,
        padding: Action,
        composer: Composer,
        changed: Int,
    ) {
        var isDarkMode = isDarkModeEnabled
        var showBorder = drawBorder
        // Every composable here casts to ComposerImpl, so a Composer of any other class makes this
        // cast throw ClassCastException.
        val composerImpl = composer as ComposerImpl
        // The restart group opened here is closed by endRestartGroup at the end on both the skip
        // path and the drawing path; the int is the group's key.
        composerImpl.startRestartGroup(2113727829)
        var dirty: Int
        // Each argument owns three bits of changed, text's starting at bit 1. When the caller left
        // text's bits at zero, the comparison fills them with 4 (differs from the last
        // composition) or 2 (same), so changed = 0 with an unchanged text gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // modifier's slot is bits 4 to 6, and 0x30 tests whether the caller already set it; 32
        // marks it changed and 16 unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        var dirty2 = 0x36000 or (if ((changed and 0xc00) == 0) dirty or 0x580 else dirty or 0x180)
        // letterSpacingValue sits in the seventh slot (bits 19 to 21), so its unchanged and
        // changed marks are 0x80000 and 0x100000.
        if ((0x180000 and changed) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changed(letterSpacingValue)) 1048576 else 524288)
        }
        // padding is a lambda and is compared by instance in the eighth slot (bits 22 to 24).
        if ((0xc00000 and changed) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changedInstance(padding)) 8388608 else 4194304)
        }
        val style: TextStyle?
        val weight: FontWeight?
        if ((0x492493 and dirty2) == 4793490 && composerImpl.canSkip()) {
            // On the skip path style and weight stay as passed, and these are the values the
            // restart block below receives.
            composerImpl.skipToGroupEnd()
            style = letterSpacingText
            weight = fontWeight
        } else {
            composerImpl.startDefaults()
            val dirty3: Int
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the passed style and weight are kept instead of being looked up again.
            if ((changed and 1) != 0 && !composerImpl.areDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                dirty3 = dirty2 and 0x1c00.inv()
                style = letterSpacingText
                weight = fontWeight
            } else {
                // The theme is read only when defaults are evaluated.
                val bodyStyles = (composerImpl.consume(ThemeLocals.localTheme) as AppTheme).bodyStyles
                dirty3 = dirty2 and 0x1c00.inv()
                weight = fontWeight ?: FontWeight.emphasized
                style = letterSpacingText ?: bodyStyles.medium as TextStyle
            }
            composerImpl.endDefaults()
            // Each color branch sits in its own replaceable group with a distinct key, so the two
            // branches never share slot positions when isDarkModeEnabled flips between
            // compositions.
            val background: Long
            if (isDarkMode) {
                composerImpl.startReplaceableGroup(-2069352660)
                background = AppColors.current(composerImpl).accent
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceableGroup(-2069265643)
                background = AppColors.current(composerImpl).surface
                composerImpl.end(false)
            }
            val pillShape = Shapes.pill
            // The order matters. The pill background goes on the caller's modifier first, then the
            // border when drawBorder is true (a bare Modifier otherwise), and
            // ComposedModifiers.composed with ClickSemantics is applied over both.
            val backgroundModifier = modifier.background(background, pillShape)
            val emptyModifier = Modifier
            val clickableModifier = ComposedModifiers.composed(
                backgroundModifier.then(
                    if (showBorder) Borders.border(emptyModifier, 1f, AppColors.current(composerImpl).primary, pillShape)
                    else emptyModifier
                ),
                ClickSemantics(padding, 4)
            )
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val factory = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(clickableModifier)
            composerImpl.startReusableNode()
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused. The two Updater.set calls then refresh its measure
            // policy and composition locals in either case.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // This branch runs when the node is new or when the remembered value differs from the
            // current compound key hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z2_2.o(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val textModifier = emptyModifier.padding(Spacing.medium, Spacing.small)
            // textBackground repeats the container's color choice, so the text's own background
            // matches the pill in both modes.
            val textBackground: Long
            if (isDarkMode) {
                composerImpl.startReplaceableGroup(-1914566603)
                textBackground = AppColors.current(composerImpl).accent
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceableGroup(-1914487522)
                textBackground = AppColors.current(composerImpl).surface
                composerImpl.end(false)
            }
            // Unlike the blocks above, both branches open a group here, and the single end(false)
            // after the if closes whichever one was started.
            val textColor: Long
            if (isDarkMode) {
                composerImpl.startReplaceableGroup(-2139964081)
                textColor = AppColors.current(composerImpl).primary
            } else {
                composerImpl.startReplaceableGroup(-2139963081)
                textColor = AppColors.current(composerImpl).onSurface
            }
            composerImpl.end(false)
            // Change bits are remapped to styledText's parameter positions. (dirty3 shl 3) and
            // 0x70 moves text from slot 0 to slot 1, and 0x380000 and (dirty3 shl 6) moves
            // fontWeight from slot 4 to slot 6. (dirty3 shr 12) and 0x380 moves letterSpacingValue
            // into slot 2 of the second mask, which is parameter 12. For an unchanged text, 2 shl
            // 3 gives 16, the unchanged mark of slot 1.
            Texts.styledText(
                textModifier, text, textColor, textBackground, 0L, null, weight, null, 0L, null, null, 0L,
                letterSpacingValue, null, style, composerImpl,
                ((dirty3 shl 3) and 0x70) or (0x380000 and (dirty3 shl 6)), (dirty3 shr 12) and 0x380, 12208
            )
            GroupEnds.endGroups(composerImpl, false, true, false, false)
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // block stored in it receives the arguments and the original changed bits, with style and
        // weight already resolved.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = StyledTextRestart(
                text, modifier, isDarkMode, style, weight, showBorder, letterSpacingValue, padding, changed
            )
        }
    }

    // Stacks four items in a full-width column spaced by Spacing.regular. First comes a standard
    // toolbar titled from a string resource, then a full-width drawable image, then the Spanned
    // message in an Android view. Last is linkText as underlined primary-colored text whose taps
    // reach onLinkClick through LinkClick.
    @JvmStatic
    fun InfoHeader(message: Spanned, linkText: String, onLinkClick: Action, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(922844186)
        var dirty: Int
        if ((changed and 6) == 0) {
            // message, linkText and onLinkClick are all compared by instance, so an equal but
            // distinct Spanned still counts as changed.
            dirty = (if (composerImpl.changedInstance(message)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(linkText)) 32 else 16)
        }
        // The third slot is folded in inline. 0x93 covers bit 0 and the low bit of the three
        // slots, and 146 (0x92) means all three are unchanged.
        if (((if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onLinkClick)) 256 else 128) else dirty) and 0x93) == 146 &&
            composerImpl.canSkip()
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            // The primary color is turned into an ARGB int because that int is what the Android
            // view's updater is built with and what invalidates it below.
            val textColor = AppColors.current(composerImpl).primary.toArgb()
            val emptyModifier = Modifier
            val fillModifier = emptyModifier.fillMaxWidth(1.0f)
            val topArrangement = Arrangement.Top
            val spacing = Arrangement.spacedBy(Spacing.regular)
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayouts.measurePolicy(spacing, Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val factory = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(fillModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z2_2.o(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The toolbar title is read from the context's string resources each time this body
            // runs.
            Toolbars.standard.show(composerImpl.consume(LocalContext).getString(2132019084), null, null, null, null, composerImpl, 0, 30)
            val imageModifier = emptyModifier.fillMaxWidth(1.0f)
            RemoteImages.image(DrawableImage(2131232331), imageModifier, ContentScale.FillWidth, composerImpl, 3504, 0)
            val viewModifier = emptyModifier.padding(top = Spacing.large)
            // The view factory is created only while the slot still holds Composer.Empty, which is
            // on the first composition. After that the same TextViewFactory is returned and never
            // replaced.
            composerImpl.startReplaceableGroup(1422011837)
            var factoryValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (factoryValue === empty) {
                factoryValue = TextViewFactory(9)
                composerImpl.updateRememberedValue(factoryValue)
            }
            val viewFactory = factoryValue as Action1
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(1422014091)
            // The two checks are joined with a non-short-circuit or, so each one runs on every
            // pass and keeps its slot position. The updater is rebuilt on first use or when the
            // message instance or the ARGB color changes.
            val invalid = composerImpl.changedInstance(message) or composerImpl.changed(textColor)
            var updateValue = composerImpl.rememberedValue()
            if (invalid || updateValue === empty) {
                updateValue = SpannedTextUpdater(textColor, 6, message)
                composerImpl.updateRememberedValue(updateValue)
            }
            val viewUpdate = updateValue as Action1
            composerImpl.end(false)
            AndroidViews.androidView(viewFactory, viewModifier, viewUpdate, composerImpl, 6, 0)
            // The link's tap handling is attached through ComposedModifiers.composed with
            // LinkClick around onLinkClick. The text itself carries the underline decoration and
            // bodyStyles.regular.
            val linkModifier = ComposedModifiers.composed(emptyModifier, LinkClick(onLinkClick, 24))
            val linkString = linkText.toString()
            val bodyStyles = (composerImpl.consume(ThemeLocals.localTheme) as AppTheme).bodyStyles
            MaterialTexts.text(
                linkString, linkModifier, AppColors.current(composerImpl).primary, 0L, null, null, null, 0L,
                TextDecorations.underline, null, 0L, 0, false, 0, 0, null, bodyStyles.regular as TextStyle,
                composerImpl, 100663296, 0, 65272
            )
            GroupEnds.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = InfoHeaderRestart(message, linkText, onLinkClick, changed, 7)
        }
    }

    // Shows a centered placeholder in a box that fills the screen below Spacing.huge of top
    // padding. Inside, a column centered horizontally and spaced by Spacing.regular holds an
    // image, an emphasized message from a string resource, a spacer, and a filled primary button
    // that calls onAction.
    @JvmStatic
    fun EmptyState(onAction: Action, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1597483418)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(onAction)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // With one argument only bit 0 and slot 0 matter. Masking with 3 and comparing to 2 skips
        // when onAction is unchanged and bit 0 is clear.
        if ((dirty and 3) == 2 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier
            val boxModifier = emptyModifier.fillMaxSize(1.0f).padding(top = Spacing.huge)
            val center = Alignment.Center
            composerImpl.startReplaceableGroup(733328855)
            val boxPolicy = rememberBoxMeasurePolicy(center, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap()
            // The node factory and setter keys fetched for the box are reused for the inner
            // column, which runs the same create-or-reuse steps.
            val factory = ComposeUiNode.Constructor
            val boxContent = modifierMaterializerOf(boxModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                z2_2.n(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            z2_2.o(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val topArrangement = Arrangement.Top
            val spacing = Arrangement.spacedBy(Spacing.regular)
            val centerHorizontally = Alignment.CenterHorizontally
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayouts.measurePolicy(spacing, centerHorizontally, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnContent = modifierMaterializerOf(emptyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                z2_2.n(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            z2_2.o(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            val imageModifier = emptyModifier.padding(bottom = Spacing.tiny)
            Images.image(invokeComposableForResult(composerImpl) { painterResource(2131232361) }, null, imageModifier, null, null, 0.0f, null, composerImpl, 48, 120)
            val message = composerImpl.consume(LocalContext).getString(2132018742)
            val bodyStyles = (composerImpl.consume(ThemeLocals.localTheme) as AppTheme).bodyStyles
            val weight = FontWeight.emphasized
            // The message style is bodyStyles.regular copied with FontWeight.emphasized as its
            // weight.
            val messageStyle = TextStyle.copyWith(
                bodyStyles.regular as TextStyle, 0L, 0L, weight, null, null, 0L, null, 0L, null, 0, 0L, null, null, 16777211
            )
            MaterialTexts.text(
                message, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                messageStyle, composerImpl, 0, 0, 65022
            )
            Spacers.spacer(composerImpl, emptyModifier.padding(Spacing.medium))
            // (dirty shl 27) and 0x70000000 moves onAction's change bits from slot 0 to slot 9,
            // the position onAction holds in primaryButton's arguments. The button text comes from
            // a string resource.
            Buttons.primaryButton(
                composerImpl.consume(LocalContext).getString(2132019146), null, false, ButtonVariants.filled, null, false,
                null, null, null, onAction, composerImpl, (dirty shl 27) and 0x70000000, 502
            )
            // Two closing calls, matching the column and then the box opened above.
            GroupEnds.endGroups(composerImpl, false, true, false, false)
            GroupEnds.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = EmptyStateRestart(changed, 24, onAction)
        }
    }

    // Shows Animations.lottie at a height of 400f. The function has no arguments of its own, so
    // only the caller's change bits decide whether it is skipped.
    @JvmStatic
    fun LoadingAnimation(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1217536647)
        // changed == 0 means the caller set no bits at all, so the body may be skipped whenever
        // the composer allows it.
        if (changed == 0 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            val emptyModifier = Modifier
            val loaderSize = Dimens.loaderSize
            Animations.lottie(
                emptyModifier.height(400f), 0.0f, 2131951697, true, false, null, 0,
                null, composerImpl, 3072, 498
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = LoadingAnimationRestart(changed, 19)
        }
    }

    // Renders the view model's items as a full-size lazy list, with a header from
    // ListHeaderContent around onBack and a remembered content builder.
    @JvmStatic
    fun ItemList(viewModel: ListViewModel, onBack: Action, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1778136938)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onBack)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            val context = composerImpl.consume(LocalContext) as Context
            // items is read through Flows.collectAsState, and the resulting state object takes
            // part in the invalidation check below.
            val itemsState = Flows.collectAsState(viewModel.items, composerImpl)
            val fillModifier = Modifier.fillMaxSize(1.0f)
            val header = ComposableLambdas.create(composerImpl, 763775228, ListHeaderContent(onBack, 22))
            composerImpl.startReplaceableGroup(1446372367)
            // The list content is rebuilt on first composition, when onBack's slot is marked
            // changed ((dirty and 0x70) == 32), or when the state object, view model or context
            // instance differs. An unchanged onBack gives 16 in that slot, so that term is false.
            // The or operators evaluate every changed call, so each keeps its slot position.
            val invalid = ((dirty and 0x70) == 32) or
                (composerImpl.changed(itemsState) or composerImpl.changedInstance(viewModel) or composerImpl.changedInstance(context))
            var content = composerImpl.rememberedValue()
            if (invalid || content === Composer.Empty) {
                val listContent = ItemListContent(viewModel, onBack, itemsState, context, 22)
                composerImpl.updateRememberedValue(listContent)
                content = listContent
            }
            val listBuilder = content as Action1
            composerImpl.end(false)
            // The first change value 6 is the static mark for slot 0, since fillModifier is built
            // only from constants here.
            Lists.lazyList(
                fillModifier, null, false, null, null, null, false, false, false, false, false, false, false, null,
                0L, header, null, listBuilder, composerImpl, 6, 196608, 98302
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ItemListRestart(viewModel, onBack, changed, 4)
        }
    }

    // Lays out a selectable card through CardContainer. Title, subtitle, icon, selection state,
    // click and trailing content go into a TitleCardBody lambda, while borderColor and borderWidth
    // style the container. defaults has one bit per parameter position, bit 0 for modifier up to
    // bit 16 for trailingContent, and a set bit means the caller omitted that argument.
    @JvmStatic
    fun TitleCard(
        modifier: Modifier?,
        enabled: Boolean,
        selected: Boolean,
        title: String,
        subtitle: String?,
        titleStyle: TextStyle?,
        subtitleStyle: TextStyle?,
        titleMaxLines: Int,
        subtitleMaxLines: Int,
        onClick: Action?,
        containerColor: Long,
        titleColor: Long,
        subtitleColor: Long,
        borderColor: Long,
        borderWidth: Float,
        iconRes: Int,
        trailingContent: Action2?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        var isEnabled = enabled
        var isSelected = selected
        var titleLines = titleMaxLines
        var subtitleLines = subtitleMaxLines
        var container = containerColor
        var titleTint = titleColor
        var subtitleTint = subtitleColor
        var border = borderColor
        var width = borderWidth
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1582778373)
        val modifierDefault = defaults and 1
        var dirty: Int
        // An omitted argument's slot gets a static mark without any comparison (6 for slot 0, 0x30
        // for slot 1), since its value comes from the defaults below.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val enabledDefault = defaults and 2
        if (enabledDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(isEnabled)) 32 else 16)
        }
        var dirty2 = dirty or 0x180
        if ((changed and 0xc00) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changed(title)) 2048 else 1024)
        }
        val subtitleDefault = defaults and 0x10
        var subtitleText: String?
        if (subtitleDefault != 0) {
            dirty2 = dirty2 or 0x6000
            subtitleText = subtitle
        } else if ((changed and 0x6000) == 0) {
            subtitleText = subtitle
            dirty2 = dirty2 or (if (composerImpl.changed(subtitle)) 16384 else 8192)
        } else {
            subtitleText = subtitle
        }
        var titleTextStyle: TextStyle?
        if ((changed and 0x30000) == 0) {
            val styleBits: Int
            if ((defaults and 0x20) == 0) {
                titleTextStyle = titleStyle
                if (composerImpl.changed(titleStyle)) {
                    styleBits = 131072
                } else {
                    styleBits = 65536
                }
            } else {
                titleTextStyle = titleStyle
                styleBits = 65536
            }
            dirty2 = dirty2 or styleBits
        } else {
            titleTextStyle = titleStyle
        }
        val unchangedBits = 524288
        var subtitleTextStyle: TextStyle?
        if ((changed and 0x180000) == 0) {
            subtitleTextStyle = subtitleStyle
            // The subtitle style is compared only when supplied (bit 6 of defaults clear); an
            // omitted one is marked unchanged with 524288.
            dirty2 = dirty2 or (if ((defaults and 0x40) == 0 && composerImpl.changed(subtitleStyle)) 1048576 else 524288)
        } else {
            subtitleTextStyle = subtitleStyle
        }
        var dirty3 = dirty2 or 0x6c00000
        val onClickDefault = defaults and 0x200
        // An omitted onClick adds 0x30000000, the static mark of slot 9, in addition to the marks
        // already set for slots 7 and 8.
        if (onClickDefault != 0) {
            dirty3 = dirty2 or 0x36c00000
        } else if ((0x30000000 and changed) == 0) {
            dirty3 = dirty3 or (if (composerImpl.changedInstance(onClick)) 536870912 else 268435456)
        }
        // changed covers parameters 0 to 9 and changed1 those from 10 onward. In changed1, slot 1
        // is titleColor, slot 2 subtitleColor, slot 3 borderColor, slot 4 borderWidth, slot 5
        // iconRes and slot 6 trailingContent.
        var dirty4: Int
        if ((changed1 and 0x30) == 0) {
            dirty4 = changed1 or 0x10
        } else {
            dirty4 = changed1
        }
        if ((changed1 and 0x180) == 0) {
            dirty4 = dirty4 or 0x80
        }
        if ((changed1 and 0xc00) == 0) {
            dirty4 = dirty4 or (if ((defaults and 0x2000) == 0 && composerImpl.changed(border)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty4 = dirty4 or 0x2000
        }
        if ((changed1 and 0x30000) == 0) {
            dirty4 = dirty4 or (if (composerImpl.changed(iconRes)) 131072 else 65536)
        }
        val trailingDefault = defaults and 0x10000
        if (trailingDefault != 0) {
            dirty4 = dirty4 or 0x180000
        } else if ((changed1 and 0x180000) == 0) {
            dirty4 = dirty4 or (if (composerImpl.changedInstance(trailingContent)) 1048576 else unchangedBits)
        }
        val resolvedModifier: Modifier?
        val resolvedOnClick: Action?
        val resolvedTrailing: Action2?
        if ((dirty3 and 0x12492493) == 306783378 && (0x92491 and dirty4) == 599184 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedOnClick = onClick
            resolvedTrailing = trailingContent
        } else {
            composerImpl.startDefaults()
            val dirty5: Int
            // When the defaults group is skipped, the same slots are cleared as in the evaluating
            // branch below, so both paths hand CardContainer the same mask shape.
            if ((changed and 1) != 0 && !composerImpl.areDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 0x20) != 0) {
                    dirty3 = dirty3 and 0x70000.inv()
                }
                dirty3 = if ((defaults and 0x40) != 0) dirty3 and 0x380000.inv() else dirty3
                dirty5 = (if ((defaults and 0x2000) != 0) dirty4 and 0x1ffe.inv() else dirty4 and 0x3fe.inv()) and 0xe000.inv()
                resolvedModifier = modifier
                resolvedOnClick = onClick
                resolvedTrailing = trailingContent
            } else {
                // Omitted arguments get Modifier, enabled true, selected false, no subtitle, the
                // theme's titleStyles.primary and bodyStyles.small, and no click or trailing
                // content. Container, title and subtitle colors become neutral, the border becomes
                // outline, the width Strokes.width, and both line limits Int.MAX_VALUE.
                resolvedModifier = if (modifierDefault != 0) Modifier else modifier
                isEnabled = if (enabledDefault != 0) true else isEnabled
                if (subtitleDefault != 0) {
                    subtitleText = null
                }
                if ((defaults and 0x20) != 0) {
                    val titleStyles = (composerImpl.consume(ThemeLocals.localTheme) as AppTheme).titleStyles
                    dirty3 = dirty3 and 0x70000.inv()
                    titleTextStyle = titleStyles.primary as TextStyle
                }
                if ((defaults and 0x40) != 0) {
                    subtitleTextStyle = (composerImpl.consume(ThemeLocals.localTheme) as AppTheme).bodyStyles.small as TextStyle
                    dirty3 = dirty3 and 0x380000.inv()
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null
                } else {
                    resolvedOnClick = onClick
                }
                if ((defaults and 0x400) != 0) {
                    container = AppColors.current(composerImpl).neutral
                }
                if ((defaults and 0x800) != 0) {
                    titleTint = AppColors.current(composerImpl).neutral
                }
                if ((defaults and 0x1000) != 0) {
                    subtitleTint = AppColors.current(composerImpl).neutral
                }
                var dirty6 = dirty4 and 0x3fe.inv()
                // Worked case: defaults = 0x6000 sets bits 13 and 14, so border becomes the
                // outline color and width becomes Strokes.width. Because 0x1ffe spans slots 0 to
                // 3, dirty6 then keeps no mark for borderColor, and CardContainer compares that
                // color itself.
                if ((defaults and 0x2000) != 0) {
                    border = AppColors.current(composerImpl).outline
                    dirty6 = dirty4 and 0x1ffe.inv()
                }
                if ((defaults and 0x4000) != 0) {
                    width = Strokes.width
                }
                dirty5 = dirty6 and 0xe000.inv()
                if ((defaults and 4) != 0) {
                    isSelected = false
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = null
                } else {
                    resolvedTrailing = trailingContent
                }
                if ((defaults and 0x80) != 0) {
                    titleLines = Int.MAX_VALUE
                }
                if ((defaults and 0x100) != 0) {
                    subtitleLines = Int.MAX_VALUE
                }
            }
            composerImpl.endDefaults()
            // TitleCard's own onClick goes into TitleCardBody, not into CardContainer. defaults 6
            // makes the container use no click and Spacing.medium padding on all sides. The change
            // bits pass the modifier's slot through, mark the content lambda static (0x30000, slot
            // 5) and carry borderColor's mark from slot 3 of the second mask into slot 3.
            CardContainer(
                resolvedModifier, null, null, border, width,
                ComposableLambdas.create(
                    composerImpl, 2102572803,
                    TitleCardBody(
                        isEnabled, resolvedOnClick, resolvedTrailing, iconRes, isSelected, titleTint, title, titleLines,
                        titleTextStyle, subtitleText, subtitleTint, subtitleLines, subtitleTextStyle
                    )
                ),
                composerImpl,
                (dirty3 and 0xe) or 0x30000 or (dirty5 and 0x1c00), 6
            )
        }
        // The restart block receives the resolved values together with the original changed,
        // changed1 and defaults.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = TitleCardRestart(
                resolvedModifier, isEnabled, isSelected, title, subtitleText, titleTextStyle, subtitleTextStyle,
                titleLines, subtitleLines, resolvedOnClick, container, titleTint, subtitleTint, border, width, iconRes,
                resolvedTrailing, changed, changed1, defaults
            )
        }
    }

    // Shows a card with a title, an optional subtitle, and leading and trailing content through
    // CardContainer. The card, the title and the subtitle each take their own modifier, and there
    // is no defaults mask.
    @JvmStatic
    fun DetailCard(
        title: String,
        modifier: Modifier,
        titleModifier: Modifier,
        subtitleModifier: Modifier,
        subtitle: String?,
        titleStyle: TextStyle?,
        subtitleStyle: TextStyle?,
        titleMaxLines: Int,
        subtitleMaxLines: Int,
        onClick: Action?,
        leadingContent: ComposableLambda,
        trailingContent: ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(307117043)
        val unchangedLow = 2
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val unchangedMid = 16
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(titleModifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(subtitleModifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(subtitle)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or 0x10000
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or 0x80000
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(titleMaxLines)) 8388608 else 4194304)
        }
        // dirty2 holds slots 0 to 8 plus 0x30000000, the static mark for onClick's slot 9.
        // leadingContent and trailingContent are tracked separately in slots 0 and 1 of changed1.
        val dirty2 = (if ((0x6000000 and changed) == 0) dirty or (if (composerImpl.changed(subtitleMaxLines)) 67108864 else 33554432) else dirty) or 0x30000000
        val dirty3: Int
        if ((changed1 and 6) == 0) {
            dirty3 = changed1 or (if (composerImpl.changedInstance(leadingContent)) 4 else unchangedLow)
        } else {
            dirty3 = changed1
        }
        val dirty4 = if ((changed1 and 0x30) == 0) dirty3 or (if (composerImpl.changedInstance(trailingContent)) 32 else unchangedMid) else dirty3
        val resolvedTitleStyle: TextStyle?
        val resolvedSubtitleStyle: TextStyle?
        val resolvedOnClick: Action?
        if ((0x12492493 and dirty2) == 306783378 && (dirty4 and 0x13) == 18 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
            resolvedTitleStyle = titleStyle
            resolvedSubtitleStyle = subtitleStyle
            resolvedOnClick = onClick
        } else {
            composerImpl.startDefaults()
            val dirty5: Int
            if ((changed and 1) != 0 && !composerImpl.areDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                dirty5 = dirty2 and 0x3f0000.inv()
                resolvedTitleStyle = titleStyle
                resolvedSubtitleStyle = subtitleStyle
                resolvedOnClick = onClick
            } else {
                val themeLocal = ThemeLocals.localTheme
                val titleStyles = (composerImpl.consume(themeLocal) as AppTheme).titleStyles
                val bodyStyles = (composerImpl.consume(themeLocal) as AppTheme).bodyStyles
                dirty5 = dirty2 and 0x3f0000.inv()
                resolvedTitleStyle = titleStyles.primary as TextStyle
                resolvedSubtitleStyle = bodyStyles.small as TextStyle
                resolvedOnClick = null
            }
            composerImpl.endDefaults()
            // defaults 30 sets bits 1 to 4, so CardContainer replaces the null click, null
            // padding, 0L color and 0f width passed here. It uses no click, Spacing.medium
            // padding, the outline color and Strokes.width. (dirty5 shr 3) and 0xe moves the
            // modifier's mark from slot 1 to CardContainer's slot 0.
            CardContainer(
                modifier, null, null, 0L, 0.0f,
                ComposableLambdas.create(
                    composerImpl, 1431834363,
                    DetailCardBody(
                        resolvedOnClick, subtitle, titleModifier, title, titleMaxLines, resolvedTitleStyle,
                        subtitleModifier, subtitleMaxLines, resolvedSubtitleStyle, leadingContent, trailingContent
                    )
                ),
                composerImpl,
                ((dirty5 shr 3) and 0xe) or 0x30000, 30
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = DetailCardRestart(
                title, modifier, titleModifier, subtitleModifier, subtitle, resolvedTitleStyle, resolvedSubtitleStyle,
                titleMaxLines, subtitleMaxLines, resolvedOnClick, leadingContent, trailingContent, changed, changed1
            )
        }
    }

    // Wraps content in a box clipped to CardShapes.rounded and bordered with borderColor and
    // borderWidth in the same shape. The box fills the available width and is padded inside by
    // padding, and ClickModifiers.clickable is added only when onClick is non-null. defaults bits
    // 0 to 4 mark modifier, onClick, padding, borderColor and borderWidth as omitted.
    @JvmStatic
    fun CardContainer(
        modifier: Modifier?,
        onClick: Action?,
        padding: PaddingValues?,
        borderColor: Long,
        borderWidth: Float,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var color = borderColor
        var width = borderWidth
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2047818134)
        val modifierDefault = defaults and 1
        var dirty: Int
        var resolvedModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = changed or 6
            resolvedModifier = modifier
        } else if ((changed and 6) == 0) {
            resolvedModifier = modifier
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            resolvedModifier = modifier
            dirty = changed
        }
        val onClickDefault = defaults and 2
        var resolvedOnClick: Action?
        if (onClickDefault != 0) {
            dirty = dirty or 0x30
            resolvedOnClick = onClick
        } else if ((changed and 0x30) == 0) {
            resolvedOnClick = onClick
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        } else {
            resolvedOnClick = onClick
        }
        var resolvedPadding: PaddingValues?
        if ((changed and 0x180) == 0) {
            val paddingBits: Int
            if ((defaults and 4) == 0) {
                resolvedPadding = padding
                if (composerImpl.changed(padding)) {
                    paddingBits = 256
                } else {
                    paddingBits = 128
                }
            } else {
                resolvedPadding = padding
                paddingBits = 128
            }
            dirty = dirty or paddingBits
        } else {
            resolvedPadding = padding
        }
        if ((changed and 0xc00) == 0) {
            val colorBits: Int
            // A defaulted border color is not compared and gets the unchanged mark 1024; its value
            // comes from the theme later.
            if ((defaults and 8) == 0 && composerImpl.changed(color)) {
                colorBits = 2048
            } else {
                colorBits = 1024
            }
            dirty = dirty or colorBits
        }
        if ((changed and 0x6000) == 0) {
            val widthBits: Int
            if ((defaults and 0x10) == 0 && composerImpl.changed(width)) {
                widthBits = 16384
            } else {
                widthBits = 8192
            }
            dirty = dirty or widthBits
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 131072 else 65536)
        }
        // 0x12493 spans bit 0 and the six slots, and 74898 (0x12492) means all six are unchanged.
        if ((dirty and 0x12493) == 74898 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val emptyModifier: Modifier = Modifier
            var clickModifier: Modifier? = null
            if ((changed and 1) != 0 && !composerImpl.areDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null
                }
                // An omitted padding becomes Spacing.medium on all four sides, and its slot is
                // cleared from dirty.
                if ((defaults and 4) != 0) {
                    val spacing = Spacing.medium
                    val paddingValues = PaddingValuesImpl(spacing, spacing, spacing, spacing)
                    dirty = dirty and 0x380.inv()
                    resolvedPadding = paddingValues
                }
                if ((defaults and 8) != 0) {
                    color = AppColors.current(composerImpl).outline
                    dirty = dirty and 0x1c00.inv()
                }
                if ((defaults and 0x10) != 0) {
                    width = Strokes.width
                    dirty = dirty and 0xe000.inv()
                }
            }
            composerImpl.endDefaults()
            val cardShape = Shapes.card
            val shape = CardShapes.rounded(composerImpl)
            // The chain runs clip, caller's modifier, border in the same shape, then click,
            // fillMaxWidth and padding. As a result the padding lies inside the bordered,
            // clickable area.
            val borderModifier = Borders.border(Clips.clip(emptyModifier, shape).then(resolvedModifier), width, color, shape)
            // The replaceable group wraps the conditional remember, so the slot it uses exists
            // only while onClick is non-null. Removing the click later does not shift the slots
            // that follow.
            composerImpl.startReplaceableGroup(-496138963)
            if (resolvedOnClick != null) {
                composerImpl.startReplaceableGroup(1705474729)
                // The forwarder is rebuilt only when resolvedOnClick differs from the remembered
                // one; otherwise the same ClickForwarder serves every recomposition.
                val invalid = composerImpl.changed(resolvedOnClick)
                var remembered = composerImpl.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = ClickForwarder(resolvedOnClick, 5)
                    composerImpl.updateRememberedValue(remembered)
                }
                val click = remembered as Action
                composerImpl.end(false)
                clickModifier = ClickModifiers.clickable(emptyModifier, click)
            }
            composerImpl.endReplaceableGroup()
            val contentModifier = borderModifier.then(if (clickModifier != null) clickModifier else emptyModifier).fillMaxWidth(1.0f).padding(resolvedPadding)
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val factory = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z2_2.o(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The content lambda receives BoxScopeInstance as its receiver. Its change mask marks
            // that receiver static (6) and moves content's mark from slot 5 down to slot 1 with
            // (dirty shr 12) and 0x70.
            content.invoke(BoxScopeInstance, composerImpl, ((dirty shr 12) and 0x70) or 6)
            composerImpl.end(false)
            z2_2.r(composerImpl, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = CardContainerRestart(
                resolvedModifier, resolvedOnClick, resolvedPadding, color, width, content, changed, defaults
            )
        }
    }

    // Draws a circular button from the caller's modifier, sized to size, clipped to a circle and
    // filled with backgroundColor. It adds an optional border and ClickSemantics around onClick,
    // and centers the icon tinted with tint. defaults bits 3 to 7 mark modifier, size,
    // borderColor, borderWidth and onClick as omitted.
    @JvmStatic
    fun IconCircleButton(
        iconRes: Int,
        backgroundColor: Long,
        tint: Long,
        modifier: Modifier?,
        size: Float,
        borderColor: ColorValue?,
        borderWidth: DpValue?,
        onClick: Action?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var buttonSize = size
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-637672343)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(iconRes)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(backgroundColor)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(tint)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // An omitted size is not compared and gets the unchanged mark 8192.
            dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(buttonSize)) 16384 else 8192)
        }
        val borderColorDefault = defaults and 0x20
        var border: ColorValue?
        if (borderColorDefault != 0) {
            dirty = dirty or 0x30000
            border = borderColor
        } else if ((0x30000 and changed) == 0) {
            border = borderColor
            dirty = dirty or (if (composerImpl.changed(borderColor)) 131072 else 65536)
        } else {
            border = borderColor
        }
        val borderWidthDefault = defaults and 0x40
        var width: DpValue?
        if (borderWidthDefault != 0) {
            dirty = dirty or 0x180000
            width = borderWidth
        } else if ((0x180000 and changed) == 0) {
            width = borderWidth
            dirty = dirty or (if (composerImpl.changed(borderWidth)) 1048576 else 524288)
        } else {
            width = borderWidth
        }
        val onClickDefault = defaults and 0x80
        if (onClickDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 8388608 else 4194304)
        }
        val resolvedModifier: Modifier?
        val resolvedOnClick: Action?
        if ((dirty and 0x492493) == 4793490 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedOnClick = onClick
        } else {
            composerImpl.startDefaults()
            val emptyModifier = Modifier
            if ((changed and 1) != 0 && !composerImpl.areDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedOnClick = onClick
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier
                } else {
                    resolvedModifier = modifier
                }
                if ((defaults and 0x10) != 0) {
                    // An omitted size is read through dimensionResource, so it follows the
                    // dimension resource of the current configuration.
                    buttonSize = invokeComposableForResult(composerImpl) { dimensionResource(2131165420) }
                }
                if (borderColorDefault != 0) {
                    border = null
                }
                if (borderWidthDefault != 0) {
                    width = null
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null
                } else {
                    resolvedOnClick = onClick
                }
            }
            composerImpl.endDefaults()
            val center = Alignment.Center
            val sizeModifier = resolvedModifier.size(buttonSize)
            val circle = Circles.circle
            var buttonModifier = Clips.clip(sizeModifier, circle).background(backgroundColor, circle)
            val borderState: Int
            // A border is drawn only when both borderColor and borderWidth are present. The
            // defaults set both to null, so omitting either one leaves the button without a
            // border.
            if (border != null && width != null) {
                borderState = 1
            } else {
                borderState = 0
            }
            if (borderState == 1) {
                buttonModifier = buttonModifier.then(Borders.border(emptyModifier, width!!.value, border!!.value, circle))
            } else if (borderState != 0) {
                throw UnmatchedBranchException(0)
            }
            // ClickSemantics receives resolvedOnClick, which is null when onClick was omitted.
            val clickableModifier = ComposedModifiers.composed(buttonModifier, ClickSemantics(resolvedOnClick, 7))
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(center, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val factory = ComposeUiNode.Constructor
            val materialized = modifierMaterializerOf(clickableModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composerImpl, keyHash, setKeyHash)
            }
            z2_2.o(0, materialized, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The icon is painted from iconRes with a color filter built from tint and the mode
            // value 5. On API 29 and newer it comes from BlendFilters.api29. Below that it is a
            // PorterDuffColorFilter in SRC_IN mode, which draws the tint color wherever the icon
            // is opaque.
            Images.image(
                invokeComposableForResult(composerImpl) { painterResource(iconRes) }, null, null, null, null, 0.0f,
                BlendColorFilter(
                    tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) BlendFilters.api29.create(tint, 5)
                    else PorterDuffColorFilter(Color(tint.toULong()).toArgb(), PorterDuff.Mode.SRC_IN)
                ),
                composerImpl, 48, 60
            )
            GroupEnds.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = IconCircleButtonRestart(
                iconRes, backgroundColor, tint, resolvedModifier, buttonSize, border, width, resolvedOnClick, changed, defaults
            )
        }
    }

    // Provides the app colors around content through AppColors.provide, with false as its first
    // argument. The change bits mark that constant static (6) and move content's mark from slot 0
    // to slot 1.
    @JvmStatic
    fun ThemedContent(content: ComposableLambda, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1660315692)
        val dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((dirty and 3) == 2 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd()
        } else {
            AppColors.provide(false, content, composerImpl, ((dirty shl 3) and 0x70) or 6, 0)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ThemedContentRestart(changed, 2, content)
        }
    }

    // Throws IllegalArgumentException when expression is false. A null errorMessage becomes the
    // message "null" through Kotlin's toString on a nullable value.
    @JvmStatic
    fun checkArgument(errorMessage: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }

    // Throws an IllegalArgumentException with no message when expression is false.
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    // Accepts value when lower <= value <= upper, with both ends inclusive; otherwise it throws
    // IllegalArgumentException. For value 12, lower 0, upper 10 and valueName "count" the message
    // is "count is out of range of [0, 10] (too high)". A null valueName prints as "null".
    @JvmStatic
    fun checkArgumentInRange(value: Int, lower: Int, upper: Int, valueName: String?) {
        if (value < lower) {
            val locale = Locale.US
            val message = valueName + " is out of range of [" + lower + ", " + upper + "] (too low)"
            throw IllegalArgumentException(message)
        }
        if (value > upper) {
            val locale = Locale.US
            val message = valueName + " is out of range of [" + lower + ", " + upper + "] (too high)"
            throw IllegalArgumentException(message)
        }
    }

    // Zero passes; only negative values throw.
    @JvmStatic
    fun checkNonNegative(value: Int) {
        if (value < 0) {
            throw IllegalArgumentException()
        }
    }

    // Throws NullPointerException when reference is null. A null errorMessage yields the message
    // "null".
    @JvmStatic
    fun checkNotNull(reference: Any?, errorMessage: String?) {
        if (reference == null) {
            throw NullPointerException(errorMessage.toString())
        }
    }

    // Unlike the argument checks, a null errorMessage is passed on as is, so the exception's
    // message is null.
    @JvmStatic
    fun checkState(errorMessage: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalStateException(errorMessage)
        }
    }

    // Replaces each "%s" in template, left to right, with the string form of the next argument.
    // Leftover arguments are appended in square brackets, and leftover placeholders stay as
    // literal text. For example, "a=%s" with 1, 2, 3 gives "a=1 [2, 3]", and "a=%s b=%s" with just
    // "x" gives "a=x b=%s".
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The arguments are replaced in place by their string forms.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        // argIndex counts the arguments placed into the template. It outlives the loops because
        // the trailing bracket list starts from it.
        var argIndex = 0
        var index = 0
        var length = 0
        while (true) {
            length = values.size
            if (index >= length) {
                break
            }
            // A null argument becomes the text "null". A toString that throws is logged at
            // WARNING, and the argument is replaced by a text built from its class name, its
            // identity hash and the exception's class.
            var arg = values[index]
            if (arg == null) {
                arg = "null"
            } else {
                arg = try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString = StringConcat.concat(arg.javaClass.name, "@", Integer.toHexString(System.identityHashCode(arg)))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + objectToString, e
                        )
                    StringJoins.join("<", objectToString, " threw ", e.javaClass.name, ">")
                }
            }
            // The string form overwrites the element in values, so the later loops append only
            // strings.
            values[index] = arg
            index++
        }
        val templateLength = template.length
        // The capacity guess adds 16 characters per argument to the template length; the builder
        // grows if that is too small.
        val builder = StringBuilder(templateLength + length * 16)
        var templateStart = 0
        var argCount = 0
        while (true) {
            argCount = values.size
            if (argIndex >= argCount) {
                break
            }
            // The loop stops at whichever runs out first, arguments or placeholders. Each match
            // copies the template text before it, then the argument, and resumes two characters
            // later, past the "%s".
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            templateStart = placeholderStart + 2
            argIndex++
        }
        // The rest of the template after the last used placeholder is copied unchanged, including
        // any unmatched "%s".
        builder.append(template, templateStart, template.length)
        // Arguments left without a placeholder are listed after the template as " [first, second,
        // ...]".
        if (argIndex < argCount) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (i in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[i])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * The bordered round icon ([app.ui2.TintedIcon] with a border) under the name the swatch row
     * calls; [borderWidth] is a stroke width in dp as the Float tokens of LayoutConstants hold it.
     */
    @androidx.compose.runtime.Composable
    fun TintedIcon(
        icon: Int,
        backgroundColor: Color,
        tintColor: Color,
        modifier: Modifier = Modifier,
        borderColor: Color,
        borderWidth: Float,
        onClick: (() -> Unit)? = null,
    ) = app.ui2.TintedIcon(
        iconRes = icon,
        iconColor = tintColor,
        backgroundColor = backgroundColor,
        modifier = modifier,
        borderColor = borderColor,
        borderWidth = androidx.compose.ui.unit.Dp(borderWidth),
        onClick = onClick,
    )

    /**
     * A tappable panel (an alarm's schedule row): [app.ui.panels.ContentPanel]'s rounded surface
     * with [content], the whole panel calling [onClick].
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ContentPanel(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
    ) = app.ui.panels.ContentPanel(
        modifier = modifier.clip(app.tokens.AppShapes.large).clickableArea(onClick),
        content = content,
    )

    /**
     * The screens' tappable action row ([app.ui2.ScreenActionRow]) in its compiled form, as the one-handler router
     * (app.ui.compose.ComposeScreenRouter, id 24) calls it: [onAction] runs on a tap.
     */
    @JvmStatic
    fun ActionRow(onAction: Action, composer: Composer, changed: Int) =
        androidx.compose.runtime.invokeComposable(composer) { ScreenActionRow(onAction) }
}
