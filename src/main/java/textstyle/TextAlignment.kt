package textstyle

/** A text's alignment as the lowered screens give it, by Compose's value (3 = centre). */
typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
