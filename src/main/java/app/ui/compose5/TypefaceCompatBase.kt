/*
 * Builds Typeface objects from downloaded font descriptions or font resources, and subclasses
 * supply the two abstract factories. createFromResourcesCache copies one font resource into a
 * temporary file, loads a Typeface from it and deletes the file whatever the outcome.
 * findBestMatch picks the FontInfo nearest to a requested style by weight and italic flag. A
 * companion object also holds two composables that assemble screens from theme and top-bar
 * components.
 */
package app.ui.compose5

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.provider.FontsContractCompat.FontInfo
import app.R
import app.devices.onboarding.ShortcutSceneContent
import app.injection.ComposeLambda
import app.onboarding.NotFoundLambdaHolder
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui2.AppTheme
import app.ui2.stringResource
import compose2.PanelButton
import java.io.File
import androidx.core.graphics.TypefaceCompatUtil as FontFileUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

abstract class TypefaceCompatBase {
    private val sTempFiles = ConcurrentHashMap<Long, String>()

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontInfo>,
        style: Int
    ): Typeface?

    abstract fun createFromResources(
        context: Context,
        family: androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    open fun createFromResourcesCache(
        context: Context,
        resources: Resources,
        id: Int,
        file: String?,
        style: Int
    ): Typeface? {
        // Returns null when no temp file can be obtained; after this point the finally block
        // deletes the file on every path, including success.
        var tempFile: File = FontFileUtils.getTempFile(context) ?: return null
        try {
            if (!FontFileUtils.copyToFile(tempFile, resources, id)) {
                return null
            } else {
                val typeface = Typeface.createFromFile(tempFile.path)
                return typeface
            }
        } catch (e: RuntimeException) {
            // Runtime failures while copying or loading the font become a null result instead of
            // propagating.
            return null
        } finally {
            tempFile.delete()
        }
    }

    open fun findBestMatch(fonts: Array<FontInfo>, style: Int): FontInfo? {
        val desiredWeight: Int
        val desiredItalic: Boolean
        // Style bit 1 selects bold (weight 700, otherwise 400) and bit 2 selects italic, matching
        // Typeface.BOLD and Typeface.ITALIC.
        desiredWeight = if ((style and 1) == 0) {
            400
        } else {
            700
        }
        desiredItalic = (style and 2) != 0
        var bestMatch: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        val length: Int = fonts.size
        var i = 0
        while (i < length) {
            val font: FontInfo = fonts[i]
            // Weight distance counts double and an italic mismatch adds 1. For style 3 (700
            // italic), a 600 italic font scores 200 and a 700 upright font scores 1, so the
            // upright font wins.
            val score = abs(font.getWeight() - desiredWeight) * 2 + (if (font.isItalic() == desiredItalic) 0 else 1)
            // The strict comparison keeps the earlier font on ties; an empty array returns null.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font
                bestScore = score
            }
            i++
        }
        return bestMatch
    }

    companion object {
        @JvmStatic
        @Composable
        fun CreateRoomDialog(onDismiss: () -> Unit, onCreateRoom: () -> Unit) {
            // Wraps the scene content in AppTheme and passes both callbacks through unchanged.
            AppTheme { ShortcutSceneContent(onDismiss, onCreateRoom) }
        }

        @JvmStatic
        @Composable
        fun NavigationBar(onBack: () -> Unit, onNext: () -> Unit) {
            // onBack goes to the top bar's navigation slot. The single action button takes its
            // label from R.string.action_next and calls onNext, and the body comes from
            // NotFoundLambdaHolder.content.
            TopBarLayout.TopBarWithContent(
                navigation = TopBar(ComposeLambda(onBack, 21), 3),
                actions = Buttons(PanelButton(stringResource(R.string.action_next), onClick = onNext)),
                content = NotFoundLambdaHolder.content,
            )
        }
    }
}
