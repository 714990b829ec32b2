package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppTheme

/**
 * A list item with a heading [title] and, when given, a [description] in the secondary text
 * colour under it, inset by the horizontal padding. A null [description] leaves no empty line.
 * A null [modifier] means no extra modifier (the compiled callers pass null).
 */
@Composable
fun TitleDescriptionItem(
    modifier: Modifier?,
    title: String,
    description: String?,
) {
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        Text(text = title, style = LocalTypography.current.heading.style)
        if (description != null) {
            Text(
                text = description,
                color = AppTheme.colors.textSecondary,
                style = LocalTypography.current.body.style,
            )
        }
    }
}
