package app.ui.compose2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/**
 * [AlertDialogContent] under the parameter names the hub onboarding pages use: the [image] (drawn
 * at the width-to-height ratio [spacing], inset by [contentPadding]), the [title] and the
 * [description] below it.
 */
@Composable
fun AlertDialogContent(
    modifier: Modifier = Modifier,
    image: Int,
    title: String,
    description: String,
    spacing: Float = 1.1f,
    contentPadding: PaddingValues = PaddingValues(
        start = Dimens.spacingSmall,
        top = Dimens.spacingLarge,
        end = Dimens.spacingSmall,
        bottom = Dimens.spacingLarge
    ),
) = AlertDialogContent(
    modifier = modifier,
    iconRes = image,
    title = title,
    text = description,
    iconAspectRatio = spacing,
    padding = contentPadding,
)
