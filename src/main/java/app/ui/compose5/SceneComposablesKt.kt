/*
 * Builds the Compose screen where each click pattern of a two-button shortcut is given a scene,
 * plus the dialogs laid over the shortcut content. SceneStateContent wraps a top bar and an item
 * list around one view model. ClickPatternSection stacks a heading, a subtitle and one
 * ClickPatternsSection per button, and each of those turns the Single, Double and Long entries of
 * its map into three cards and a toggle. All state comes from the caller, and taps, info presses
 * and toggles go back out through callbacks. The file-level suppressions let the code reach
 * declarations that Kotlin visibility would otherwise hide.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SceneComposablesKt")

package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.scene.model.SceneItemState
import app.scene.options.SceneOptions
import app.lanrovik.SceneShortcutState
import app.scene.shortcut.LanroVikContent
import app.lanrovik.LanroVikViewModel
import app.scene.trigger.ButtonIndex
import app.scene.trigger2.ButtonAssignState
import app.scene.trigger2.ButtonTriggerViewModel
import app.scene.trigger2.ItemListContent
import app.scene.trigger2.TopBarContent
import app.studio.CustomTopBar
import app.studio.TopBarLayout
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalAppTheme
import app.ui.components.IconPosition
import app.ui.components.SizeVariant
import app.ui.lambdas2.ComposeVariants
import app.ui2.ActionButton
import app.ui2.AppShapes
import app.ui2.AppTheme
import app.ui2.ErrorDialog
import app.ui2.LoadingDialog
import app.ui2.debouncedClickable
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import pressType.PressType

/**
 * The top bar and the item list share the same view model, and only the list receives name. The
 * horizontal spaceLarge padding applies to the content slot.
 */
@Composable
fun SceneStateContent(name: String, state: ButtonAssignState, viewModel: ButtonTriggerViewModel) {
    TopBarLayout.TopBar(
        topBar = CustomTopBar {
            TopBarContent(viewModel)
        },
        contentPadding = PaddingValues(horizontal = Dimens.spaceLarge),
        content = {
            ItemListContent(state, viewModel, name)
        },
    )
}

/**
 * Both button sections receive the same currentSceneName, onSceneAction and onInfoClick, so those
 * callbacks get no argument naming the button. Only the expanded flag, the toggle callback, the
 * pattern map, the scene options and the title differ per button.
 */
@Composable
fun ClickPatternSection(modifier: Modifier = Modifier,
                        firstButtonPatterns: Map<ClickPattern, SceneItemState>,
                        secondButtonPatterns: Map<ClickPattern, SceneItemState>,
                        firstButtonScenes: SceneOptions,
                        secondButtonScenes: SceneOptions,
                        currentSceneName: String,
                        firstButtonExpanded: Boolean,
                        secondButtonExpanded: Boolean,
                        onSceneAction: (ClickPattern, String) -> Unit,
                        onInfoClick: () -> Unit,
                        onToggleFirstButton: () -> Unit,
                        onToggleSecondButton: () -> Unit,
                        title: String,
                        subtitle: String,
                        firstButtonTitle: String,
                        secondButtonTitle: String) {
    // The caller's modifier is extended with fillMaxSize, and spacedBy puts spaceMedium between
    // the heading, the subtitle and the two button sections.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
    ) {
        ComposeVariants.Heading.Text(title)
        ComposeVariants.Body.Text(subtitle, trailingContent = { Spacer(Modifier.width(Dimens.spaceXSmall)) })
        // The first button's section is emitted before the second's, so it always appears above
        // it.
        ClickPatternsSection(
            patterns = firstButtonPatterns,
            sceneOptions = firstButtonScenes,
            currentSceneName = currentSceneName,
            showAllPatterns = firstButtonExpanded,
            onSceneAction = onSceneAction,
            onInfoClick = onInfoClick,
            onToggleShowAll = onToggleFirstButton,
            title = firstButtonTitle,
        )
        ClickPatternsSection(
            patterns = secondButtonPatterns,
            sceneOptions = secondButtonScenes,
            currentSceneName = currentSceneName,
            showAllPatterns = secondButtonExpanded,
            onSceneAction = onSceneAction,
            onInfoClick = onInfoClick,
            onToggleShowAll = onToggleSecondButton,
            title = secondButtonTitle,
        )
    }
}

/**
 * The shortcut content is always drawn first, and any dialog is composed after it so it sits on
 * top.
 */
