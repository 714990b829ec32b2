package designsystem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppLazyColumn
import app.ui2.AppTheme
import app.ui2.AppTopBar
import app.ui2.PrimaryButton
import loading.LoadingIndicatorSize

/** A settings screen's top bar with only the back arrow, which calls [onBack]. */
@Composable
fun BackTopBar(onBack: () -> Unit) = AppTopBar(onBackPressed = onBack)

/**
 * A settings screen: [topBar] above a list whose rows [content] adds, [bottomBar] (a save button
 * ...) below it, on the theme's background; the list lies between the two bars.
 */
@Composable
fun SettingsListScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) = Scaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, containerColor = AppTheme.colors.background) { padding ->
    AppLazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = padding, content = content)
}

/**
 * The content of a confirmation bottom sheet: [title], [message], the main action [primaryButtonText]
 * and, when given, a second action [secondaryButtonText] below it (a cancel) that calls [onSecondaryClick].
 */
@Composable
fun BottomSheetDialogContent(
    title: String,
    message: String,
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryButtonText: String? = null,
    onSecondaryClick: () -> Unit = {},
) = Column(
    modifier = modifier.fillMaxWidth().padding(Dimens.spacingLarge),
    verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
) {
    Text(text = title, color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.heading.small)
    Text(text = message, color = AppTheme.colors.secondary, style = LocalAppTypography.current.body.medium)
    PrimaryButton(text = primaryButtonText, onClick = onPrimaryClick)
    if (secondaryButtonText != null) {
        OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth()) { Text(secondaryButtonText) }
    }
}

/** The design system's spinner in the accent colour, as large as [size] says. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, size: LoadingIndicatorSize = LoadingIndicatorSize.Medium) =
    CircularProgressIndicator(
        modifier = modifier.size(size.diameter),
        color = AppTheme.colors.accent,
        strokeWidth = size.strokeWidth,
    )

/** Makes the element tappable: a tap calls [onClick] while [enabled]. */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)
