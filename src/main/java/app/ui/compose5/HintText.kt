/*
 * Lays out one row: an optional 16 dp icon, then the caption text, centred vertically with 8 dp
 * between them.
 */
package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import app.ui2.TextTone

/** A hint line (the price screen's info texts): [icon] before [text] in this tone's caption role. */
@Composable
fun TextTone.Hint(text: String, modifier: Modifier = Modifier, @DrawableRes icon: Int? = null) =
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // With no icon the row holds only the caption, so spacedBy adds no gap.
        if (icon != null) {
            // The icon is decorative with no description, and is tinted the theme's secondary text
            // colour whatever the tone.
            Icon(painterResource(icon), null, Modifier.size(16.dp), tint = AppTheme.colors().textSecondary)
        }
        Caption(text)
    }
