package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** A screen with its [topBar] above, its [bottomAppBar] below and the [content] filling the space between, on the theme's background. */
@Composable
fun ContentScaffold(
    content: @Composable () -> Unit,
    bottomAppBar: @Composable () -> Unit = {},
    topBar: @Composable () -> Unit = {},
) {
    Scaffold(
        topBar = topBar,
        bottomBar = bottomAppBar,
        containerColor = LocalAppColors.current.surface,
    ) { innerPadding ->
        Box(Modifier.fillMaxSize().padding(innerPadding)) { content() }
    }
}

/**
 * A setup step: a top bar with the back arrow ([onBackClicked]), the [titleId] heading and the
 * [subtitleId] text, the step's [content], and the [actionLabel] button at the bottom, enabled
 * while [actionEnabled], which calls [onActionClick].
 */
@Composable
fun ContentScaffold(
    titleId: Int,
    subtitleId: Int,
    actionLabel: String,
    actionEnabled: Boolean,
    onActionClick: () -> Unit,
    onBackClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        topBar = { AppTopBar(onBackPressed = onBackClicked) },
        bottomBar = {
            PrimaryButton(
                text = actionLabel,
                modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
                enabled = actionEnabled,
                onClick = onActionClick,
            )
        },
        containerColor = LocalAppColors.current.surface,
    ) { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Text(
                stringResource(titleId),
                Modifier.padding(horizontal = Dimens.medium),
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.heading.regular,
            )
            Text(
                stringResource(subtitleId),
                Modifier.padding(horizontal = Dimens.medium, vertical = Dimens.small),
                color = LocalAppColors.current.textSecondary,
                style = LocalAppTypography.current.body.regular,
            )
            content()
        }
    }
}

/** A screen whose top bar holds the [navigationIcon] at its start and the [actionIcon] at its end, above the lazy list of [content]. */
@Composable
fun ContentScaffold(
    navigationIcon: @Composable () -> Unit,
    actionIcon: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    Scaffold(
        topBar = { AppTopBar(leftContent = navigationIcon, rightContent = actionIcon) },
        containerColor = LocalAppColors.current.surface,
    ) { innerPadding ->
        LazyColumn(Modifier.fillMaxSize().padding(innerPadding), content = content)
    }
}
