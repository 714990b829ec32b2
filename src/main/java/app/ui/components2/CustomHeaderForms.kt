package app.ui.components2

import androidx.compose.runtime.Composable

/** A [CustomHeader] with only its [header], in the compiled form with the defaults mask (description left out). */
@Suppress("UNUSED_PARAMETER")
fun CustomHeader(header: @Composable () -> Unit, defaults: Int): CustomHeader = CustomHeader(header, null)
