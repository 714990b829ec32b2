/*
 * Holds screen pieces that join the ScreenScaffoldsKt facade class: an unsaved-changes dialog, a
 * lazy list screen, a section header row, a beta badge and two settings buttons. The
 * JvmMultifileClass and JvmName annotations put these top-level functions into that one JVM class,
 * together with the facade forms in the other ScreenScaffoldsKt files. Those forms call into this
 * file: deleteConfirmationDialog forwards to DeleteConfirmationDialogOverlay, and
 * tintedIconButtonLowered forwards to SettingsIconButton. TitledSection draws its trailing buttons
 * with SettingsIconButton and AccessibleIconButton.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenScaffoldsKt")

package app.ui2

import com.selravik.system2.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.Dimens as LayoutConstants
import app.tokens.LocalAppTypography
import app.tokens.ShapeTokens
import app.tokens.SpacingTokens
import app.ui.buttons.ButtonStyles
import app.ui.compose5.AppIconButton
import app.ui.components.CloseButton
import app.ui.list.ListScreenActions
import app.ui.list.ListScreenState
import app.ui.screen.ScreenHeader
import app.ui.screen.ScreenLayout
import app.ui.text.FontSizes
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.common.base.Strings

/**
 * Wraps everything in DialogOverlay, which receives onDismissed. The overlay draws a themed
 * surface with a centred message and two buttons.
 */
@Composable
fun DeleteConfirmationDialogOverlay(
    modifier: Modifier = Modifier,
    onDeleteConfirm: () -> Unit,
    onDismissed: () -> Unit,
) {
    // The caller's modifier goes to the inner surface, not to the overlay.
    DialogOverlay(
        onDismissed = onDismissed,
    ) {
        val screenBgColor = AppTheme.colors.backgroundPrimary
        // The modalContentInset padding is chained after the caller's modifier. Any padding the
        // caller passes therefore adds to this inset rather than replacing it.
        SurfaceLayer(modifier = modifier.padding(Dimens.modalContentInset), contentBgColor = screenBgColor) {
            // Inside the surface, the Box fills the available area and centres the column. Short
            // content therefore sits in the middle of the surface, not at its top.
            Box(modifier = Modifier.fillMaxSize().screenEdgePadding(), contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens.Large),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // All three texts come from string resources read during composition, so they
                    // follow the current locale.
                    val unsavedText = stringResource(R.string.unsavedChangesAlert)
                    AppText(
                        text = unsavedText,
                        style = AppTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.Medium),
                    ) {
                        val continueText = stringResource(R.string.continueChangesAlert)
                        // Continue only dismisses the dialog and keeps the unsaved changes. Only
                        // the destructive button calls onDeleteConfirm.
                        TextActionButton(
                            text = continueText,
                            onClick = onDismissed,
                            style = ButtonElevationStyle.StandardButton,
                            containerColor = AppTheme.colors.keyboardContainer,
                            contentColor = AppTheme.colors.buttonContainerText,
                        )

                        val deleteText = stringResource(R.string.deleteChangesAlert)
                        // Uses the same elevation style as the Continue button, so the two buttons
                        // differ only in colours. This is the only path to onDeleteConfirm.
                        DestructiveTextButton(
                            text = deleteText,
                            onClick = onDeleteConfirm,
                            style = ButtonElevationStyle.StandardButton,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a lazy list screen from one state and one actions object. The header comes from
 * ListScreenHeader and the items from the listScreenItems extension on the list scope. The XLarge
 * horizontal padding is passed only as the list's contentPadding.
 */
@Composable
fun ListScreenContent(state: ListScreenState, actions: ListScreenActions) {
    // ScreenLayout here is the imported app.ui.screen one. The explicit import takes precedence
    // over the same-named object in this package.
    ScreenLayout.LazyList(
        header = ScreenHeader({ ListScreenHeader(actions, state) }),
        contentPadding = PaddingValues(horizontal = SpacingTokens.XLarge),
    ) {
        listScreenItems(actions, state)
    }
}

/**
 * JvmName gives this function the lowercase JVM name titledSection on the ScreenScaffoldsKt
 * facade. Kotlin callers still use TitledSection.
 */
@Composable
@JvmName("titledSection")
fun TitledSection(
    title: String,
    modifier: Modifier = Modifier,
    showAccessibility: Boolean = false,
    highContrast: Boolean = false,
    showSettingsButton: Boolean = false,
    showClearButton: Boolean = false,
    titleContent: @Composable (() -> Unit)? = null,
    onHighContrastClick: (() -> Unit)? = null,
    onSettingsClick: (() -> Unit)? = null,
) {
    // Header row
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = SpacingTokens.XLarge, end = SpacingTokens.Large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title column take the space left after the trailing icons. The icons
        // keep their own size.
        Column(
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(minHeight = 50.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title
            if (titleContent == null) {
                // Only this plain-title branch sets textPanelLabel as the colour. The Text in the
                // titleContent branch passes no colour.
                AppText(
                    modifier = Modifier.fillMaxWidth(),
                    text = title,
                    color = AppTheme.colors.textPanelLabel,
                    style = LocalAppTypography.current.titles.medium.copy(fontWeight = FontWeight.ExtraBold),
                )
            } else {
                // IntrinsicSize.Max gives the title and titleContent the height of the taller of
                // the two.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // A single unwrapped line here, so a long title is clipped instead of pushing
                    // titleContent out of the row.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f).height(IntrinsicSize.Max),
                        softWrap = false,
                        maxLines = 1,
                        style = LocalAppTypography.current.titles.medium.copy(fontWeight = FontWeight.ExtraBold),
                    )
                    Box(
                        modifier = Modifier.padding(start = SpacingTokens.XXSmall),
                        contentAlignment = Alignment.Center,
                    ) {
                        // titleContent is drawn centred in a Box after the title. The Box's
                        // XXSmall start padding keeps it off the clipped title text.
                        titleContent()
                    }
                }
            }

            // Status label with a colored dot
            if (showAccessibility) {
                // Both strings are read on every composition while showAccessibility is true.
                // highContrast then picks one of them.
                val onText = stringResource(R.string.statusOn)
                val offText = stringResource(R.string.statusOff)
                // The label and dot both follow highContrast: "on" with the valid tint, "off" with
                // the invalid tint.
                val dotColor = if (highContrast) AppTheme.colors.contrastTintValid
                               else AppTheme.colors.contrastTintInvalid
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = if (highContrast) onText else offText,
                        modifier = Modifier.padding(end = SpacingTokens.XSmall),
                        color = AppTheme.colors.iconPrimary,
                        style = LocalAppTypography.current.body.small,
                    )
                    // The status dot is a filled circle with XSmall as both width and height.
                    Box(Modifier.size(SpacingTokens.XSmall).background(dotColor, CircleShape))
                }
            }
        }

        // Trailing icons
        if (onSettingsClick != null) {
            // showSettingsButton controls badge visibility and showClearButton controls badge
            // highlight. Neither flag hides the button itself.
            SettingsIconButton(showSettingsButton, showClearButton, onClick = onSettingsClick)
        }
        // When a callback is null, its button is not drawn at all. If both callbacks are null, the
        // weighted title column takes the whole row. When both are present, the settings button
        // comes before the accessibility button.
        if (onHighContrastClick != null) {
            AccessibleIconButton(onClick = onHighContrastClick)
        }
    }
}

