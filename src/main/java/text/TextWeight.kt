package text

import androidx.compose.ui.text.font.FontWeight

/** The weight of a piece of a joined label (widgets.Labels.joined): a detail is drawn in the regular weight. */
enum class TextWeight(val fontWeight: FontWeight) {
    TITLE(FontWeight.Medium),
    DETAIL(FontWeight.Normal),
}
