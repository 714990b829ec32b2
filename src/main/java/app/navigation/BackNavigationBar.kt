package app.navigation

import androidx.compose.runtime.Composable

/** The top bar with only a back button (app/injection ComposeLambda kinds 11, 12, 14 and 15): app.ui.compose5's. */
@Composable
fun BackNavigationBar(onBack: () -> Unit) = app.ui.compose5.BackNavigationBar(onBack)
