package modifiers

/** A modifier as ComposeLambdaWrapper kind 4 receives its caller's (the offset picker's list placement). */
typealias UiModifier = androidx.compose.ui.Modifier
