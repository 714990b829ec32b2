package app.ui2

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.emoji2.text.FontRequestEmojiCompatConfig

/** EmojiComposables.kt's helpers for callers that name them through the class. */
object EmojiComposables {

    /** The colour resource [res] in the current configuration (light or dark). */
    @Composable
    @ReadOnlyComposable
    fun getThemeColor(@ColorRes res: Int): Color = colorResource(res)

    /** The emoji font configuration of the device's font provider ([findEmojiFontProvider]); null when there is none. */
    @JvmStatic
    fun createConfig(context: Context): FontRequestEmojiCompatConfig? = findEmojiFontProvider(context)
}
