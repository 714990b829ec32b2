package app.ui.components2

import androidx.compose.runtime.internal.ComposableLambda
import app.dashboard.asContent

/**
 * A list row's header given as compiled composable content (the outlined card's menu row, OutlinedCardLambda kind 1):
 * a [CustomHeader] drawing [header] and, when given, [description] under it.
 */
fun TitleContent(header: ComposableLambda, description: ComposableLambda?): CustomHeader =
    CustomHeader(header.asContent(), description?.asContent())
