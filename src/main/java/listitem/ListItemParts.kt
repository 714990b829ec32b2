package listitem

import androidx.compose.runtime.internal.ComposableLambda

/** A list row's title (ScreenSectionLambda's card and header rows): text in the row's title style. */
data class TitleText(val text: String)

/** A list row's label (ScreenSectionLambda's rows): plain text in the row's body style. */
data class LabelText(val text: String)

/** What a list row shows at its end (ScreenSectionLambda's rows). */
sealed interface ListItemTrailing

/** A radio button at the row's end, marked while [selected]; the row's tap runs [onClick]. */
data class RadioTrailing(val onClick: () -> Unit, val selected: Boolean) : ListItemTrailing

/** Content of the row's own at its end (a compiled composable lambda). */
data class CustomTrailing(val content: ComposableLambda) : ListItemTrailing

/** A text button at the row's end with [label], running [onClick]. */
data class ButtonTrailing(val label: String, val onClick: () -> Unit) : ListItemTrailing
