package ui

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias Alignment = androidx.compose.ui.Alignment
typealias ThemeColors = app.ui2.ThemeColors

/** A layout modifier chain (BatteryDialogs, the text field and bordered-click lambdas). */
typealias Modifier = androidx.compose.ui.Modifier

/** The empty modifier chain's object (Modifier's companion). */
typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion

/** The scope the sunset/sunrise trigger item launches its sheet's work in (a coroutine scope the screen remembers). */
typealias ComposeFocusState = kotlinx.coroutines.CoroutineScope
