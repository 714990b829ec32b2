/*
 * Draws one of several Compose UI fragments, chosen by caseIndex, through a two-argument function
 * that takes the composer and the changed-flags value and always returns Unit. Most cases follow
 * the same sequence. They skip when the parameters are reported unchanged, write to a shared
 * MutableState and reset a ConstraintLayoutScope. They then create references, remember each
 * constraint block keyed on the references it reads, emit the children, and register a side effect
 * through parentOwner when the scope's helper hash differs from its value before the reset. The
 * five untyped fields hold different types from case to case: item is an AudioSource in cases 0
 * and 1, a MediaEntry in cases 2 and 10 and a Typography in case 3. Each case casts its fields, so
 * an instance whose fields do not match its caseIndex fails with a ClassCastException on its first
 * invoke. Case 3 provides themed composition locals around callback instead of laying anything
 * out, and case 9 delegates to updateCardContent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lambdas

import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.RectangleShape
import actions.ActionInvoker
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import banner.BannerConstraints
import banner.BannerState
import banner.BannerTextSlots
import bannercontent.BannerContentLambda
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowCard
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import components.ButtonSize
import components.SelectionStyle
import composablelambda.ComposableFunction
import app.ui.compose5.ComposableLambdas
import androidx.constraintlayout.compose.ConstraintLayoutScope
import design.Buttons
import app.ui.common.ColorResources
import design.IconButtons
import design.LoadingAnimations
import design.RemoteImages
import androidx.compose.ui.platform.LocalContext
import design.SelectionControls
import design.TextLabels
import design.TextRows
import app.ui2.ThemeColors
import fonts.FontSettings
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.columnMeasurePolicy
import foundationlayout.ConstraintsScope
import goodtoknow.CardConstraints
import goodtoknow.CardTextSlots
import graphics.BlendFilterHelper
import app.graphics.ColorValue
import graphics.TintColorFilter
import groups.GroupEnds
import icons.IconCategory
import imaging.AsyncImages
import imaging.ClipModifiers
import imaging.IconBadges
import imaging.Images
import kotlin.jvm.internal.Lambda
import layout.ModifierCompanion
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import material.ContentColorLocals
import material.ShapeScheme
import app.ui.layout.BasicText as TextComposables
import app.ui.compose5.modifierMaterializerOf
import measure.ContentScales
import media.MediaEntry
import mediarows.MediaClickAction
import mediarows.MediaRowConstraints
import mediatiles.MediaTileConstraints
import androidx.compose.ui.node.ComposeUiNode
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.RuntimeFunctions
import runtime.SkippableUpdater
import shapes.CircleShapes
import text.TypeStyle
import textstyle.TextAlignment
import textvariants.TextVariant
import theme.ColorLocals
import theme.ColorPalette
import theme.CornerShapes
import theme.FontLocals
import theme.Spacing
import theme.ThemeLocals
import theme.Typography
import theme.TypographyLocals
import tileinfo.TileResources
import tiles.TileConstraints
import updatecard.UpdateCardConstraints
import updatecard.UpdateStateSwitchMap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Updater

/**
 * Composable content lambdas chosen by [caseIndex]: constraint-layout rows and cards, the sheet column with its
 * drag handle, dropdown menu content, themed composition locals and dialog destinations.
 */
