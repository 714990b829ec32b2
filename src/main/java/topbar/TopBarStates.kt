@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import strings.UiText

/** A top bar's title slot (ScreenSectionLambda kind 21): the screen's title. */
data class TopBarTitleState(val title: UiText)

/** One entry of a top bar's menu: its label and what choosing it does. */
data class TopBarMenuItem(val label: UiText, val onClick: () -> Unit)

/** A top bar's menu slot (ScreenSectionLambda kind 21): the entries of its overflow menu (none: no menu button). */
data class TopBarMenuState(val items: List<TopBarMenuItem>)

/**
 * A top bar slot's content as a compiled composable lambda (ScreenSectionLambda kind 21 wraps it), chosen by [slot]:
 * 0 draws a [TopBarTitleState]'s title, 1 a [TopBarMenuState]'s overflow menu.
 */
class TopBarSlotContent(private val state: Any?, private val slot: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (slot) {
            0 -> {
                val title = (state as TopBarTitleState).title
                invokeComposable(composer) {
                    Text(title.asString(), style = LocalAppTypography.current.heading.small, color = LocalAppColors.current.textPrimary)
                }
            }
            1 -> {
                val items = (state as TopBarMenuState).items
                invokeComposable(composer) {
                    if (items.isNotEmpty()) {
                        var expanded by remember { mutableStateOf(false) }
                        IconButton(onClick = { expanded = true }) { Icon(Icons.Default.MoreVert, contentDescription = null) }
                        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                            items.forEach { item ->
                                DropdownMenuItem(text = { Text(item.label.asString()) }, onClick = { expanded = false; item.onClick() })
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
