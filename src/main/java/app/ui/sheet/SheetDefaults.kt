package app.ui.sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.LocalTypography
import app.ui2.appColors

/** The parts that bottom sheets share. */
object SheetDefaults {
    /** The sheet's headline, in the heading style across the sheet's width. */
    @Composable
    fun Headline(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            modifier = modifier.fillMaxWidth(),
            color = appColors().textPrimary,
            style = LocalTypography.current.heading.small,
        )
    }
}
