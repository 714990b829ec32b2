/*
 * Draws a top bar whose only content is a close button on the right that calls onClose.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenScaffoldsKt")

package app.ui2

import androidx.compose.runtime.Composable
import app.ui.components.CloseButton

@Composable
@JvmName("closeTopBar")
fun CloseTopBar(onClose: () -> Unit) {
    AppTopBar(rightContent = { CloseButton(onClose) })
}
