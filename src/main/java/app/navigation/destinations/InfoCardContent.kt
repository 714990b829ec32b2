/*
 * Builds a labeled field with an icon and a title, using an empty description when subtitle is
 * null.
 */
package app.navigation.destinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.components2.HeaderAndLightDescription
import app.ui2.LabeledField

fun infoCardContent(
    title: String,
    subtitle: String?,
    iconRes: Int
): @Composable ColumnScope.() -> Unit = {
    LabeledField(
        label = HeaderAndLightDescription(title, subtitle ?: ""),
        icon = iconRes,
    )
}
