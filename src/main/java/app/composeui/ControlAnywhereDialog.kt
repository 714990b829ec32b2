/*
 * Renders a full-screen, scrolling promo screen for one ControlAnywhere feature: a hero image with
 * a close icon over its top-end corner, then a centred header, the feature's title, subtitle and a
 * button. The caller handles all actions through two callbacks: the close icon calls onDismiss and
 * the button calls onGoSettings. Text comes from the feature's resource ids, and colours and
 * styles come from AppTheme and LocalAppTypography.
 */
@file:JvmName("ControlAnywhereDialog")

package app.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature
import app.tokens.Dimens
import tokens.LocalAppTypography
import app.ui2.AppTheme
import ui.IconTextButton
import ui.TintedIcon
import ui.annotatedStringResource
import ui.painterResource
import ui.stringResource

@Composable
fun ControlAnywhereScreen(
    controlAnywhere: WhatIsNewFeature.ControlAnywhere,
    onDismiss: () -> Unit,
    onGoSettings: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The scroll state is remembered, so the position survives recomposition. Children get
        // unbounded height, so the content's own height sets the scroll range.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The icon is declared after the Image, so it draws on top of it.
            Box(modifier = Modifier.fillMaxSize()) {
                Image(
                    painter = painterResource(R.drawable.control_anywhere_hero),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )

                // It is aligned to the Box's top-end corner and inset by spacingMedium.
                TintedIcon(
                    drawableRes = R.drawable.close,
                    tint = AppTheme.colors.iconTint,
                    background = AppTheme.colors.iconBackground,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(Dimens.spacingMedium),
                    size = 48.dp,
                    onClick = onDismiss,
                )
            }

            Column(
                modifier = Modifier
                    .padding(Dimens.padding),
            ) {
                // fillMaxSize stretches this text to the column width, so TextAlign.Center centres
                // it. Under the unbounded scroll height, the text keeps its own height.
                Text(
                    text = stringResource(R.string.whats_new_header),
                    modifier = Modifier.fillMaxSize(),
                    color = AppTheme.colors.textHighlight,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.headings.label,
                )
                Text(
                    text = stringResource(controlAnywhere.title),
                    modifier = Modifier
                        .padding(top = Dimens.titleSpacing)
                        .fillMaxSize(),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.headings.title,
                )
                // The subtitle uses annotatedStringResource rather than stringResource, so Text
                // receives an AnnotatedString.
                Text(
                    text = annotatedStringResource(controlAnywhere.subtitle),
                    modifier = Modifier
                        .padding(top = Dimens.spacingMedium)
                        .fillMaxSize(),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body.regular,
                )
                // remember keyed on onGoSettings reuses one wrapper lambda across recompositions
                // until the caller passes a different callback.
                IconTextButton(
                    text = stringResource(controlAnywhere.button),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = Dimens.spacingMedium),
                    onClick = remember(onGoSettings) { { onGoSettings() } },
                )
            }
        }
    }
}
