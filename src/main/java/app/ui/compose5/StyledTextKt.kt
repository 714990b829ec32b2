@file:JvmName("StyledTextKt")

package app.ui.compose5

import androidx.compose.runtime.Composable
import app.rotary.RotaryViewModel
import app.rotary.State
import com.google.android.material.textview.MaterialTextView

@Composable
fun RenderState(state: State, viewModel: RotaryViewModel?) {
    showNavigationScreen(state = state, viewModel = viewModel)
}

fun MaterialTextView.style() {
    val builder = d.a_2(r4.a_2(this), 1)
    val textStyle = s4.a_2()
    textStyle.a = null
    builder.a(textStyle)
}

@JvmName("checkState")
fun requireThat(value: Boolean, message: String, vararg args: Any?) {
    // The message is formatted only on failure, with String.format using the default locale.
    if (!value) {
        throw IllegalStateException(String.format(message, *args))
    }
}