/**
 * Draws the literal text "beta" in the banner colour, not a string resource. The border is applied
 * before the padding, so it encloses the padded text.
 */
@Composable
fun BetaBadge(modifier: Modifier = Modifier) {
    Text(
        text = "beta",
        modifier = modifier
            .border(LayoutConstants.borderWidth, AppTheme.colors.banner, ShapeTokens.badge)
            .padding(horizontal = SpacingTokens.XXSmall, vertical = LayoutConstants.badgeVerticalPadding),
        color = AppTheme.colors.banner,
        style = LocalAppTypography.current.titles.small.copy(fontSize = FontSizes.badge),
    )
}

/**
 * The two badge flags go only to SettingsBadge. The tint defaults to iconPrimary, and
 * tintedIconButtonLowered in the facade always passes an explicit tint.
 */
@Composable
fun SettingsIconButton(
    badgeVisible: Boolean,
    badgeHighlighted: Boolean,
    tint: Color = AppTheme.colors.iconPrimary,
    onClick: () -> Unit,
) {
    AppIconButton(
        iconRes = R.drawable.icon_settings,
        contentDescription = stringResource(R.string.contentDescriptionProviderSettings),
        tint = tint,
        badge = { SettingsBadge(badgeVisible, badgeHighlighted) },
        onClick = onClick,
    )
}

/**
 * Uses the same content description as SettingsIconButton, but with the small settings icon in
 * ButtonStyles.Icon and no badge.
 */
@Composable
fun SettingsActionButton(onClick: () -> Unit) {
    AppActionButton(
        iconRes = R.drawable.icon_settings_small,
        contentDescription = stringResource(R.string.contentDescriptionProviderSettings),
        style = ButtonStyles.Icon,
        onClick = onClick,
    )
}
