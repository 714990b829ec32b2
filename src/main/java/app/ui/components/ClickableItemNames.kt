package app.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.clickableItem as tappableItem

/** A whole list item or card made tappable ([app.ui.clickableItem]) under the package some cards import it from. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = tappableItem(onClick)

/**
 * The full-screen scrim ([app.ui2.ModalScrim]: dismissed by a tap outside or back) with its content
 * at the bottom, under the package PermissionComposables2 imports it from.
 */
@Composable
fun ModalScrim(onDismiss: () -> Unit, content: @Composable BoxScope.() -> Unit) =
    app.ui2.ModalScrim(onDismiss = onDismiss, content = content)
