package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen with its [header] on top and the lazy list of [content] under it, inset by
 * [contentPadding], on the theme's background (the add-device flow's type pickers:
 * DeviceTypeComponents.DeviceTypeItem, the blinds type picker).
 */
@Composable
fun ContentScaffold(contentPadding: PaddingValues, header: @Composable () -> Unit, content: LazyListScope.() -> Unit) {
    Column(Modifier.fillMaxSize().background(AppTheme.colors.surface)) {
        header()
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f), contentPadding = contentPadding, content = content)
    }
}