@Composable
fun DialogStateHandler(state: SceneShortcutState, viewModel: LanroVikViewModel) {
    LanroVikContent(state, viewModel)
    val dialogState = state.dialogState
    // Keying remember on dialogState rebuilds the flag whenever the state changes. Loading gives
    // true, while Hidden and Error give false. So switching from Loading to Error closes the
    // loading dialog in the same pass that opens the error dialog.
    val showLoading by remember(dialogState) { mutableStateOf(dialogState is DialogState.Loading) }
    // LoadingDialog is called on every pass with the flag, and its dismiss action clears all
    // dialogs through the view model.
    LoadingDialog(showLoading, viewModel::hideAllDialogs)
    // Loading needs nothing here because the loading dialog above already covers it. Only Error
    // adds a dialog.
    when (dialogState) {
        DialogState.Hidden, DialogState.Loading -> Unit
        // The error text is a fixed string resource and does not depend on what failed. Dismissing
        // it hides every dialog at once.
        DialogState.Error -> {
            ErrorDialog(
                message = stringResource(R.string.shortcut_error_message),
                onDismiss = viewModel::hideAllDialogs,
            )
        }
    }
}

/**
 * Draws a header row with the title and an info icon, then the Single, Double and Long cards, then
 * a centred button that flips between showing all patterns and showing fewer.
 */
@Composable
fun ClickPatternsSection(modifier: Modifier = Modifier,
                         patterns: Map<ClickPattern, SceneItemState>,
                         sceneOptions: SceneOptions,
                         currentSceneName: String,
                         showAllPatterns: Boolean,
                         onSceneAction: (ClickPattern, String) -> Unit,
                         onInfoClick: () -> Unit,
                         onToggleShowAll: () -> Unit,
                         title: String) {
    // While expanded, the toggle shows the collapse icon and the "show fewer" label. Otherwise it
    // shows the expand icon and the "show more" label.
    val toggleIcon = if (showAllPatterns) R.drawable.ic_collapse else R.drawable.ic_expand
    val toggleLabel = if (showAllPatterns) R.string.show_fewer_options else R.string.show_more_options
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .padding(top = Dimens.spaceXLarge)
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the icon does not use, which pushes the
            // info icon to the row's end.
            ComposeVariants.Heading.Text(title, Modifier.weight(1f))
            // The info icon is tinted with contentPrimary and reacts to taps without a ripple
            // because its indication is null. The interaction source is remembered inside
            // composed, because a modifier needs that wrapper to call remember.
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = stringResource(R.string.content_description_info),
                modifier = Modifier
                    .composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onInfoClick,
                        )
                    }
                    .padding(end = 0.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors().contentPrimary),
            )
        }
        // A pattern counts as taken when its scene is not the current one.
        val singleHasOtherScene = patterns[ClickPattern.Single]?.sceneName != currentSceneName
        // A missing entry also counts as taken, because a null sceneName never equals the non-null
        // currentSceneName. For example, a map with no Double key gives doubleHasOtherScene =
        // true.
        val doubleHasOtherScene = patterns[ClickPattern.Double]?.sceneName != currentSceneName
        val longHasOtherScene = patterns[ClickPattern.Long]?.sceneName != currentSceneName
        // Only the Double and Long cards receive showAllPatterns, so the Single card's display
        // does not depend on the toggle.
        SingleClickPatternCard(
            Modifier.padding(top = Dimens.spaceMedium),
            patterns[ClickPattern.Single],
            sceneOptions,
            currentSceneName,
            onSceneAction,
            singleHasOtherScene,
        )
        DoubleClickPatternCard(
            Modifier.padding(top = Dimens.spaceMedium),
            showAllPatterns,
            patterns[ClickPattern.Double],
            sceneOptions,
            currentSceneName,
            onSceneAction,
            doubleHasOtherScene,
        )
        LongPressPatternCard(
            Modifier.padding(top = Dimens.spaceMedium),
            showAllPatterns,
            patterns[ClickPattern.Long],
            sceneOptions,
            currentSceneName,
            onSceneAction,
            longHasOtherScene,
        )
        // The button is centred, but its padding is uneven (spaceMedium at the start and
        // spaceLarge at the end). Tapping it only calls onToggleShowAll, and the caller must flip
        // showAllPatterns for the label and icon to change.
        ActionButton(
            stringResource(toggleLabel),
            toggleIcon,
            Modifier
                .padding(start = Dimens.spaceMedium, top = Dimens.spaceMedium, end = Dimens.spaceLarge)
                .align(Alignment.CenterHorizontally),
            false,
            SizeVariant.Small,
            false,
            IconPosition.Trailing,
            null,
            onToggleShowAll,
        )
    }
}

