/*
 * Builds Jetpack Compose pieces for a settings screen, plus two pure string and name helpers.
 * SettingsScreen is the entry point. It takes the UI state and an actions object, remembers a list
 * scroll state and reads the screen width in dp, then passes all four to the list builder inside a
 * scaffold with a top bar. The smaller composables (badge, card buttons, rows, links, approval
 * card) keep no state of their own: they render what they are given and report taps only through
 * the callbacks passed in. isParenthesizedMatch and stripPackagePrefix use no Compose state and
 * can be called from anywhere.
 */
@file:JvmMultifileClass
@file:JvmName("SettingsComposablesKt")

package app.ui.compose5

import kotlin.reflect.jvm.internal.impl.name.FqName
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import buttons.ContentSide
import com.selravik.system2.legacy_app.screens.dashboard.settings.HomeBadgeColor
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowCard
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsApprovalCard
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import designsystem.AppText
import app.ui2.AppTheme
import designsystem.IconTextButton
import designsystem.RowDivider
import designsystem.ScreenScaffold
import designsystem.TextLink
import designsystem.cardShadowStyle
import app.settings.SettingsActions
import app.tokens.Dimens
import tokens.LocalTypography
import app.ui.cards.DeviceCard

@Composable
fun HomeBadge(
    color: HomeBadgeColor
) {
    // NONE draws nothing; GREEN and every other color draw a filled dot.
    val bg = when (color) {
        // Yielding null makes the elvis below return before any Box is emitted, so NONE also takes
        // up no space in the layout.
        HomeBadgeColor.NONE -> null
        HomeBadgeColor.GREEN -> AppTheme.colors.positive
        else -> AppTheme.colors.textSecondary
    } ?: return

    // The start padding comes before size in the chain, so the gap is added outside the dot and
    // the dot keeps the full badge size.
    Box(
        modifier = Modifier
            .padding(start = Dimens.itemSpacing)
            .size(Dimens.badgeSize)
            .background(bg, CircleShape)
    )
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    value: Int,
    onClick: () -> Unit
) {
    // The card always gets a click handler, and enabled only decides whether the caller's onClick
    // runs, so a tap on a disabled button is dropped here.
    DeviceCard(
        modifier = modifier,
        onClick = { if (enabled) onClick() }
    ) {
        StudioOutlinedCardContent(
            text = text,
            value = value,
            enabled = enabled
        )
    }
}

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Top and bottom use the section spacing while the sides use the content padding; ActionButton
    // and ToggleButton pass no contentPadding at all.
    DeviceCard(
        modifier = modifier,
        onClick = onClick,
        contentPadding = PaddingValues(
            start = Dimens.contentPadding,
            top = Dimens.sectionSpacing,
            end = Dimens.contentPadding,
            bottom = Dimens.sectionSpacing
        )
    ) {
        IconButtonContent()
    }
}

@Composable
fun ToggleButton(
    modifier: Modifier,
    value: Boolean,
    text: String,
    onClick: () -> Unit
) {
    // Unlike ActionButton there is no enabled gate, so every tap reaches onClick and value is only
    // forwarded to the content.
    DeviceCard(
        modifier = modifier,
        onClick = onClick
    ) {
        SettingsContentLambda(
            value = value,
            text = text
        )
    }
}

@Composable
fun SettingsRow(
    label: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    var shortcutModifier: Modifier = Modifier.fillMaxWidth()
    // The click handler is attached only when enabled, so a disabled row takes no taps at all,
    // rather than receiving and discarding them as ActionButton does.
    if (enabled) {
        shortcutModifier = shortcutModifier.then(Modifier.clickable(onClick = onClick))
    }
    // clickable comes before the horizontal padding in the chain, so the tap area covers the full
    // width, padding included.
    Column(
        modifier = shortcutModifier.padding(horizontal = Dimens.contentPadding)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens.contentPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the space the trailing icon leaves, so a long label
            // cannot push the icon out of the row.
            AppText(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                text = label,
                style = LocalTypography.current.heading.secondary,
                color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textDisabled
            )
            // The icon uses the same enabled-dependent color as the label, so both dim together
            // when the row is disabled.
            Icon(
                painter = painterResource(2131231133),
                contentDescription = null,
                tint = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textDisabled
            )
        }
        // The divider sits inside the padded column, so it is inset by the content padding on both
        // sides.
        RowDivider()
    }
}

@Composable
fun ClickableLink(
    text: String,
    onClick: () -> Unit
) {
    // The 44 dp minimum height gives even short link text a tap target at least that tall.
    TextLink(
        text = text,
        modifier = Modifier.defaultMinSize(minHeight = 44.dp),
        style = LocalTypography.current.body.regular,
        onClick = { onClick() }
    )
}

@Composable
@JvmName("GoodToKnowItem")
fun GoodToKnowItem(
    goodToKnowCard: GoodToKnowCard,
    cardWidth: Dp,
    onClick: () -> Unit
) {
    // The caller fixes the width, so the card's size does not depend on its text; clickable comes
    // after the shadow, so the whole shadowed card is the tap area.
    BoxWithConstraints(
        modifier = Modifier
            .width(cardWidth)
            .cardShadow(cardShadowStyle())
            .clickable(onClick = onClick)
    ) {
        GoodToKnowCardContent(goodToKnowCard)
    }
}

