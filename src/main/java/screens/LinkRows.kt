@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui.compose5.SettingsRow

/** The link rows of the region settings list (app.ui.compose.LambdaDispatcher), in the form that passes the composer. */
object LinkRows {

    /** A row with [title] and the chevron of a link; a tap calls [onClick] (it opens the document the row names). */
    fun LinkRow(title: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { SettingsRow(label = title, onClick = onClick) }
}
