package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/**
 * One section of an information screen (app.ui2.SectionLayout): its [title] in the screen's header bar and its
 * [paragraphs] below.
 */
data class Section(
    val title: String,
    val paragraphs: List<String> = emptyList(),
)

/** A section's title as its screen's header bar shows it. */
@Composable
fun SectionHeader(section: Section) =
    Text(section.title, Modifier.padding(horizontal = Dimens.contentPadding), style = LocalAppTypography.current.heading.regular)

/** A section's paragraphs, one under the other. */
@Composable
fun ColumnScope.SectionBody(section: Section) =
    Column(Modifier.fillMaxWidth()) {
        section.paragraphs.forEach { paragraph ->
            Text(paragraph, Modifier.padding(vertical = Dimens.itemSpacing), style = LocalAppTypography.current.body.regular)
        }
    }
