package ui

/** The empty modifier the hand-lowered composables start a chain from (Modifier's companion), as app.ui2 imports it. */
typealias EmptyModifier = androidx.compose.ui.Modifier.Companion