/**
 * The caller's modifier is chained after the card's own background, border, bottom padding and
 * debounced click, so it acts inside them. The bottom spaceMedium strip is applied before the
 * clickable, so that strip lies outside the tap area.
 */
@Composable
fun SceneItemCard(modifier: Modifier = Modifier,
                  drawable: Int,
                  name: String,
                  description: String?,
                  padding: PaddingValues = PaddingValues(0.dp),
                  onCardClick: () -> Unit) {
    // One value keeps the left and right insets of the name and the description the same.
    val horizontalPadding = Dimens.spaceMedium
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .background(AppTheme.colors().cardBackground, AppShapes.card())
            .border(BorderWidths.thin, AppTheme.colors().cardBorder, AppShapes.card())
            .padding(bottom = Dimens.spaceMedium)
            .debouncedClickable(onClick = { onCardClick() })
            .then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) makes the picture square at full card width, and padding insets the
        // drawing within that square. The tint replaces the drawable's own colours with
        // contentPrimary.
        Image(
            painter = painterResource(drawable),
            contentDescription = name,
            modifier = Modifier.aspectRatio(1f).padding(padding),
            colorFilter = ColorFilter.tint(AppTheme.colors().contentPrimary),
        )
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
            color = AppTheme.colors().contentPrimary,
            style = LocalAppTheme.current.typography.styleTitleSmall,
        )
        // When description is null, only the picture and the name are shown.
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .padding(top = Dimens.spaceXSmall),
                color = AppTheme.colors().contentSecondary,
                textAlign = TextAlign.Start,
                style = LocalAppTheme.current.typography.styleBodySmall,
            )
        }
    }
}

/**
 * The shortcut button's two-button click pattern section as the compiled Java body calls it (ScreenConfigLambda): the
 * form whose taps hand the pattern, the button and whether it reassigns ([ClickPatternSection] of the list content),
 * with its modifier and no defaults mask.
 */
@JvmName("ClickPatternSection")
fun clickPatternSectionLowered(
    modifier: Modifier,
    pressTypeM1Mode: Map<ClickPattern, PressType>,
    pressTypeM2Mode: Map<ClickPattern, PressType>,
    button1: ButtonIndex,
    button2: ButtonIndex,
    deviceName: String,
    button1Expanded: Boolean,
    button2Expanded: Boolean,
    onActionClick: (ClickPattern, ButtonIndex, Boolean, Boolean) -> Unit,
    onActionInfo: () -> Unit,
    onExpandButton1Click: () -> Unit,
    onExpandButton2Click: () -> Unit,
    selectedButtonTitle: String,
    selectedActionTitle: String,
    button1Title: String,
    button2Title: String,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = invokeComposable(composer) {
    // Passes its sixteen non-composer arguments in the same order to the ClickPatternSection
    // overload that takes PressType maps and ButtonIndex values. That call runs under the composer
    // it was given.
    ClickPatternSection(
        modifier, pressTypeM1Mode, pressTypeM2Mode, button1, button2, deviceName, button1Expanded, button2Expanded,
        onActionClick, onActionInfo, onExpandButton1Click, onExpandButton2Click, selectedButtonTitle,
        selectedActionTitle, button1Title, button2Title,
    )
}

/**
 * One button of a shortcut button (ScreenPartLambda): its [title] with the info icon ([onInfoClick]), its press types
 * with the scene each starts (only the first while not [expanded]; a tap goes to [onActionClick]) and the fold toggle
 * ([onExpandClick]).
 */
@Composable
fun ClickPatternCard(
    modifier: Modifier,
    pressTypes: Map<ClickPattern, PressType>,
    button: ButtonIndex,
    deviceName: String,
    expanded: Boolean,
    onActionClick: (ClickPattern, ButtonIndex, Boolean, Boolean) -> Unit,
    onInfoClick: () -> Unit,
    onExpandClick: () -> Unit,
    title: String,
) {
    // The Column adds only full width to the caller's modifier, and ButtonPressSection draws
    // everything inside it. That call takes the arguments in a different order from this
    // function's parameters: title comes first and onActionClick last, so positional edits must be
    // matched with care.
    Column(modifier = modifier.fillMaxWidth()) {
        ButtonPressSection(title, pressTypes, button, deviceName, expanded, onExpandClick, onInfoClick, onActionClick)
    }
}
