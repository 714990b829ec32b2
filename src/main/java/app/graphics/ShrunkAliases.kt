package app.graphics

// The Compose solid-colour brush under the shrunk name the setup code field (LambdaDispatcher
// kind 9) builds its cursor brush with.

typealias S_2 = androidx.compose.ui.graphics.SolidColor
