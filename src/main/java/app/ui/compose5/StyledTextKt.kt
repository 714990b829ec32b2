/*
 * Holds a composable that forwards a rotary state and its view model to the navigation screen, and
 * a styling extension for a MaterialTextView.
 */
@file:JvmMultifileClass
@file:JvmName("StyledTextKt")

package app.ui.compose5

import androidx.compose.runtime.Composable
import app.rotary.RotaryViewModel
import app.rotary.State
import com.google.android.material.textview.MaterialTextView

@Composable
fun RenderState(state: State, viewModel: RotaryViewModel) {
    showNavigationScreen(state = state, viewModel = viewModel)
}

fun MaterialTextView.style() {
    val builder = d.a_2(r4.a_2(this), 1)
    val textStyle = s4.a_2()
    textStyle.a = null
    builder.a(textStyle)
}