class ContentLambda(
    @JvmField val stateHolder: Any?,
    @JvmField val scopeRef: Any?,
    @JvmField val parentOwner: Any?,
    @JvmField val item: Any?,
    @JvmField val callback: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the case-1 instance, the compact audio-source row, with the state, the layout scope,
     * the helpers-changed callback, the source and the click callback placed in stateHolder,
     * scopeRef, parentOwner, item and callback.
     */
    constructor(
        state: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: ConstraintHelpersChanged,
        source: AudioSource,
        onSourceClick: Function1<AudioSource, Unit>,
        selected: Boolean,
        onSourceLongClick: Function1<AudioSource, Unit>,
    ) : this(state, scope, onHelpersChanged, source, onSourceClick, 1)

    /**
     * Case 9 body. Lays out an update card in the constraint scope: a column holding a title and a
     * description, next to a status slot whose content depends on the update state. Every
     * replaceable group and node it opens is closed before it returns, so the composer's groups
     * stay balanced on both the skip path and the full path.
     */
    private fun updateCardContent(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        // Keeps bits 0, 1 and 3 of the changed flags (mask 0b1011). A result of exactly 2 means
        // the caller reported the parameters as unchanged. For example, changed = 6 gives 6 and 11
        // = 2, so the body may be skipped, while changed = 3 gives 3 and the body runs.
        val changedBits = (changed as Number).toInt() and 0xb
        val unit = Unit
        if (changedBits == 2) {
            val composerImpl = currentComposer as ComposerImpl
            // Skipping also requires the composer to be in skipping mode. skipToGroupEnd then
            // keeps what the previous pass wrote for this group.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return unit
            }
        }
        (stateHolder as MutableState<Unit>).value = unit
        val scope = scopeRef as ConstraintLayoutScope
        // Read before the reset so that, after the children have declared their constraints, a
        // change in helpers can be detected by comparing hashes.
        val previousHelpersHash = scope.helpersHashCode
        // Clears the references and helpers from the previous pass. createRefs then hands out
        // references in the same order on every pass, so columnRef and statusRef keep their
        // identity from one pass to the next.
        scope.reset()
        val composerImpl = currentComposer as ComposerImpl
        composerImpl.startReplaceableGroup(-1768569933)
        val refsScope = scope.createRefs().scope as ConstraintLayoutScope
        val columnRef = refsScope.createRef()
        val statusRef = refsScope.createRef()
        val modifierRoot = ModifierCompanion.instance
        composerImpl.startReplaceableGroup(-1026880901)
        // Remember keyed on statusRef: the column's constraint block is rebuilt when statusRef
        // differs from the stored key or when nothing is stored yet (the slot holds Empty);
        // otherwise the stored block is reused.
        val statusChanged = composerImpl.changed(statusRef)
        var columnConstraints = composerImpl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (statusChanged || columnConstraints === empty) {
            // The column's constraints are expressed relative to statusRef, which is why the block
            // has to be rebuilt whenever statusRef changes.
            columnConstraints = ConstrainToReference(statusRef, 15)
            composerImpl.updateRememberedValue(columnConstraints)
        }
        val constrainColumn = columnConstraints as (Any?) -> Unit
        composerImpl.end(false)
        val columnModifier = ConstraintLayoutScope.constrainAs(modifierRoot, columnRef, constrainColumn)
        composerImpl.startReplaceableGroup(-483455358)
        // Column measure policy with top arrangement and start alignment; the column's children
        // stack vertically from the top-left of the constrained area.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        // The key hash and local map are captured before the node starts, so they describe this
        // column's position and the locals in effect there.
        val columnKeyHash = composerImpl.compositeKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnContent = modifierMaterializerOf(columnModifier)
        // Reuses the existing layout node on recomposition and creates one from the ComposeUiNode
        // constructor only while the composer is inserting new content.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set applies the measure policy, and then the resolved locals, to the node, so a
        // recomposition carries over a policy or locals that have changed.
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written when the node is inserted or when the remembered hash
        // no longer matches this one.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            z2_2.n(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        z2_2.o(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        val fullWidth = modifierRoot.fillMaxWidth(1.0f)
        val state = item as UpdateViewModelUiState
        val updateState = state.updateState
        // The switch table turns the update state's ordinal into a case number. The branches below
        // compare those case numbers, not the ordinals themselves. A state with no entry yields 0
        // and lands in every else branch.
        val stateMapping =
            UpdateStateSwitchMap.`$SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$debug$UpdateViewModel$UpdateState`
        // Case number 5 selects one title string and every other case selects the default one; the
        // id is resolved through the context from LocalContext.
        val titleRes = when (stateMapping[updateState.ordinal]) {
            5 -> 2132019666
            else -> 2132018818
        }
        val title = composerImpl.consume(LocalContext).getString(titleRes)
        val typographyLocal = TypographyLocals.localTypography
        // The title fills the width and takes the title style from the typography local, which is
        // read with consume so that the text follows a change of theme typography.
        TextComposables.text(title, fullWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(typographyLocal) as Typography).headings.title as TypeStyle, composerImpl, 48, 0, 65532)
        // Case numbers 6 and 7 each select their own description, and every other state gets a
        // third description. The lookup is repeated against updateState rather than reusing the
        // earlier result.
        val descriptionRes = when (stateMapping[state.updateState.ordinal]) {
            6 -> 2132019162
            7 -> 2132018916
            else -> 2132019665
        }
        composerImpl.startReplaceableGroup(-127531991)
        if (descriptionRes != 0) {
            val descriptionWidth = modifierRoot.fillMaxWidth(1.0f)
            val description = composerImpl.consume(LocalContext).getString(descriptionRes)
            val headings = (composerImpl.consume(typographyLocal) as Typography).headings
            // The description uses the theme's secondary text color and the subtitle heading
            // style, which sets it apart from the title above it.
            TextComposables.text(description, descriptionWidth, ThemeColors.current(composerImpl).textSecondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, headings.subtitle as TypeStyle, composerImpl, 48, 0, 65528)
        }
        // Closes the column's open groups and its node before the status box starts, so the box is
        // a sibling of the column in the constraint layout, not a child of it.
        GroupEnds.endGroups(composerImpl, false, false, true, false)
        // The returned value is compared with Empty. On the first pass it is replaced by the
        // shared status constraint block and stored. Because this remember has no key, that block
        // is never rebuilt afterwards.
        var statusConstraints = z2_2.e(-1026834108, composerImpl, false)
        if (statusConstraints === empty) {
            statusConstraints = UpdateCardConstraints.statusConstraints
            composerImpl.updateRememberedValue(statusConstraints)
        }
        val constrainStatus = statusConstraints as (Any?) -> Unit
        composerImpl.end(false)
        // The status box is attached to statusRef, the same reference the column's constraints
        // point at, which places the two relative to each other.
        val statusModifier = ConstraintLayoutScope.constrainAs(modifierRoot, statusRef, constrainStatus)
        composerImpl.startReplaceableGroup(733328855)
        // Box measure policy aligned top-start, with minimum constraints not propagated to the
        // child (the false argument).
        val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val boxKeyHash = composerImpl.compositeKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap
        val boxContent = modifierMaterializerOf(statusModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            z2_2.n(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        z2_2.o(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // Status slot: case numbers 1, 2 and 5 show an update button, 7 shows a loading animation,
        // and anything else shows a tinted icon. States without an entry in the table (0) fall to
        // the icon.
        when (stateMapping[state.updateState.ordinal]) {
            1, 2, 5 -> {
                composerImpl.startReplaceableGroup(342509458)
                val buttonLabel = composerImpl.consume(LocalContext).getString(2132019160)
                val small = ButtonSize.Small
                // The button is disabled whenever isUserRemote is true; the label and the small
                // size are the same in both cases.
                val enabled = !state.isUserRemote
                composerImpl.startReplaceableGroup(-127491435)
                val onUpdate = this.callback as () -> Unit
                // Remember keyed on the update callback: a new ActionInvoker wrapping it is made
                // only when the callback differs from the stored key, so the button does not get a
                // new click lambda on every pass.
                val callbackChanged = composerImpl.changed(onUpdate)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === empty) {
                    onClick = ActionInvoker(onUpdate, 28)
                    composerImpl.updateRememberedValue(onClick)
                }
                val onButtonClick = onClick as () -> Unit
                composerImpl.end(false)
                Buttons.button(buttonLabel, null, enabled, null, small, false, null, null, null, onButtonClick, composerImpl, 24576, 490)
                composerImpl.end(false)
            }
            7 -> {
                composerImpl.startReplaceableGroup(342143255)
                // The animation's size comes from a dimension resource that is resolved through
                // invokeComposableForResult, so it follows the current configuration.
                LoadingAnimations.animation(modifierRoot.size(invokeComposableForResult(composerImpl) { dimensionResource(2131165291) }), 0.0f, 2131951696, true,
                        false, null, 0, null, composerImpl, 3072, 498)
                composerImpl.end(false)
            }
            else -> {
                composerImpl.startReplaceableGroup(342843700)
                val accessibility = IconCategory.Accessibility
                // Icon painter loaded from a drawable resource inside the composition, then tinted
                // with the theme's default icon color.
                val painter = invokeComposableForResult(composerImpl) { painterResource(2131231608) }
                val tint = ThemeColors.current(composerImpl).iconDefault
                // The color filter depends on the API level: from API 29 onward it comes from
                // BlendFilterHelper, and below that it is a PorterDuffColorFilter in SRC_IN mode
                // built from the tint's ARGB value. Both versions are wrapped in TintColorFilter
                // together with the same tint.
                Images.image(painter, null, null, null, null, 0.0f,
                        TintColorFilter(tint, 5,
                        if (Build.VERSION.SDK_INT >= 29) BlendFilterHelper.instance.createFilter(tint, 5)
                        else PorterDuffColorFilter(tint.toArgb(), PorterDuff.Mode.SRC_IN)), composerImpl, 48, 60)
                composerImpl.end(false)
            }
        }
        // Closes the status box's groups and its node, mirroring the call at the end of the
        // column.
        GroupEnds.endGroups(composerImpl, false, true, false, false)
        // Closes the replaceable group that was started right after the scope reset.
        composerImpl.end(false)
        // If the children changed the helpers, the hash differs. For example, 17 before the reset
        // and 23 now registers a side effect with parentOwner as its action; when the two hashes
        // are equal, nothing is registered on this pass.
        if (scope.helpersHashCode != previousHelpersHash) {
            RuntimeFunctions.sideEffect(parentOwner as ConstraintHelpersChanged, composerImpl)
        }
        return unit
    }

    /**
     * Dispatches on caseIndex. The listed cases are 0, 1, 2, 3, 6, 7, 9 and 10. Every other index,
     * including 4, 5 and 8, runs the tile layout in the else branch. Every path returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Values shared by several cases are read once before the dispatch: the rectangle shape
        // for backgrounds, the empty modifier, and the Empty marker used by the remember checks.
        val rectangleShape = RectangleShape
        val modifierRoot = ModifierCompanion.instance
        val empty = ComposerCompanion.Empty
        val unit = Unit
        when (caseIndex) {
            // Case 0: audio-source row made of clipped artwork, a title placed between the artwork
            // and an action, and an unselected selection control that reports clicks on this
            // source.
            0 -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                (stateHolder as MutableState<Unit>).value = unit
                val scope = scopeRef as ConstraintLayoutScope
                val previousHelpersHash = scope.helpersHashCode
                scope.reset()
                val composerImpl = currentComposer as ComposerImpl
                composerImpl.startReplaceableGroup(1921758463)
                val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                val imageRef = refsScope.createRef()
                val titleRef = refsScope.createRef()
                val actionRef = refsScope.createRef()
                // The artwork is sized by a dimension resource and clipped to the theme's image
                // shape before the constraints are added, so the clip applies to the laid-out
                // size.
                val artworkModifier = ClipModifiers.clip(modifierRoot.size(invokeComposableForResult(composerImpl) { dimensionResource(2131165419) }), CornerShapes.imageShape)
                composerImpl.startReplaceableGroup(-353642464)
                var imageConstraints = composerImpl.rememberedValue()
                // Unkeyed remember: the shared artwork constraint block is stored on the first
                // pass and reused on every pass after that.
                if (imageConstraints === empty) {
                    imageConstraints = ArtworkConstraints.imageConstraints
                    composerImpl.updateRememberedValue(imageConstraints)
                }
                val constrainImage = imageConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val imageModifier = ConstraintLayoutScope.constrainAs(artworkModifier, imageRef, constrainImage)
                val source = item as AudioSource
                val imageUrl = source.imageUrl
                val crop = ContentScales.crop
                composerImpl.startReplaceableGroup(-353634670)
                // The image-state callback is also stored once, so remoteImage receives the same
                // instance on every pass.
                var imageCallback = composerImpl.rememberedValue()
                if (imageCallback === empty) {
                    imageCallback = ArtworkConstraints.imageCallback
                    composerImpl.updateRememberedValue(imageCallback)
                }
                val onImageState = imageCallback as (Any?) -> Unit
                composerImpl.end(false)
                // The image is loaded from the source's imageUrl and scaled with crop, so it fills
                // the clipped square and cuts off any overflow.
                RemoteImages.remoteImage(imageUrl, imageModifier, null, crop, 0.0f, null, onImageState, composerImpl, 12607536, 104)
                composerImpl.startReplaceableGroup(-353627463)
                // The bitwise or makes both changed calls run on every pass. Each call reads and
                // updates its own composer slot, so short-circuiting would skip a slot and
                // misalign the ones that follow.
                val refsChanged = composerImpl.changed(imageRef) or composerImpl.changed(actionRef)
                var titleConstraints = composerImpl.rememberedValue()
                if (refsChanged || titleConstraints === empty) {
                    // The title's block reads both imageRef and actionRef, so it is rebuilt when
                    // either one changes.
                    titleConstraints = ConstrainBetween(imageRef, actionRef, 0)
                    composerImpl.updateRememberedValue(titleConstraints)
                }
                val constrainTitle = titleConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val titleModifier = ConstraintLayoutScope.constrainAs(modifierRoot, titleRef, constrainTitle)
                val title = source.title
                // A null title is shown as an empty string; the text uses the body label style
                // from the typography local.
                TextRows.rowText(titleModifier, title ?: "", 0L, 0L, 0L, null, null, null, 0L, null, null, 0L, 0.0f,
                        null, (composerImpl.consume(TypographyLocals.localTypography) as Typography).labels.body as TypeStyle, composerImpl, 0, 0, 16380)
                composerImpl.startReplaceableGroup(-353611941)
                val imageRefChanged = composerImpl.changed(imageRef)
                var actionConstraints = composerImpl.rememberedValue()
                if (imageRefChanged || actionConstraints === empty) {
                    // The action's constraints depend only on imageRef, so only that reference is
                    // used as the key.
                    actionConstraints = ConstrainToReference(imageRef, 0)
                    composerImpl.updateRememberedValue(actionConstraints)
                }
                val constrainAction = actionConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val actionModifier = ConstraintLayoutScope.constrainAs(modifierRoot, actionRef, constrainAction)
                composerImpl.startReplaceableGroup(-353606357)
                val onSourceClick = callback as (AudioSource) -> Unit
                // Keyed on the callback and the source, both compared with equals: a new click
                // action is made when either one changes.
                val clickChanged = composerImpl.changed(onSourceClick) or composerImpl.changed(source)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    // SourceClickAction binds the callback to this source, giving the selection
                    // control a click handler that takes no argument.
                    clickAction = SourceClickAction(onSourceClick, source, 1)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.end(false)
                // The first argument is false and no style is passed, which sets this control
                // apart from case 1.
                SelectionControls.selectionControl(false, actionModifier, false, null, null, onClick, composerImpl, 6, 28)
                composerImpl.end(false)
                // Same helper-hash check as in every other layout case: parentOwner is notified
                // through a side effect only when the hash moved.
                if (scope.helpersHashCode != previousHelpersHash) {
                    RuntimeFunctions.sideEffect(parentOwner as ConstraintHelpersChanged, composerImpl)
                }
                return unit
            }
            // Case 1: compact audio-source row. It has the same structure as case 0 but uses the
            // compact artwork constraints and image callback, a different constraint variant for
            // the title and action, and a selection control shown as selected in the subtle style.
            1 -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                (stateHolder as MutableState<Unit>).value = unit
                val scope = scopeRef as ConstraintLayoutScope
                val previousHelpersHash = scope.helpersHashCode
                scope.reset()
                val composerImpl = currentComposer as ComposerImpl
                composerImpl.startReplaceableGroup(1929332232)
                // References are handed out in creation order, so imageRef, titleRef and actionRef
                // are always the first three taken from this scope.
                val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                val imageRef = refsScope.createRef()
                val titleRef = refsScope.createRef()
                val actionRef = refsScope.createRef()
                refsScope.createRef()
                refsScope.createRef()
                refsScope.createRef()
                refsScope.createRef()
                val artworkModifier = ClipModifiers.clip(modifierRoot.size(invokeComposableForResult(composerImpl) { dimensionResource(2131165419) }), CornerShapes.imageShape)
                composerImpl.startReplaceableGroup(-491946085)
                var imageConstraints = composerImpl.rememberedValue()
                if (imageConstraints === empty) {
                    // The compact constraint block replaces the block used in case 0; it is stored
                    // once and never rebuilt.
                    imageConstraints = ArtworkConstraints.compactImageConstraints
                    composerImpl.updateRememberedValue(imageConstraints)
                }
                val constrainImage = imageConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val imageModifier = ConstraintLayoutScope.constrainAs(artworkModifier, imageRef, constrainImage)
                val source = item as AudioSource
                val imageUrl = source.imageUrl
                val crop = ContentScales.crop
                composerImpl.startReplaceableGroup(-491938274)
                var imageCallback = composerImpl.rememberedValue()
                if (imageCallback === empty) {
                    imageCallback = ArtworkConstraints.compactImageCallback
                    composerImpl.updateRememberedValue(imageCallback)
                }
                val onImageState = imageCallback as (Any?) -> Unit
                composerImpl.end(false)
                RemoteImages.remoteImage(imageUrl, imageModifier, null, crop, 0.0f, null, onImageState, composerImpl, 12607536, 104)
                composerImpl.startReplaceableGroup(-491930540)
                val refsChanged = composerImpl.changed(imageRef) or composerImpl.changed(actionRef)
                var titleConstraints = composerImpl.rememberedValue()
                if (refsChanged || titleConstraints === empty) {
                    titleConstraints = ConstrainBetween(imageRef, actionRef, 1)
                    composerImpl.updateRememberedValue(titleConstraints)
                }
                val constrainTitle = titleConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val titleModifier = ConstraintLayoutScope.constrainAs(modifierRoot, titleRef, constrainTitle)
                val title = source.title
                TextRows.rowText(titleModifier, title ?: "", 0L, 0L, 0L, null, null, null, 0L, null, null, 0L, 0.0f,
                        null, (composerImpl.consume(TypographyLocals.localTypography) as Typography).labels.body as TypeStyle, composerImpl, 0, 0, 16380)
                composerImpl.startReplaceableGroup(-491915018)
                val imageRefChanged = composerImpl.changed(imageRef)
                var actionConstraints = composerImpl.rememberedValue()
                if (imageRefChanged || actionConstraints === empty) {
                    actionConstraints = ConstrainToReference(imageRef, 1)
                    composerImpl.updateRememberedValue(actionConstraints)
                }
                val constrainAction = actionConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val actionModifier = ConstraintLayoutScope.constrainAs(modifierRoot, actionRef, constrainAction)
                val subtle = SelectionStyle.Subtle
                composerImpl.startReplaceableGroup(-491908506)
                val onSourceClick = callback as (AudioSource) -> Unit
                val clickChanged = composerImpl.changed(onSourceClick) or composerImpl.changed(source)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    // The variant passed to SourceClickAction differs from the one in case 0, so
                    // the same callback and source are bound through a different action.
                    clickAction = SourceClickAction(onSourceClick, source, 3)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.end(false)
                // Passes true as the first argument and the subtle style, where case 0 passes
                // false and no style.
                SelectionControls.selectionControl(true, actionModifier, false, subtle, null, onClick, composerImpl, 3078, 20)
                composerImpl.startReplaceableGroup(-491905561)
                composerImpl.end(false)
                composerImpl.end(false)
                if (scope.helpersHashCode != previousHelpersHash) {
                    RuntimeFunctions.sideEffect(parentOwner as ConstraintHelpersChanged, composerImpl)
                }
                return unit
            }
            // Case 2: media-entry row. Its structure matches case 0, but the artwork loads through
            // AsyncImages, the title is drawn with TextLabels.label, and clicks carry a
            // MediaEntry.
            2 -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                (stateHolder as MutableState<Unit>).value = unit
                val scope = scopeRef as ConstraintLayoutScope
                val previousHelpersHash = scope.helpersHashCode
                scope.reset()
                val composerImpl = currentComposer as ComposerImpl
                composerImpl.startReplaceableGroup(-2076378357)
                val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                val imageRef = refsScope.createRef()
                val titleRef = refsScope.createRef()
                val actionRef = refsScope.createRef()
                val artworkModifier = ClipModifiers.clip(modifierRoot.size(invokeComposableForResult(composerImpl) { dimensionResource(2131165419) }), CornerShapes.imageShape)
                composerImpl.startReplaceableGroup(-1036803948)
                var imageConstraints = composerImpl.rememberedValue()
                if (imageConstraints === empty) {
                    // The media-row constraint block is stored once on the first pass and reused
                    // unchanged afterwards.
                    imageConstraints = MediaRowConstraints.imageConstraints
                    composerImpl.updateRememberedValue(imageConstraints)
                }
                val constrainImage = imageConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val imageModifier = ConstraintLayoutScope.constrainAs(artworkModifier, imageRef, constrainImage)
                val entry = item as MediaEntry
                val crop = ContentScales.crop
                composerImpl.startReplaceableGroup(-1036796154)
                var imageCallback = composerImpl.rememberedValue()
                if (imageCallback === empty) {
                    imageCallback = MediaRowConstraints.imageCallback
                    composerImpl.updateRememberedValue(imageCallback)
                }
                val onImageState = imageCallback as (Any?) -> Unit
                composerImpl.end(false)
                // The entry's imageUrl is loaded asynchronously with crop scaling, using the same
                // remembered image callback on every pass.
                AsyncImages.asyncImage(entry.imageUrl, imageModifier, null, crop, 0.0f, null, onImageState, composerImpl, 12607536, 104)
                composerImpl.startReplaceableGroup(-1036788947)
                val refsChanged = composerImpl.changed(imageRef) or composerImpl.changed(actionRef)
                var titleConstraints = composerImpl.rememberedValue()
                if (refsChanged || titleConstraints === empty) {
                    titleConstraints = ConstrainBetween(imageRef, actionRef, 2)
                    composerImpl.updateRememberedValue(titleConstraints)
                }
                val constrainTitle = titleConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val titleModifier = ConstraintLayoutScope.constrainAs(modifierRoot, titleRef, constrainTitle)
                val title = entry.title
                // A null entry title falls back to an empty string, the same as in the audio rows.
                TextLabels.label(title ?: "", titleModifier, 0L, (composerImpl.consume(TypographyLocals.localTypography) as Typography).labels.body as TypeStyle, 0L, 0L, 0.0f, composerImpl, 0, 116)
                composerImpl.startReplaceableGroup(-1036773425)
                val imageRefChanged = composerImpl.changed(imageRef)
                var actionConstraints = composerImpl.rememberedValue()
                if (imageRefChanged || actionConstraints === empty) {
                    actionConstraints = ConstrainToReference(imageRef, 2)
                    composerImpl.updateRememberedValue(actionConstraints)
                }
                val constrainAction = actionConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val actionModifier = ConstraintLayoutScope.constrainAs(modifierRoot, actionRef, constrainAction)
                composerImpl.startReplaceableGroup(-1036767841)
                val onEntryClick = callback as (MediaEntry) -> Unit
                // changedInstance compares entry by identity rather than with equals, so a new
                // MediaEntry object that is equal to the old one still rebuilds the click action.
                val clickChanged = composerImpl.changed(onEntryClick) or composerImpl.changedInstance(entry)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    // MediaClickAction binds the callback to this entry so that the control's
                    // click handler takes no argument.
                    clickAction = MediaClickAction(onEntryClick, entry, 0)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.end(false)
                SelectionControls.selectionControl(false, actionModifier, false, null, null, onClick, composerImpl, 6, 28)
                composerImpl.end(false)
                if (scope.helpersHashCode != previousHelpersHash) {
                    RuntimeFunctions.sideEffect(parentOwner as ConstraintHelpersChanged, composerImpl)
                }
                return unit
            }
            // Case 3: provides theme values to callback's content and does no constraint-layout
            // work. Here stateHolder is a ColorPalette, scopeRef a FontSettings, parentOwner a
            // ShapeScheme and item a Typography.
            3 -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val colorsLocal = ColorLocals.localColors
                val palette = stateHolder as ColorPalette
                // Five provided values: the palette itself, a content color built from the
                // palette's contentColor, the font settings, the shape scheme and the typography.
                // Anything inside callback that reads these locals sees these values.
                val providedValues = arrayOf(
                    colorsLocal.provides(palette),
                    ContentColorLocals.localContentColor.provides(ColorValue(palette.contentColor)),
                    FontLocals.localFontSettings.provides(scopeRef as FontSettings),
                    ThemeLocals.localShapes.provides(parentOwner as ShapeScheme),
                    TypographyLocals.localTypography.provides(item as Typography),
                )
                // Runs the callback composable with those values in scope, passing the composer
                // through unchanged.
                RuntimeFunctions.compositionLocalProvider(providedValues, callback as ComposableFunction, currentComposer, 8)
                return unit
            }
            // Case 6: banner. An illustration is constrained against a colored panel holding a
            // heading, body text and a circle icon. An action slot is drawn inside the theme
            // through BannerContentLambda. Here item is a ConstraintsScope and callback a
            // BannerState.
            6 -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                (stateHolder as MutableState<Unit>).value = unit
                val scope = scopeRef as ConstraintLayoutScope
                val previousHelpersHash = scope.helpersHashCode
                scope.reset()
                val composerImpl = currentComposer as ComposerImpl
                composerImpl.startReplaceableGroup(-1049810995)
                val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                val illustrationRef = refsScope.createRef()
                val panelRef = refsScope.createRef()
                val actionRef = refsScope.createRef()
                val modifierBase = ModifierCompanion.instance
                composerImpl.startReplaceableGroup(935968825)
                val panelRefChanged = composerImpl.changed(panelRef)
                var illustrationConstraints = composerImpl.rememberedValue()
                if (panelRefChanged || illustrationConstraints === empty) {
                    // The illustration's block reads panelRef, so it is rebuilt whenever panelRef
                    // changes.
                    illustrationConstraints = ConstrainToReference(panelRef, 11)
                    composerImpl.updateRememberedValue(illustrationConstraints)
                }
                val constrainIllustration = illustrationConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val illustrationModifier = ConstraintLayoutScope.constrainAs(modifierBase, illustrationRef, constrainIllustration)
                Images.image(invokeComposableForResult(composerImpl) { painterResource(2131232500) }, null, illustrationModifier, null, ContentScale.Fit, 0.0f, null, composerImpl, 24624, 104)
                // The panel width is 0.6 of the scope's maxWidth; with a maximum width of 360 the
                // panel is 216 wide. The background color comes from a color resource and is drawn
                // with the rectangle shape.
                val panelBackground = ((modifierBase.width((item as ConstraintsScope).maxWidth() * 0.6f)).fillMaxSize(1.0f)).background(ColorResources.colorResource(composerImpl, 2131099843), rectangleShape)
                val medium = Spacing.medium
                // Padding comes after the background in the chain, so the color covers the padded
                // area and only the column's content is inset by the medium spacing.
                val panelModifier = panelBackground.padding(medium)
                composerImpl.startReplaceableGroup(935996684)
                var panelConstraints = composerImpl.rememberedValue()
                if (panelConstraints === empty) {
                    // The panel's constraint block is shared and unkeyed, so it is stored once.
                    panelConstraints = BannerConstraints.columnConstraints
                    composerImpl.updateRememberedValue(panelConstraints)
                }
                val constrainPanel = panelConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val constrainedPanel = ConstraintLayoutScope.constrainAs(panelModifier, panelRef, constrainPanel)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compositeKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(constrainedPanel)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    z2_2.n(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val headingVariant = TextVariant.heading
                val large = Spacing.large
                // Heading and body both get a large end padding, which keeps their text away from
                // the panel's end edge.
                val headingModifier = modifierBase.padding(end = large)
                headingVariant.headingText(composerImpl.consume(LocalContext).getString(2132019204), headingModifier, null, BannerTextSlots.titleSlot, null, composerImpl, 0, 20)
                val bodyVariant = TextVariant.body
                val bodyModifier = modifierBase.padding(end = large)
                bodyVariant.text(composerImpl.consume(LocalContext).getString(2132019203), bodyModifier, null, BannerTextSlots.descriptionSlot, null, composerImpl, 0, 20)
                val iconModifier = modifierBase.padding(top = Spacing.small, bottom = medium)
                val accessibility = IconCategory.Accessibility
                // Circle icon drawn with the accent and accent-contrast colors, with small top
                // padding and medium bottom padding.
                IconBadges.circleIcon(2131231524, iconModifier, null, ThemeColors.current(composerImpl).accent, ThemeColors.current(composerImpl).accentContrast, 0.0f, null, composerImpl, 0, 100)
                // Closes, in reverse order, the groups opened for the panel column; the true
                // argument closes the node started by startReusableNode.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                val bannerState = callback as BannerState
                // The action slot is a composable lambda with a fixed key, so the composer can
                // track it across passes. It receives the scope, actionRef and bannerState and is
                // drawn through provideTheme.
                ThemeLocals.provideTheme(false, null, ComposableLambdas.composableLambda(composerImpl, 1161065437, BannerContentLambda(scope, actionRef, bannerState, 5)), composerImpl, 390)
                composerImpl.end(false)
                if (scope.helpersHashCode != previousHelpersHash) {
                    RuntimeFunctions.sideEffect(parentOwner as ConstraintHelpersChanged, composerImpl)
                }
                return unit
            }
            // Case 7: good-to-know card with an image constrained to a text column that holds a
            // title, a description and a circle icon. Here item is a GoodToKnowCard and callback
            // the ConstraintsScope, the reverse of case 6.
            7 -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                (stateHolder as MutableState<Unit>).value = unit
                val scope = scopeRef as ConstraintLayoutScope
                val previousHelpersHash = scope.helpersHashCode
                scope.reset()
                val composerImpl = currentComposer as ComposerImpl
                composerImpl.startReplaceableGroup(468717745)
                val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                val imageRef = refsScope.createRef()
                val columnRef = refsScope.createRef()
                val modifierBase = ModifierCompanion.instance
                composerImpl.startReplaceableGroup(-1231803614)
                val columnRefChanged = composerImpl.changed(columnRef)
                var imageConstraints = composerImpl.rememberedValue()
                if (columnRefChanged || imageConstraints === empty) {
                    // The image's block reads columnRef, so it is rebuilt when columnRef changes.
                    imageConstraints = ConstrainToReference(columnRef, 13)
                    composerImpl.updateRememberedValue(imageConstraints)
                }
                val constrainImage = imageConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val imageModifier = ConstraintLayoutScope.constrainAs(modifierBase, imageRef, constrainImage)
                val card = item as GoodToKnowCard
                // The painter comes from the card's image resource and is drawn with
                // ContentScale.Fit, so the whole image stays visible.
                Images.image(invokeComposableForResult(composerImpl) { painterResource(card.image) }, null, imageModifier, null, ContentScale.Fit, 0.0f, null, composerImpl, 24624, 104)
                // The column is 0.65 of maxWidth wide (with 360 it is 234) and uses the card's
                // backgroundColor resource, with medium padding applied inside the background.
                val columnBackground = ((modifierBase.width((callback as ConstraintsScope).maxWidth() * 0.65f)).background(ColorResources.colorResource(composerImpl, card.backgroundColor), rectangleShape)).padding(Spacing.medium)
                composerImpl.startReplaceableGroup(-1231777805)
                var columnConstraints = composerImpl.rememberedValue()
                if (columnConstraints === empty) {
                    columnConstraints = CardConstraints.columnConstraints
                    composerImpl.updateRememberedValue(columnConstraints)
                }
                val constrainColumn = columnConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val columnModifier = ConstraintLayoutScope.constrainAs(columnBackground, columnRef, constrainColumn)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compositeKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    z2_2.n(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // Title and description are resolved from the card's string resource ids through
                // the context in LocalContext.
                TextVariant.heading.text(composerImpl.consume(LocalContext).getString(card.title), null, null, CardTextSlots.titleSlot, null, composerImpl, 0, 22)
                TextVariant.body.bodyText(composerImpl.consume(LocalContext).getString(card.description), null, null, CardTextSlots.descriptionSlot, null, composerImpl, 0, 22)
                val iconModifier = modifierBase.padding(top = Spacing.small)
                val accessibility = IconCategory.Accessibility
                val accent = ThemeColors.current(composerImpl).accent
                // The circle icon gets accentContrast and accent in the opposite order to the
                // banner case.
                IconBadges.circleIcon(2131231524, iconModifier, null, ThemeColors.current(composerImpl).accentContrast, accent, 0.0f, null, composerImpl, 0, 100)
                // Closes the column's groups and its node before the outer group ends.
                GroupEnds.endGroups(composerImpl, false, true, false, false)
                composerImpl.end(false)
                if (scope.helpersHashCode != previousHelpersHash) {
                    RuntimeFunctions.sideEffect(parentOwner as ConstraintHelpersChanged, composerImpl)
                }
                return unit
            }
            // Case 9 is handled by updateCardContent, which keeps the full update-card layout out
            // of this when.
            9 -> return updateCardContent(composer, changed)
            // Case 10: media tile. It follows case 2 step for step with the media-tile constraint
            // and callback blocks and its own constraint variants for the title and action.
            10 -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                (stateHolder as MutableState<Unit>).value = unit
                val scope = scopeRef as ConstraintLayoutScope
                val previousHelpersHash = scope.helpersHashCode
                scope.reset()
                val composerImpl = currentComposer as ComposerImpl
                composerImpl.startReplaceableGroup(552704222)
                val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                val imageRef = refsScope.createRef()
                val titleRef = refsScope.createRef()
                val actionRef = refsScope.createRef()
                val artworkModifier = ClipModifiers.clip(modifierRoot.size(invokeComposableForResult(composerImpl) { dimensionResource(2131165419) }), CornerShapes.imageShape)
                composerImpl.startReplaceableGroup(710573163)
                var imageConstraints = composerImpl.rememberedValue()
                if (imageConstraints === empty) {
                    imageConstraints = MediaTileConstraints.imageConstraints
                    composerImpl.updateRememberedValue(imageConstraints)
                }
                val constrainImage = imageConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val imageModifier = ConstraintLayoutScope.constrainAs(artworkModifier, imageRef, constrainImage)
                val entry = item as MediaEntry
                val crop = ContentScales.crop
                composerImpl.startReplaceableGroup(710580957)
                var imageCallback = composerImpl.rememberedValue()
                if (imageCallback === empty) {
                    imageCallback = MediaTileConstraints.imageCallback
                    composerImpl.updateRememberedValue(imageCallback)
                }
                val onImageState = imageCallback as (Any?) -> Unit
                composerImpl.end(false)
                AsyncImages.asyncImage(entry.imageUrl, imageModifier, null, crop, 0.0f, null, onImageState, composerImpl, 12607536, 104)
                composerImpl.startReplaceableGroup(710588164)
                val refsChanged = composerImpl.changed(imageRef) or composerImpl.changed(actionRef)
                var titleConstraints = composerImpl.rememberedValue()
                if (refsChanged || titleConstraints === empty) {
                    titleConstraints = ConstrainBetween(imageRef, actionRef, 11)
                    composerImpl.updateRememberedValue(titleConstraints)
                }
                val constrainTitle = titleConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val titleModifier = ConstraintLayoutScope.constrainAs(modifierRoot, titleRef, constrainTitle)
                val labels = (composerImpl.consume(TypographyLocals.localTypography) as Typography).labels
                // The entry's title is passed without a fallback; the body label style comes from
                // the typography local.
                TextLabels.label(entry.title, titleModifier, 0L, labels.body as TypeStyle, 0L, 0L, 0.0f, composerImpl, 0, 116)
                composerImpl.startReplaceableGroup(710603366)
                val imageRefChanged = composerImpl.changed(imageRef)
                var actionConstraints = composerImpl.rememberedValue()
                if (imageRefChanged || actionConstraints === empty) {
                    actionConstraints = ConstrainToReference(imageRef, 16)
                    composerImpl.updateRememberedValue(actionConstraints)
                }
                val constrainAction = actionConstraints as (Any?) -> Unit
                composerImpl.end(false)
                val actionModifier = ConstraintLayoutScope.constrainAs(modifierRoot, actionRef, constrainAction)
                composerImpl.startReplaceableGroup(710608950)
                val onEntryClick = callback as (MediaEntry) -> Unit
                // As in case 2, the entry is compared by identity and the callback with equals
                // when deciding whether to rebuild the click action.
                val clickChanged = composerImpl.changed(onEntryClick) or composerImpl.changedInstance(entry)
                var clickAction = composerImpl.rememberedValue()
                if (clickChanged || clickAction === empty) {
                    clickAction = MediaClickAction(onEntryClick, entry, 2)
                    composerImpl.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.end(false)
                SelectionControls.selectionControl(false, actionModifier, false, null, null, onClick, composerImpl, 6, 28)
                composerImpl.end(false)
                if (scope.helpersHashCode != previousHelpersHash) {
                    RuntimeFunctions.sideEffect(parentOwner as ConstraintHelpersChanged, composerImpl)
                }
                return unit
            }
            else -> {
                val currentComposer = composer as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = currentComposer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                (stateHolder as MutableState<Unit>).value = unit
                val scope = scopeRef as ConstraintLayoutScope
                val previousHelpersHash = scope.helpersHashCode
                scope.reset()
                val composerImpl = currentComposer as ComposerImpl
                composerImpl.startReplaceableGroup(-1777431398)
                val refsScope = scope.createRefs().scope as ConstraintLayoutScope
                val labelRef = refsScope.createRef()
                val iconRef = refsScope.createRef()
                val tile = item as TileResources
                // The label text is resolved from the tile's labelRes through the context in
                // LocalContext.
                val label = composerImpl.consume(LocalContext).getString(tile.labelRes)
                val labels = (composerImpl.consume(TypographyLocals.localTypography) as Typography).labels
                val accent = ThemeColors.current(composerImpl).accent
                // Copies the caption style with the theme accent as its color. The remaining
                // arguments are the copy's default placeholders together with their bit mask.
                val labelStyle = TypeStyle.copyStyle(labels.caption as TypeStyle, accent, 0L, null, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                        16777214)
                val modifierBase = ModifierCompanion.instance
                val medium = Spacing.medium
                // Padding in start, top, end, bottom order: medium on three sides and extraLarge
                // at the end, applied before the label's constraints.
                val labelPadding = modifierBase.padding(medium, medium, Spacing.extraLarge, medium)
                composerImpl.startReplaceableGroup(1882342916)
                var labelConstraints = composerImpl.rememberedValue()
                if (labelConstraints === empty) {
                    // Label and icon constraint blocks are shared and unkeyed, so each is stored
                    // once on the first pass.
                    labelConstraints = TileConstraints.labelConstraints
                    composerImpl.updateRememberedValue(labelConstraints)
                }
                val constrainLabel = labelConstraints as (Any?) -> Unit
                composerImpl.end(false)
                TextComposables.text(label, ConstraintLayoutScope.constrainAs(labelPadding, labelRef, constrainLabel), 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0, false, 0,
                        0, null, labelStyle, composerImpl, 0, 0, 65020)
                composerImpl.startReplaceableGroup(1882354431)
                var iconConstraints = composerImpl.rememberedValue()
                if (iconConstraints === empty) {
                    iconConstraints = TileConstraints.iconConstraints
                    composerImpl.updateRememberedValue(iconConstraints)
                }
                val constrainIcon = iconConstraints as (Any?) -> Unit
                composerImpl.end(false)
                // The icon box is constrained to iconRef first and then clipped to a circle, so
                // the clip follows the constrained bounds.
                val iconModifier = ClipModifiers.clip(ConstraintLayoutScope.constrainAs(modifierBase, iconRef, constrainIcon), CircleShapes.circle)
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxKeyHash = composerImpl.compositeKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val boxContent = modifierMaterializerOf(iconModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    z2_2.n(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                z2_2.o(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val iconPainter = invokeComposableForResult(composerImpl) { painterResource(tile.iconRes) }
                val iconTint = ThemeColors.current(composerImpl).accent
                val filter: ColorFilter
                // Same per-API filter choice as in the update card: the blend helper from API 29
                // onward, SRC_IN PorterDuff below that, both tinted with the accent.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = BlendFilterHelper.instance.createFilter(iconTint, 5)
                } else {
                    val argb = iconTint.toArgb()
                    val mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // The icon button is enabled and calls callback directly, so in this case callback
                // must be a function that takes no argument.
                IconButtons.iconButton(iconPainter, null, modifierBase, null, null, 0.0f, TintColorFilter(iconTint, 5, filter), true, callback as () -> Unit, composerImpl,
                        12583344, 56)
                // Closes the icon box's groups and node before the outer replaceable group is
                // ended.
                GroupEnds.endGroups(composerImpl, false, true, false, false)
                composerImpl.end(false)
                if (scope.helpersHashCode != previousHelpersHash) {
                    RuntimeFunctions.sideEffect(parentOwner as ConstraintHelpersChanged, composerImpl)
                }
                return unit
            }
        }
    }
}
