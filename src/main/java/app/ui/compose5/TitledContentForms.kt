package app.ui.compose5

import androidx.compose.runtime.Composable

/** [TitledContent] in the names the schedule's error screen passes: [title], the [content] text under it; done calls [onDismiss]. */
@Composable
fun TitledContent(title: String, content: String, onDismiss: () -> Unit) =
    TitledContent(title = title, subtitle = content, onCompleted = onDismiss)
