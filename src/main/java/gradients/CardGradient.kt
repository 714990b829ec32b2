package gradients

import androidx.compose.ui.graphics.Color

/** The feature cards' background gradient (ScreenContentLambda kind 0's wake-up scene card): dawn orange to pink. */
object CardGradient {
    @JvmField
    val colors: List<Color> = listOf(Color(0xFFFFB36B), Color(0xFFF27BA0))
}
