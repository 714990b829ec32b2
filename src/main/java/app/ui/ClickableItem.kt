package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Makes a whole list item or card tappable, with the ripple and the button role.
 */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(role = Role.Button, onClick = onClick)
