package app.scaffold

import androidx.compose.runtime.Composable
import app.ui2.BackButton

/** A top bar's navigation icon: the back arrow, which calls [onClick]. */
@Composable
fun NavigationBackButton(onClick: () -> Unit) = BackButton(onClick)
