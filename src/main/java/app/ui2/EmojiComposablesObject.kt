package app.ui2

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.device.model.AudioSource2

/** EmojiComposables.kt's helpers for callers that name them through the class. */
object EmojiComposables {

    /** The colour resource [res] in the current configuration (light or dark). */
    @Composable
    @ReadOnlyComposable
    fun getThemeColor(@ColorRes res: Int): Color = colorResource(res)

    /**
     * The colour resource [res] read through [composer], in the order the lowered Java screens call it (composer
     * first), as its packed value: the same colour, configuration and context as [getThemeColor].
     */
    @JvmStatic
    @JvmName("getThemeColor")
    fun themeColorOf(composer: Composer, @ColorRes res: Int): Long {
        composer.consume(LocalConfiguration)
        val context = composer.consume(LocalContext)
        return Color(context.resources.getColor(res, context.theme)).value.toLong()
    }

    /** The emoji font configuration of the device's font provider ([findEmojiFontProvider]); null when there is none. */
    @JvmStatic
    fun createConfig(context: Context): FontRequestEmojiCompatConfig? = findEmojiFontProvider(context)

    /** [app.ui2.EmojiRow] for callers that name it through the class (the lowered Java screens). */
    @Composable
    @JvmStatic
    fun EmojiRow(e: AudioSource2, onClick: (AudioSource2) -> Unit) = app.ui2.EmojiRow(e, onClick)

    /** [app.ui2.EmojiSettingsRow] for callers that name it through the class (the lowered Java screens). */
    @Composable
    @JvmStatic
    fun EmojiSettingsRow(e: AudioSource2, selectable: Boolean, selected: Boolean, onClick: (AudioSource2) -> Unit, onShuffleClick: (AudioSource2) -> Unit) = app.ui2.EmojiSettingsRow(e, selectable, selected, onClick, onShuffleClick)
}
