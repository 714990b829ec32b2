/*
 * Shows an icon picker that fades in and out as the holder flag changes. Choosing an icon hides
 * the picker and stores the chosen icon in the viewModel state through EditStateUpdater mode 0.
 */
package app.product

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.icon.CustomIcon2
import app.ui2.IconPicker
import androidx.compose.foundation.layout.ColumnScope

class EditScreenContent(
    private val holder: MutableState<Any?>,
    private val description: EditUiState,
    private val viewModel: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(modifier: ColumnScope) {
        AnimatedVisibility(
            visible = (this.holder.value as Boolean),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val currentIcon = this@EditScreenContent.viewModel.value as CustomIcon2
            val availableIcons = this@EditScreenContent.description.availableIcons
            // Mode 0 sets holder to false, which closes the picker, and writes the chosen icon
            // into the viewModel state.
            val handler = remember {
                EditStateUpdater(block = this@EditScreenContent.holder, resetIcon = this@EditScreenContent.viewModel, 0)
            }
            IconPicker(currentIcon, availableIcons, handler)
        }
    }
}
