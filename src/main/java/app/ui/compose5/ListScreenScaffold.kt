package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui2.ScreenComposables3

/**
 * A list screen (the circadian presets): [topBar] over a lazy list filled by [content], laid out
 * with [verticalArrangement] and [contentPadding] on [containerColor].
 */
@Composable
fun ScreenComposables3.ListScreen(
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    containerColor: Color,
    topBar: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) = Scaffold(topBar = topBar, containerColor = containerColor) { padding ->
    LazyColumn(
        Modifier.fillMaxSize().padding(padding),
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        content = content
    )
}
