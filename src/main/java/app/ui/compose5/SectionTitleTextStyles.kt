package app.ui.compose5

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A section's title text in its styles (RegionScreenContent.Item: `SectionTitleText.Default.Text(title, modifier)`).
 * The name SectionTitleText is also the icon function's file facade, so the styles stand under this name and the
 * alias below gives them the callers' name.
 */
object SectionTitleTextStyles {
    /** The default section title (a property: a nested object can't be reached through the alias). */
    val Default: DefaultTitle get() = DefaultTitle

    /** The default section title: the theme's title style. */
    object DefaultTitle {
        @Composable
        fun Text(text: String, modifier: Modifier = Modifier) {
            androidx.compose.material3.Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleMedium)
        }
    }
}

typealias SectionTitleText = SectionTitleTextStyles