@Composable
fun ApprovalCard(
    approvalCard: SettingsApprovalCard,
    onDocumentClick: (String) -> Unit = {},
    onClick: () -> Unit
) {
    // The first two paddings act as outer margins before the shadow and background are drawn; the
    // last one comes after the background, so it insets the content within the filled area.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.contentPadding)
            .padding(top = Dimens.groupSpacing)
            .cardShadow(cardShadowStyle())
            .background(AppTheme.colors.surfaceSubtle)
            .padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // Icon
        Box {
            Image(
                painter = painterResource(approvalCard.icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary)
            )
            // Drawn after the image in the same Box, the overlay lies on top of it, shifted one dp
            // left and one dp down, in the card's background color.
            IconOverlay(
                Modifier.offset(x = (-1).dp, y = 1.dp),
                AppTheme.colors.surfaceSubtle
            )
        }

        // Title
        Text(
            text = stringResource(approvalCard.title),
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            style = LocalTypography.current.heading.primary
        )

        // Legend
        Text(
            text = stringResource(approvalCard.legend),
            style = LocalTypography.current.body.regular
        )

        // Computed first so that the documents column, with its top padding, is only added when at
        // least one link will show; with all three URLs null nothing is emitted.
        val hasDocuments =
            approvalCard.cookiesUrl != null || approvalCard.privacyUrl != null || approvalCard.termsUrl != null

        // Documents
        if (hasDocuments) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.itemSpacing),
                verticalArrangement = Arrangement.spacedBy(Dimens.groupSpacing)
            ) {
                // Each link captures its own URL, so onDocumentClick tells the three apart by the
                // string it gets; with only privacyUrl set, for example, one link shows and
                // tapping it passes that URL.
                approvalCard.cookiesUrl?.let { url ->
                    ClickableLink(
                        text = stringResource(2132020041),
                        onClick = { onDocumentClick(url) }
                    )
                }
                approvalCard.privacyUrl?.let { url ->
                    ClickableLink(
                        text = stringResource(2132020045),
                        onClick = { onDocumentClick(url) }
                    )
                }
                approvalCard.termsUrl?.let { url ->
                    ClickableLink(
                        text = stringResource(2132020050),
                        onClick = { onDocumentClick(url) }
                    )
                }
            }
        }

        // Button
        IconTextButton(
            label = stringResource(approvalCard.buttonText),
            onClick = onClick,
            modifier = Modifier
                .padding(top = Dimens.groupSpacing)
                .fillMaxWidth(),
            iconRes = approvalCard.buttonIcon,
            iconSide = ContentSide.Trailing,
        )
    }
}

@Composable
fun SettingsScreen(
    actions: SettingsActions,
    state: SettingsUiState
) {
    // Remembered here, above the scaffold, so the list's scroll position survives recompositions
    // of the content lambda.
    val lazyListState = rememberLazyListState()
    // screenWidthDp is an Int in dp taken from the current Configuration, and it is read again
    // when the configuration changes.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    ScreenScaffold(
        topBar = { SettingsTopBar() },
        content = {
            settingsScreenBlock(
                state = state,
                actions = actions,
                lazyListState = lazyListState,
                screenWidthDp = screenWidthDp
            )
        }
    )
}

/**
 * Returns true if [current] equals [b], or if [current] is one pair of parentheses enclosing all of it
 * whose trimmed inside equals [b] (e.g. "( foo )" and "foo").
 */
fun isParenthesizedMatch(current: String, b: String?): Boolean {
    // A null b never equals a String here or in the final comparison, so null always gives false.
    if (current == b) return true
    // An empty string cannot open with a parenthesis, so it fails unless it already equalled b.
    if (current.isEmpty()) return false
    // depth counts open parentheses, and reaching zero before the last character means the outer
    // pair closes early, as in "(a)(b)", which returns false.
    var depth = 0
    for ((i, c) in current.withIndex()) {
        // The first character must open the outer pair, so input such as "a(b)" or ")(" fails at
        // once.
        if (i == 0 && c != '(') return false
        when (c) {
            '(' -> depth++
            ')' -> {
                depth--
                if (depth == 0 && i != current.length - 1) return false
            }
        }
    }
    // A nonzero depth rejects unbalanced input such as "(a"; inner pairs are kept, so "((x))"
    // matches b "(x)" once only the outer pair is stripped.
    return depth == 0 && current.substring(1, current.length - 1).trim() == b
}

/**
 * Removes [prefix] and the dot after it from this name: gives the root name when both are equal,
 * and this name unchanged when [prefix] is the root or this name does not lie under it.
 */
fun FqName.stripPackagePrefix(prefix: FqName): FqName {
    // For a real prefix other than this name, the string must start with the prefix and the next
    // character must be a dot, which stops "a.b" from counting as a prefix of "a.bc".
    if (this != prefix && !prefix.isRoot()) {
        val fqStr   = asString()
        val pkgStr4 = prefix.asString()
        // The || short-circuits, so the character after the prefix is read only once startsWith
        // has held.
        if (!fqStr.startsWith(pkgStr4) || fqStr[pkgStr4.length] != '.') return this
    }
    if (prefix.isRoot()) return this
    // For example, "a.b.c" with prefix "a.b" gives "c", the +1 skipping the dot, and equal names
    // give ROOT.
    return if (this == prefix) FqName.ROOT else FqName(asString().substring(prefix.asString().length + 1))
}

/** The settings screen as its Java restart lambda calls it (DashboardContentLambda kind 26): [SettingsScreen]. */
@Composable
fun SettingsContent(actions: SettingsActions, state: SettingsUiState) = SettingsScreen(actions, state)
