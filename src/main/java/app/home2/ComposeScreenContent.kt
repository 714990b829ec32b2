/*
 * Renders one of twelve Compose content blocks as a hand-written three-argument composable lambda,
 * chosen by caseIndex. Each constructor fills the same four untyped slots (state, payload,
 * dependency, callbacks), and invoke casts them to whatever its branch needs. The blocks are a
 * link list, a field list, a sheet layout, scene filter tabs, terms status, region terms, two
 * settings sheets, analytics consent, privacy consent, a promotion form and a sun offset picker.
 * Each block caches its click and change handlers in composer slots and rebuilds them only when
 * their inputs change. Layout nodes are emitted through start and end calls that must close in
 * reverse order. The file-level suppression lets the code reach internal Compose members such as
 * LocalColorScheme and ColorSchemeKeyTokens.value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.home2

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.LocalColorScheme
import H0.q1_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda
import X0.a_2
import android.content.Context
import android.text.Spanned
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.invokeComposable
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.value
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import app.actions.ClickAction
import app.actions.KeyboardDoneAction
import app.consent.ConsentActions
import app.consent.ConsentTextTone
import app.cookies.CookieTextTone
import app.flags.StateToggle
import app.forms.FieldList
import app.fragments.FragmentContent
import app.obmetix.DialogState
import app.obmetix.FragmentAction
import app.obmetix.OffsetChangeHandler
import app.obmetix.PowerOnAction
import app.obmetix.PowerOnRoomsViewModel
import app.items.StateContent
import app.links.LinkOpener
import app.privacy.PrivacyLinkClick
import app.retry.RetryAction
import app.scenelist.ScenesViewModel
import app.scenes.FilterSelection
import app.sheetlayout.SheetLayouts
import app.sheets.DismissSheetAction
import app.state.StateUpdater
import app.terms.InvokeOnLaunch
import app.terms.RegionsUiState
import app.terms.TermsScreenParams
import app.terms.TermsViewModel
import app.text.TextVariant
import app.theme.Spacing
import app.theme.ThemeLocals
import app.theme.ThemeValues
import app.toggles.LinkedStateUpdater
import app.ui.components.AppColors
import app.ui.components.ConsentViews
import app.ui.components.DimensionResources
import androidx.compose.ui.unit.Dp
import app.ui.components.ListRows
import app.ui.components.SegmentedTabs
import app.ui.components.Separators
import app.ui.components.StatusViews
import androidx.compose.ui.platform.LocalContext
import app.ui.components.SunOffsetPicker
import app.ui.components.TermsViews
import app.ui.components.Toggles
import app.ui.rows.ButtonTrailing
import app.ui.rows.CustomTrailing
import app.ui.rows.TextContent
import app.ui.rows.TitleContent
import app.ui.sizes.ItemSize
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.data.model.dto.region.Labels
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState
import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnError
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hosts the Compose content for the home screen, settings and promotion screens.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenContent : Function3<Any?, Any?, Any?, Unit> {

    // Selects which of the content blocks in invoke is rendered.
    @JvmField
    val caseIndex: Int

    /**
     * Holds a per-case value. It is a MutableState in cases 0 and 4 to 9 and in the promotion
     * form, a String in case 1, a ComposableLambda in case 2, a ScenesViewModel in case 3 and a
     * ModalBottomSheetState in the default branch. Each branch casts it without checking, so a
     * value of the wrong type throws ClassCastException when the lambda is invoked, not when it is
     * built.
     */
    @JvmField
    val state: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val dependency: Any?

    @JvmField
    val callbacks: Any?

    constructor(state: MutableState<*>, labels: Labels, actions: ConsentActions, dto: RegionLanguageDTO) {
        // Fixes case 9, the privacy consent row. The checkbox state goes to state, the labels for
        // its two texts go to payload, and the actions and language DTO used by the link click go
        // to dependency and callbacks.
        caseIndex = 9
        this.state = state
        payload = labels
        dependency = actions
        callbacks = dto
    }

    /**
     * Like the constructors below, this one differs from the others only in parameter order and
     * static types, and copies its arguments into the same four slots. caseIndex must name a
     * branch of invoke whose casts fit those arguments. Any value outside 0 to 10, negatives
     * included, reaches the sun offset picker branch.
     */
    constructor(payload: Any?, state: MutableState<*>, dependency: Any?, callbacks: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.state = state
        this.dependency = dependency
        this.callbacks = callbacks
    }

    /**
     * Types callbacks as a one-argument function. This fits the branches that call it as one: case
     * 0, case 1, the promotion form and the default branch. state stays untyped, so the
     * ScenesViewModel, String or sheet state cases can also use this constructor.
     */
    constructor(payload: Any?, callbacks: Function1<*, *>, dependency: Any?, state: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.callbacks = callbacks
        this.dependency = dependency
        this.state = state
    }

    /**
     * Requires state to be a MutableState, as the branches reading state.value expect. The other
     * three slots stay untyped.
     */
    constructor(payload: Any?, dependency: Any?, state: MutableState<*>, callbacks: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.dependency = dependency
        this.state = state
        this.callbacks = callbacks
    }

    /**
     * Leaves every slot untyped. This lets cases whose state is not a MutableState, such as 1, 2,
     * 3 and the default branch, be built without a cast at the call site.
     */
    constructor(payload: Any?, dependency: Any?, callbacks: Any?, state: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.dependency = dependency
        this.callbacks = callbacks
        this.state = state
    }

    /**
     * Renders case 10, the promotion form: a padded column with a heading, a description, a field
     * title and an email text field whose Go key submits. payload must be the PromotionFragment
     * and state the field's MutableState of TextFieldValue. dependency must be the keyboard
     * controller and callbacks the submit function.
     */
    private fun invokeItem(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skips only when bit 4 of the mask is set, bit 0 is clear and the composer allows
        // skipping. A mask of 16 gives 16 and 0x11 = 16 and may skip. Masks of 17 or 0 give 17 or
        // 0 and always run the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnModifier = modifier.padding(horizontal = Spacing.large)
            // Opens the column's outer group. The four closing calls at the end of this method
            // must mirror this opening and the next one in reverse order, or the composer's group
            // structure no longer lines up.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            // Both values are captured before the node starts and are written onto the node by the
            // setters below.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = materializerOf(columnModifier)
            composer.startReusableNode()
            // A new layout node is created from the factory only while the composer is inserting,
            // as on first composition. On recomposition the existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Writes the key hash only for a new node or when the remembered hash differs. An
            // unchanged position therefore causes no node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            // Applies the column's horizontal padding modifier. It runs after the node setters and
            // before the children group opens.
            materializer(SkippableUpdater(composer), composer, 0)
            // Opens the children group. It closes at the first of the four end calls at the bottom
            // of the method.
            composer.startReplaceableGroup(2058660585)
            val title = TextVariant.Title
            // Strings are read from the fragment, so it must be attached to a context when this
            // composes; Fragment.getString throws otherwise.
            val fragment: Fragment = payload as PromotionFragment
            val heading = fragment.getString(2132020446)
            val headingModifier = modifier.fillMaxWidth(1.0f)
            val topPadding = Spacing.medium
            // The heading and the description share the medium top padding. The field title below
            // uses the extra-large padding instead.
            invokeComposable(composer) { title.Content(heading, headingModifier.padding(top = topPadding)) }
            val body = TextVariant.Body
            val description = fragment.getString(2132020445)
            invokeComposable(composer) { body.Content(description, modifier.fillMaxWidth(1.0f).padding(top = topPadding)) }
            val fieldTitle = fragment.getString(2132018957)
            title.StyledContent(
                fieldTitle,
                modifier.fillMaxWidth(1.0f).padding(top = Spacing.extraLarge),
                null,
                null,
                null,
                composer,
                0,
                28,
            )
            // One MutableState feeds the field's displayed value, its change handler and the Go
            // action, so typing and submitting work on the same text.
            val codeState = state as MutableState<*>
            val code = codeState.value as TextFieldValue
            val textStyles = composer.consume(ThemeLocals.LocalTypography)
            // The corner radius is read from a dimension resource and wrapped as Dp. All four
            // corners get the same radius.
            val shape = RoundedCornerShape(Dp(DimensionResources.dimensionResource(composer, 2131166126)))
            // The focused, unfocused and disabled borders all use the outline colour. Only the
            // error border uses the error colour.
            val focusedBorder = AppColors.current(composer).outline
            val unfocusedBorder = AppColors.current(composer).outline
            val disabledBorder = AppColors.current(composer).outline
            val errorBorder = AppColors.current(composer).error

            // Outlined text field colors: theme defaults with the app's border colors.
            composer.startReplaceableGroup(618732090)
            // Each colour is read from a theme token. focusedText is a var because it is replaced
            // by the scheme default when the token resolves to Color.Unspecified.
            var focusedText = tokenColor(composer, ColorSchemeKeyTokens.OnSurface)
            val unfocusedText = tokenColor(composer, ColorSchemeKeyTokens.OnSurface)
            // Disabled colours are the token colour at 38 percent alpha. For example, an opaque
            // on-surface colour becomes the same colour with alpha 0.38.
            val disabledText = tokenColor(composer, ColorSchemeKeyTokens.OnSurface).copy(alpha = 0.38f)
            val errorText = tokenColor(composer, ColorSchemeKeyTokens.OnSurface)
            val transparent = Color.Transparent
            val cursor = tokenColor(composer, ColorSchemeKeyTokens.Primary)
            val errorCursor = tokenColor(composer, ColorSchemeKeyTokens.Error)
            // Selection colours come from the ambient LocalTextSelectionColors. If that read is
            // null, the scheme default is used at the fallback below.
            val selectionColors = composer.consume(LocalTextSelectionColors) as TextSelectionColors?
            val focusedLeadingIcon = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val unfocusedLeadingIcon = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val disabledLeadingIcon = tokenColor(composer, ColorSchemeKeyTokens.OnSurface).copy(alpha = 0.38f)
            val errorLeadingIcon = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val focusedTrailingIcon = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val unfocusedTrailingIcon = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val disabledTrailingIcon = tokenColor(composer, ColorSchemeKeyTokens.OnSurface).copy(alpha = 0.38f)
            val errorTrailingIcon = tokenColor(composer, ColorSchemeKeyTokens.Error)
            val focusedLabel = tokenColor(composer, ColorSchemeKeyTokens.Primary)
            val unfocusedLabel = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val disabledLabel = tokenColor(composer, ColorSchemeKeyTokens.OnSurface).copy(alpha = 0.38f)
            val errorLabel = tokenColor(composer, ColorSchemeKeyTokens.Error)
            val focusedPlaceholder = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val unfocusedPlaceholder = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val disabledPlaceholder = tokenColor(composer, ColorSchemeKeyTokens.OnSurface).copy(alpha = 0.38f)
            val errorPlaceholder = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val focusedSupporting = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val unfocusedSupporting = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val disabledSupporting = tokenColor(composer, ColorSchemeKeyTokens.OnSurface).copy(alpha = 0.38f)
            val errorSupporting = tokenColor(composer, ColorSchemeKeyTokens.Error)
            val focusedPrefix = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val unfocusedPrefix = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val disabledPrefix = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant).copy(alpha = 0.38f)
            val errorPrefix = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val focusedSuffix = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val unfocusedSuffix = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            val disabledSuffix = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant).copy(alpha = 0.38f)
            val errorSuffix = tokenColor(composer, ColorSchemeKeyTokens.OnSurfaceVariant)
            composer.startReplaceableGroup(1767617725)
            // The outlined-field defaults of the current colour scheme are used only where a
            // colour chosen above equals Color.Unspecified.
            val defaults = outlinedFieldColors(composer.consume(LocalColorScheme), composer)
            val unspecified = Color.Unspecified
            // Worked case: if the OnSurface token resolves to Unspecified, focusedText takes
            // defaults.focusedTextColor; otherwise the token colour is kept.
            if (focusedText == unspecified) {
                focusedText = defaults.focusedTextColor
            }
            val unfocusedTextColor = if (unfocusedText != unspecified) unfocusedText else defaults.unfocusedTextColor
            val disabledTextColor = if (disabledText == unspecified) defaults.disabledTextColor else disabledText
            val errorTextColor = if (errorText != unspecified) errorText else defaults.errorTextColor
            // Color.Transparent never equals Color.Unspecified, so all four container colours end
            // up transparent and the defaults' container colours are not used.
            val focusedContainerColor = if (transparent != unspecified) transparent else defaults.focusedContainerColor
            val unfocusedContainerColor = if (transparent != unspecified) transparent else defaults.unfocusedContainerColor
            val disabledContainerColor = if (transparent != unspecified) transparent else defaults.disabledContainerColor
            val errorContainerColor = if (transparent != unspecified) transparent else defaults.errorContainerColor
            val cursorColor = if (cursor != unspecified) cursor else defaults.cursorColor
            val errorCursorColor = if (errorCursor != unspecified) errorCursor else defaults.errorCursorColor
            val textSelectionColors = selectionColors ?: defaults.textSelectionColors
            // The indicator checks use == with the arms swapped, but they choose the same way as
            // the others: the app's outline or error colour, unless it is Unspecified.
            val focusedIndicatorColor = if (focusedBorder == unspecified) defaults.focusedIndicatorColor else focusedBorder
            val unfocusedIndicatorColor = if (unfocusedBorder == unspecified) defaults.unfocusedIndicatorColor else unfocusedBorder
            val disabledIndicatorColor = if (disabledBorder == unspecified) defaults.disabledIndicatorColor else disabledBorder
            val errorIndicatorColor = if (errorBorder == unspecified) defaults.errorIndicatorColor else errorBorder
            val focusedLeadingIconColor = if (focusedLeadingIcon != unspecified) focusedLeadingIcon else defaults.focusedLeadingIconColor
            val unfocusedLeadingIconColor = if (unfocusedLeadingIcon != unspecified) unfocusedLeadingIcon else defaults.unfocusedLeadingIconColor
            val disabledLeadingIconColor = if (disabledLeadingIcon != unspecified) disabledLeadingIcon else defaults.disabledLeadingIconColor
            val errorLeadingIconColor = if (errorLeadingIcon != unspecified) errorLeadingIcon else defaults.errorLeadingIconColor
            val focusedTrailingIconColor = if (focusedTrailingIcon != unspecified) focusedTrailingIcon else defaults.focusedTrailingIconColor
            val unfocusedTrailingIconColor = if (unfocusedTrailingIcon != unspecified) unfocusedTrailingIcon else defaults.unfocusedTrailingIconColor
            val disabledTrailingIconColor = if (disabledTrailingIcon != unspecified) disabledTrailingIcon else defaults.disabledTrailingIconColor
            val errorTrailingIconColor = if (errorTrailingIcon != unspecified) errorTrailingIcon else defaults.errorTrailingIconColor
            val focusedLabelColor = if (focusedLabel != unspecified) focusedLabel else defaults.focusedLabelColor
            val unfocusedLabelColor = if (unfocusedLabel != unspecified) unfocusedLabel else defaults.unfocusedLabelColor
            val disabledLabelColor = if (disabledLabel != unspecified) disabledLabel else defaults.disabledLabelColor
            val errorLabelColor = if (errorLabel != unspecified) errorLabel else defaults.errorLabelColor
            val focusedPlaceholderColor = if (focusedPlaceholder != unspecified) focusedPlaceholder else defaults.focusedPlaceholderColor
            val unfocusedPlaceholderColor = if (unfocusedPlaceholder != unspecified) unfocusedPlaceholder else defaults.unfocusedPlaceholderColor
            val disabledPlaceholderColor = if (disabledPlaceholder != unspecified) disabledPlaceholder else defaults.disabledPlaceholderColor
            val errorPlaceholderColor = if (errorPlaceholder != unspecified) errorPlaceholder else defaults.errorPlaceholderColor
            val focusedSupportingTextColor = if (focusedSupporting != unspecified) focusedSupporting else defaults.focusedSupportingTextColor
            val unfocusedSupportingTextColor = if (unfocusedSupporting != unspecified) unfocusedSupporting else defaults.unfocusedSupportingTextColor
            val disabledSupportingTextColor = if (disabledSupporting != unspecified) disabledSupporting else defaults.disabledSupportingTextColor
            val errorSupportingTextColor = if (errorSupporting != unspecified) errorSupporting else defaults.errorSupportingTextColor
            val focusedPrefixColor = if (focusedPrefix != unspecified) focusedPrefix else defaults.focusedPrefixColor
            val unfocusedPrefixColor = if (unfocusedPrefix != unspecified) unfocusedPrefix else defaults.unfocusedPrefixColor
            val disabledPrefixColor = if (disabledPrefix != unspecified) disabledPrefix else defaults.disabledPrefixColor
            val errorPrefixColor = if (errorPrefix != unspecified) errorPrefix else defaults.errorPrefixColor
            val focusedSuffixColor = if (focusedSuffix != unspecified) focusedSuffix else defaults.focusedSuffixColor
            val unfocusedSuffixColor = if (unfocusedSuffix != unspecified) unfocusedSuffix else defaults.unfocusedSuffixColor
            val disabledSuffixColor = if (disabledSuffix == unspecified) defaults.disabledSuffixColor else disabledSuffix
            val errorSuffixColor = if (errorSuffix != unspecified) errorSuffix else defaults.errorSuffixColor
            // Arguments are positional and must match the TextFieldColors constructor. The order
            // is text, container, cursor, selection, indicator, leading icon, trailing icon,
            // label, placeholder, supporting text, prefix and suffix. Each group of four runs
            // focused, unfocused, disabled, error; cursor has only its normal and error colours.
            val colors = TextFieldColors(
                focusedText, unfocusedTextColor, disabledTextColor, errorTextColor,
                focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                cursorColor, errorCursorColor, textSelectionColors,
                focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor,
                focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
                focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor,
            )
            // Closes the defaults group first, then the colour group opened before the token
            // reads.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Requests an email keyboard whose action key is Go. The handler built below runs when
            // that key is pressed.
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Go)
            composer.startReplaceableGroup(99297116)
            // dependency must be the SoftwareKeyboardController. Both it and the submit callback
            // decide whether the cached IME action is still valid.
            val keyboardController = dependency as SoftwareKeyboardController
            val controllerChanged = composer.changed(keyboardController)
            val onSubmit = callbacks as (Any?) -> Unit
            val actionChanged = controllerChanged or composer.changed(onSubmit)
            var imeAction = composer.rememberedValue()
            val empty = Composer.Empty
            val textState: MutableState<*>
            // Reuses the cached action only when neither the controller nor onSubmit changed and
            // the slot is filled. On first composition the slot reads Composer.Empty, so the
            // action is built.
            if (!actionChanged && imeAction !== empty) {
                textState = codeState
            } else {
                textState = codeState
                // Builds the action over the shared text state, the controller and the submit
                // callback, then stores it in the slot for later recompositions.
                imeAction = KeyboardDoneAction(textState, keyboardController, onSubmit, 20)
                composer.updateRememberedValue(imeAction)
            }
            val onImeAction = imeAction as KeyboardActionScope.() -> Unit
            composer.endReplaceableGroup()
            // The same handler fills all six KeyboardActions slots, so whichever IME action the
            // keyboard reports runs it.
            val keyboardActions = KeyboardActions(onImeAction, onImeAction, onImeAction, onImeAction, onImeAction, onImeAction)
            val fieldModifier = modifier.fillMaxWidth(1.0f).padding(top = topPadding)
            composer.startReplaceableGroup(99255419)
            var valueChange = composer.rememberedValue()
            // The change handler is created only when the slot is empty and is not keyed on
            // textState. It therefore stays bound to the first state holder it saw.
            if (valueChange === empty) {
                valueChange = StateUpdater(textState, 5)
                composer.updateRememberedValue(valueChange)
            }
            val onValueChange = valueChange as (TextFieldValue) -> Unit
            composer.endReplaceableGroup()
            // The label is a composable lambda over the fragment, held under a fixed key so the
            // same lambda instance is restored across recompositions.
            val label = composableLambda(composer, -1841048862, true, FragmentContent(fragment, 29))
            q1_2.a(
                code, onValueChange, fieldModifier, false, false, textStyles.input as TextStyle, null, label,
                null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null,
                shape, colors, composer, 12582960, 12779520, 0,
            )
            // Closes the children group, the node and the two layout groups, in the reverse of the
            // order they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }

    /**
     * Dispatches on caseIndex. Every branch casts p2 to Composer and p3 to a Number holding the
     * changed mask, so other argument types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifier = Modifier
        // Composer.Empty is the value an unfilled remember slot returns. Every branch compares
        // against it to decide whether to build a handler.
        val empty = Composer.Empty
        when (caseIndex) {

            // Case 0 is a column with a large header row whose trailing slot shows StateContent
            // over state, followed by two link rows separated by dividers. payload is a ListEntry,
            // dependency a LinkOpener and callbacks the selection function.
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Opens the column's outer group. It is closed by the last of the four end calls
                // at the end of this branch.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(modifier)
                composer.startReusableNode()
                // Creates the node only while inserting; otherwise the node already at this
                // position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val horizontalPadding = Spacing.medium
                val titleModifier = modifier.padding(horizontal = horizontalPadding)
                // The header row's title and icon both come from the ListEntry passed as payload.
                val entry = payload as ListEntry
                val titleContent = TitleContent(entry.title)
                val iconRes = entry.iconRes
                val size = ItemSize.Large
                ListRows.Item(
                    titleModifier,
                    titleContent,
                    iconRes,
                    size,
                    CustomTrailing(composableLambda(composer, 1449808424, true, StateContent(state as MutableState<*>, 1))),
                    null,
                    composer,
                    3072,
                    32,
                )
                // Divider between the header row and the first link row.
                invokeComposable(composer) { HorizontalDivider() }
                val firstModifier = modifier.padding(horizontal = horizontalPadding)
                // Row texts are read through LocalContext. Both link rows use the same button
                // label resource.
                val firstText = TextContent(composer.consume(LocalContext).getString(2132020706))
                val firstButton = composer.consume(LocalContext).getString(2132019110)
                composer.startReplaceableGroup(-1313196539)
                val linkOpener = dependency as LinkOpener
                val openerChanged = composer.changedInstance(linkOpener)
                val onSelect = callbacks as (Any?) -> Unit
                // The first row's action is rebuilt when the link opener instance changes, when
                // onSelect changes by equality, or on first composition.
                val firstChanged = openerChanged or composer.changed(onSelect)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction === empty) {
                    // The third argument, 0, sets this row's action apart from the second row's,
                    // which passes 1.
                    firstAction = ItemClickAction(linkOpener, onSelect, 0)
                    composer.updateRememberedValue(firstAction)
                }
                val onFirstClick = firstAction as () -> Unit
                composer.endReplaceableGroup()
                // The row shows its text with a trailing button that runs the cached click action.
                ListRows.Item(firstModifier, firstText, null, size, ButtonTrailing(firstButton, onFirstClick), null, composer, 3456, 32)
                invokeComposable(composer) { HorizontalDivider() }
                val secondModifier = modifier.padding(horizontal = horizontalPadding)
                val secondText = TextContent(composer.consume(LocalContext).getString(2132020703))
                val secondButton = composer.consume(LocalContext).getString(2132019110)
                composer.startReplaceableGroup(-1313171834)
                // The second row repeats the same checks in its own remember slot, so each row
                // keeps a separate cached action.
                val secondChanged = composer.changedInstance(linkOpener) or composer.changed(onSelect)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = ItemClickAction(linkOpener, onSelect, 1)
                    composer.updateRememberedValue(secondAction)
                }
                val onSecondClick = secondAction as () -> Unit
                composer.endReplaceableGroup()
                ListRows.Item(secondModifier, secondText, null, size, ButtonTrailing(secondButton, onSecondClick), null, composer, 3456, 32)
                // Closes the children group, the node and the column's two outer groups, in
                // reverse order.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Case 1 has no layout node of its own. It passes payload as a map, callbacks as the
            // change function, and dependency and state as strings to FieldList.Content.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val onChange = callbacks as (Any?) -> Unit
                FieldList.Content(null, payload as Map<*, *>, onChange, dependency as String, state as String, composer, 0)
            }

            // Case 2: state holds the composable sheet content, payload and dependency are
            // PaddingValues, and callbacks is the vertical arrangement. All of them are passed to
            // SheetLayouts.Sheet.
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val content = state as ComposableLambda
                SheetLayouts.Sheet(payload as PaddingValues, dependency as PaddingValues, callbacks as Arrangement.Vertical, content, composer, 0)
            }

            // Case 3 draws segmented scene filter tabs. payload is the scenes list UI state,
            // dependency the filter list, state the ScenesViewModel and callbacks the
            // PaddingValues for the tabs.
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val uiState = payload as HomeScenesListUIState
                val currentFilter = uiState.currentFilter
                composer.startReplaceableGroup(1448832800)
                // composer.changed compares by equality, so a new but equal filter list or filter
                // does not force the index to be recomputed.
                val filterChanged = composer.changed(currentFilter) or composer.changed(dependency)
                var rememberedIndex = composer.rememberedValue()
                val filters = dependency as List<*>
                // The selected index is recomputed on first composition and when currentFilter or
                // the filters list changes. indexOf returns -1 when the filter is absent: with
                // filters [A, B] and current filter C, the index is -1.
                if (filterChanged || rememberedIndex === empty) {
                    rememberedIndex = filters.indexOf(uiState.currentFilter)
                    composer.updateRememberedValue(rememberedIndex)
                }
                // A -1 from indexOf is passed to the tabs unchanged, as any other index is.
                val selectedIndex = (rememberedIndex as Number).toInt()
                composer.endReplaceableGroup()
                val tabsModifier = modifier.fillMaxWidth(1.0f)
                // Labels are built in list order, the same order indexOf counts in, so
                // selectedIndex and the label positions refer to the same filters.
                val labelIds = (filters as List<SceneFilter>).map { filter -> filter.resourceId }
                composer.startReplaceableGroup(1448852517)
                val viewModel = state as ScenesViewModel
                // Unlike the index check above, this check compares the view model and the list by
                // instance identity.
                val selectChanged = composer.changedInstance(viewModel) or composer.changedInstance(filters)
                var selectAction = composer.rememberedValue()
                if (selectChanged || selectAction === empty) {
                    // FilterSelection holds the view model and the filter list. The tabs call it
                    // with the Int index of the tapped tab.
                    selectAction = FilterSelection(26, viewModel, filters)
                    composer.updateRememberedValue(selectAction)
                }
                val onSelect = selectAction as (Int) -> Unit
                composer.endReplaceableGroup()
                SegmentedTabs.Tabs(tabsModifier, labelIds, selectedIndex, callbacks as PaddingValues, onSelect, composer, 6, 0)
            }

            // Case 4 is a padded box showing the terms loading, error or message view. state is
            // the loading flag, callbacks the message state, payload the TermsViewModel and
            // dependency the screen params.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = modifier.padding(Spacing.large)
                composer.startReplaceableGroup(733328855)
                // The box keeps children at the top start and does not pass its minimum size on to
                // them.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Loading takes precedence: while the flag is true, the message state is not read
                // at all.
                if ((state as MutableState<*>).value as Boolean) {
                    composer.startReplaceableGroup(-1057551443)
                    StatusViews.Loading(composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    val messageState: State<*> = callbacks as MutableState<*>
                    // The message may be null. Only a non-null message of length zero takes the
                    // error branch.
                    val message = messageState.value as CharSequence?
                    // An empty message shows the error view with a retry action.
                    if (message != null && message.length == 0) {
                        composer.startReplaceableGroup(-1057547795)
                        composer.startReplaceableGroup(-1057545807)
                        val viewModel = payload as TermsViewModel
                        val viewModelChanged = composer.changedInstance(viewModel)
                        val params = dependency as TermsScreenParams
                        val retryChanged = viewModelChanged or composer.changedInstance(params)
                        var retryAction = composer.rememberedValue()
                        if (retryChanged || retryAction === empty) {
                            // The retry action is rebuilt only when the view model or params
                            // instance changes. Otherwise the cached one is reused.
                            retryAction = ClickAction(9, viewModel, params)
                            composer.updateRememberedValue(retryAction)
                        }
                        val onRetry = retryAction as () -> Unit
                        composer.endReplaceableGroup()
                        StatusViews.Error(onRetry, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1576101259)
                        // A null message draws nothing inside this group, while any non-empty text
                        // is shown by the message view.
                        val text = messageState.value as CharSequence?
                        if (text != null) {
                            StatusViews.Message(text, composer, 0)
                        }
                        composer.endReplaceableGroup()
                    }
                }
                // Closes the box's children group, the node and its two outer groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Case 5 is a padded box that draws from the RegionsUiState held in state. payload is
            // the TermsViewModel, dependency the completion callback and callbacks the Context.
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = modifier.padding(Spacing.large)
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val uiStateHolder: State<*> = state as MutableState<*>
                val uiState = uiStateHolder.value as RegionsUiState
                // Each state class gets its own group key, so switching state replaces the
                // previous branch's slots instead of reusing them.
                if (uiState is RegionsUiState.Loading) {
                    composer.startReplaceableGroup(1154062499)
                    TermsViews.Loading(composer, 0)
                    composer.endReplaceableGroup()
                } else if (uiState is RegionsUiState.Error) {
                    composer.startReplaceableGroup(1154065265)
                    composer.startReplaceableGroup(1154067129)
                    val viewModel = payload as TermsViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var retryAction = composer.rememberedValue()
                    if (viewModelChanged || retryAction === empty) {
                        // The retry action is keyed only on the view model instance.
                        retryAction = RetryAction(viewModel, 13)
                        composer.updateRememberedValue(retryAction)
                    }
                    val onRetry = retryAction as () -> Unit
                    composer.endReplaceableGroup()
                    TermsViews.Error(onRetry, composer, 0)
                    composer.endReplaceableGroup()
                } else if (uiState is RegionsUiState.Success) {
                    composer.startReplaceableGroup(1416534864)
                    val success = uiStateHolder.value as RegionsUiState.Success
                    val type = DocumentType.PrivacyPolicy
                    // When the region has no privacy policy document, Success draws nothing beyond
                    // its empty group.
                    val document: RegionInventoryTopicDTO? = success.region.getDocument(type)
                    if (document != null) {
                        val labels = document.language?.labels
                        val statementText = labels?.PRIVACY_STATEMENT_TEXT
                        // Missing language or labels give an empty string, which fromHtml turns
                        // into an empty Spanned rather than a null.
                        val statement: Spanned = HtmlCompat.fromHtml(statementText ?: "", 2)
                        val titleLabels = document.language?.labels
                        val statementTitle = titleLabels?.READ_PRIVACY_STATEMENT_TITLE
                        // The title falls back to an empty string in the same way.
                        val title = statementTitle ?: ""
                        composer.startReplaceableGroup(683214274)
                        val context = callbacks as Context
                        // The open action is rebuilt when the context or the document instance
                        // changes.
                        val openChanged = composer.changedInstance(context) or composer.changedInstance(document)
                        var openAction = composer.rememberedValue()
                        if (openChanged || openAction === empty) {
                            openAction = ClickAction(10, context, document)
                            composer.updateRememberedValue(openAction)
                        }
                        val onOpen = openAction as () -> Unit
                        composer.endReplaceableGroup()
                        TermsViews.PrivacyStatement(statement, title, onOpen, composer, 0)
                    }
                    composer.endReplaceableGroup()
                } else {
                    // Any state other than the four handled classes opens and closes an empty
                    // group, then throws NoWhenBranchMatchedException.
                    if (uiState !is RegionsUiState.Completed) {
                        composer.startReplaceableGroup(1154062182)
                        composer.endReplaceableGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceableGroup(1154100108)
                    composer.startReplaceableGroup(1154100759)
                    // The completion callback is wrapped in a cached InvokeOnLaunch that is keyed
                    // on the callback.
                    val onCompleted = dependency as () -> Unit
                    val completedChanged = composer.changed(onCompleted)
                    var effect = composer.rememberedValue()
                    if (completedChanged || effect === empty) {
                        effect = InvokeOnLaunch(onCompleted, null)
                        composer.updateRememberedValue(effect)
                    }
                    val launchBlock = effect as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    // The effect is keyed on Unit, so it starts when this branch first composes
                    // and is not restarted while the branch stays. A launch block rebuilt after
                    // the callback changes is not relaunched by this key.
                    invokeComposable(composer) { LaunchedEffect(Unit, launchBlock as suspend CoroutineScope.() -> Unit) }
                    composer.endReplaceableGroup()
                }
                // Closes the box's children group, the node and its two outer groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Case 6 picks the Control Anywhere dialog from the UI state's dialogState. payload is
            // the fragment, dependency the sheet state and callbacks the coroutine scope.
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val uiStateHolder: State<*> = state as MutableState<*>
                val dialogState = (uiStateHolder.value as ControlAnywhereUiState).dialogState
                val isError = dialogState is DialogState.Error
                val fragment = payload as ControlAnywhereFragment
                if (isError) {
                    composer.startReplaceableGroup(52084544)
                    val errorState = (uiStateHolder.value as ControlAnywhereUiState).dialogState as DialogState.Error
                    // The dismiss action is built anew on every recomposition, not cached. It
                    // holds the scope, the sheet state and the fragment.
                    val onDismiss = DismissSheetAction(callbacks as CoroutineScope, dependency as ModalBottomSheetState, fragment)
                    fragment.ErrorDialog(errorState.message, onDismiss, composer, 0)
                    composer.endReplaceableGroup()
                } else if (dialogState is DialogState.Confirm) {
                    composer.startReplaceableGroup(52115103)
                    composer.startReplaceableGroup(52125271)
                    // Confirm and cancel each have their own remember slot keyed on the fragment
                    // instance. The second argument, 1 or 2, sets the two actions apart.
                    val confirmChanged = composer.changedInstance(fragment)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = FragmentAction(fragment, 1)
                        composer.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as () -> Unit
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(52119649)
                    val cancelChanged = composer.changedInstance(fragment)
                    var cancelAction = composer.rememberedValue()
                    if (cancelChanged || cancelAction === empty) {
                        cancelAction = FragmentAction(fragment, 2)
                        composer.updateRememberedValue(cancelAction)
                    }
                    val onCancel = cancelAction as () -> Unit
                    composer.endReplaceableGroup()
                    val sheetState = dependency as ModalBottomSheetState
                    (payload as ControlAnywhereFragment).ConfirmationSheet(sheetState, onConfirm, onCancel, composer, 8)
                    composer.endReplaceableGroup()
                } else {
                    // Any other dialog state draws nothing and emits only an empty group.
                    composer.startReplaceableGroup(52133493)
                    composer.endReplaceableGroup()
                }
            }

            // Case 7 is the power-on error sheet. state holds PowerOnRoomsSettingsUiState,
            // callbacks the view model, dependency the sheet state and payload the fragment.
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val uiStateHolder: State<*> = state as MutableState<*>
                val selection: PowerOnSelectionUiState? = (uiStateHolder.value as PowerOnRoomsSettingsUiState).selection
                // The selection's error wins; the screen-level error is used when there is no
                // selection or its error is null. For example, with a null selection and screen
                // error E the sheet gets E, and with selection error S it gets S even if E is set.
                val error: PowerOnError? = selection?.error
                    ?: (uiStateHolder.value as PowerOnRoomsSettingsUiState).error
                composer.startReplaceableGroup(-384804457)
                val viewModel = callbacks as PowerOnRoomsViewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var dismissAction = composer.rememberedValue()
                if (viewModelChanged || dismissAction === empty) {
                    // The dismiss handler is keyed on the view model instance.
                    dismissAction = PowerOnAction(viewModel, 0)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as () -> Unit
                composer.endReplaceableGroup()
                val sheetState = dependency as ModalBottomSheetState
                // The sheet is drawn even when error is null, and ErrorSheet receives that null.
                invokeComposable(composer) { (payload as PowerOnRoomsSettingsFragment).ErrorSheet(sheetState, error, onDismiss) }
            }

            // Case 8 is the analytics cookie consent block. payload is the nullable Labels, state
            // the analytics-accepted flag, callbacks the flag that expands the "more" text and
            // dependency the declined flag.
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val labels = payload as Labels?
                val consentText = labels?.COOKIES_ANALYTICS_CONSENT_TEXT ?: ""
                // Missing labels fall back to empty strings; the views are still drawn.
                val moreText = labels?.COOKIES_ANALYTICS_MORE_TEXT ?: ""
                val analyticsState = state as MutableState<*>
                val analyticsAccepted = analyticsState.value as Boolean
                val expandedState = callbacks as MutableState<*>
                val expanded = expandedState.value as Boolean
                composer.startReplaceableGroup(1386915493)
                val declinedState = dependency as MutableState<*>
                // changed compares the state holders, not their values. The accept action is
                // rebuilt when a different holder arrives, not when a flag's value flips.
                val acceptChanged = composer.changed(analyticsState) or composer.changed(declinedState)
                var acceptAction = composer.rememberedValue()
                if (acceptChanged || acceptAction === empty) {
                    // The accept action is given both the analytics and the declined state
                    // holders.
                    acceptAction = ClickAction(16, analyticsState, declinedState)
                    composer.updateRememberedValue(acceptAction)
                }
                val onAccept = acceptAction as () -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1386919305)
                val expandChanged = composer.changed(expandedState)
                var expandAction = composer.rememberedValue()
                if (expandChanged || expandAction === empty) {
                    // The toggle for the "more" text is keyed on the expansion state holder.
                    expandAction = StateToggle(expandedState, 25)
                    composer.updateRememberedValue(expandAction)
                }
                val onToggleMore = expandAction as () -> Unit
                composer.endReplaceableGroup()
                // The consent view gets both texts, both current flags and both handlers, in the
                // same order as the values read above.
                ConsentViews.AnalyticsConsent(consentText, moreText, analyticsAccepted, expanded, onAccept, onToggleMore, composer, 0)
                Separators.Separator(composer, 0)
                val rowModifier = modifier.fillMaxWidth(1.0f)
                // Row children start at the start edge with the medium spacing between them.
                val arrangement = Arrangement.spacedBy(Spacing.medium, Alignment.Start)
                composer.startReplaceableGroup(693286680)
                val measurePolicy = rowMeasurePolicy(arrangement, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The switch shows the declined flag, not the analytics flag.
                val declined = declinedState.value as Boolean
                val switchModifier = modifier.padding(vertical = Spacing.small)
                composer.startReplaceableGroup(-928043056)
                val switchChanged = composer.changed(declinedState) or composer.changed(analyticsState)
                var switchAction = composer.rememberedValue()
                if (switchChanged || switchAction === empty) {
                    // Keyed on both holders, so the switch handler is rebuilt if either holder is
                    // replaced.
                    switchAction = LinkedStateUpdater(declinedState, analyticsState, 2)
                    composer.updateRememberedValue(switchAction)
                }
                val onSwitchChange = switchAction as (Boolean) -> Unit
                composer.endReplaceableGroup()
                Toggles.ToggleSwitch(declined, switchModifier, false, null, null, onSwitchChange, composer, 0, 28)
                val body = TextVariant.Body
                val textModifier = modifier.padding(top = Spacing.extraSmall)
                body.StyledContent(
                    labels?.COOKIES_ANALYTICS_NO_CONSENT_TEXT ?: "",
                    textModifier,
                    CookieTextTone.Default,
                    null,
                    null,
                    composer,
                    0,
                    24,
                )
                // Closes the row's children group, its node and its two outer groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Case 9 draws a separator, then a row holding a checkbox and a column with the
            // consent text and the privacy statement link.
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                Separators.Separator(composer, 0)
                val rowModifier = modifier.fillMaxWidth(1.0f)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentCompositionLocalMap
                // One node factory serves both the row and the column nested inside it.
                val factory = ComposeUiNode.Constructor
                val rowMaterializer = materializerOf(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                rowMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val checkedState = state as MutableState<*>
                val checked = checkedState.value as Boolean
                composer.startReplaceableGroup(937257036)
                var checkedAction = composer.rememberedValue()
                // The checkbox handler is created once and is not keyed on the state, so it stays
                // bound to the first holder it saw.
                if (checkedAction === empty) {
                    checkedAction = StateUpdater(checkedState, 4)
                    composer.updateRememberedValue(checkedAction)
                }
                val onCheckedChange = checkedAction as (Boolean) -> Unit
                composer.endReplaceableGroup()
                // The checkbox gets an empty label; its text is drawn beside it in the column that
                // follows.
                Toggles.CheckboxRow("", checked, null, false, null, false, null, null, onCheckedChange, composer, 100663302)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentCompositionLocalMap
                // The nested column uses the plain modifier, so it adds no padding of its own.
                val columnMaterializer = materializerOf(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                columnMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val body = TextVariant.Body
                val topPadding = Spacing.extraSmall
                val consentModifier = modifier.padding(top = topPadding)
                // Labels may be null, and each text then falls back to an empty string.
                val labels = payload as Labels?
                body.StyledContent(
                    labels?.PRIVACY_STATEMENT_CONSENT_TEXT ?: "",
                    consentModifier,
                    ConsentTextTone.Default,
                    null,
                    null,
                    composer,
                    0,
                    24,
                )
                // The link modifier adds the privacy link click, built from the consent actions
                // and the language DTO, to the padded modifier. It is built anew on every
                // recomposition.
                val linkModifier = a_2.b(
                    modifier.padding(top = topPadding),
                    PrivacyLinkClick(17, dependency as ConsentActions, callbacks as RegionLanguageDTO),
                )
                body.StyledContent(
                    labels?.READ_PRIVACY_STATEMENT_TITLE ?: "",
                    linkModifier,
                    ConsentTextTone.Link,
                    null,
                    null,
                    composer,
                    0,
                    24,
                )
                // Closes the column's children group, node and outer groups first, then the row's,
                // the reverse of the order they were opened.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Case 10 is the promotion form rendered by invokeItem.
            10 -> invokeItem(p1, p2, p3)

            else -> {
                // The default branch handles any caseIndex other than 0 to 10 and draws the sun
                // offset picker. payload is the current offset, callbacks the change function,
                // dependency the coroutine scope and state the sheet state.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((0x11 and changed) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceableGroup(-1216221312)
                val onOffsetChange = callbacks as (Any?) -> Unit
                val callbackChanged = composer.changed(onOffsetChange)
                val scope = dependency as CoroutineScope
                // The handler is rebuilt when the callback changes by equality or when the scope
                // or sheet state changes by identity.
                val scopeChanged = callbackChanged or composer.changedInstance(scope)
                val sheetState = state as ModalBottomSheetState
                val anyChanged = scopeChanged or composer.changedInstance(sheetState)
                var offsetAction = composer.rememberedValue()
                if (anyChanged || offsetAction === empty) {
                    // OffsetChangeHandler holds the callback, the scope and the sheet state. The
                    // picker calls it with the chosen SunsetSunriseOffset.
                    offsetAction = OffsetChangeHandler(onOffsetChange, scope, sheetState, 2)
                    composer.updateRememberedValue(offsetAction)
                }
                val onChange = offsetAction as (SunsetSunriseOffset) -> Unit
                composer.endReplaceableGroup()
                SunOffsetPicker.Content(payload as SunsetSunriseOffset, onChange, composer, 0)
            }
        }
    }
}

/** The theme's colour for [token], read with the composer of a hand-lowered composable. */
private fun tokenColor(composer: Composer, token: ColorSchemeKeyTokens): Color =
    invokeComposableForResult(composer) { token.value }

/** The outlined text field's default colours of [colorScheme], read with the composer of a hand-lowered composable. */
private fun outlinedFieldColors(colorScheme: ColorScheme, composer: Composer): TextFieldColors =
    invokeComposableForResult(composer) { with(OutlinedTextFieldDefaults) { colorScheme.defaultOutlinedTextFieldColors } }
