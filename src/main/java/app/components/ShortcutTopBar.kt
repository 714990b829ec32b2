package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.tokens.LocalAppTypography
import app.ui2.AppTopBar
import app.ui2.BackButton

/** The shortcut button screens' top bar: the device's name as the title and a back arrow. */
@Composable
fun ShortcutTopBar(title: String, onBackClick: () -> Unit) {
    AppTopBar(
        title = { Text(text = title, style = LocalAppTypography.current.title.regular) },
        leftContent = { BackButton(onBackClick) },
    )
}
