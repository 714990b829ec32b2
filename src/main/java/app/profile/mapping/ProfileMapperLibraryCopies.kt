// Library-copy members of ProfileMapper (ProfileMapper.kt), kept for reference, not compiled.
// They copy library internals under shrunk names of another build; the app's jobs never run them.
package app.profile.mapping

import android.content.Context
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import app.animation.AnimatedTabView
import app.bytes.ByteBounds
import app.bytes.ByteString
import app.bytes.ZipEntryName
import app.bytes.internal.HexDigitParser
import app.components.DefaultComponent
import app.di.ClassRegistry
import app.factory.FontLoader
import androidx.compose.ui.text.font.FontFamily
import fonts.FontFlags
import fonts.FontWeight
import fonts.TypefaceProvider
import app.math.Interpolation
import app.modules.ConfigProvider
import app.modules.ResourceLoader
import app.modules.selection.SelectionResult
import app.scene.SceneListViewModel
import app.signatures.SignatureProvider
import app.style.TypefaceStyles
import app.util.ViewUtils
import app.values.ValueProvider
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.material.tabs.TabLayout

// ProfileMapper implemented, for these members: ValueProvider, ConfigProvider, TypefaceProvider, FontLoader, SignatureProvider.
private class ProfileMapperLibraryCopies {

    private val kind: Int

    constructor(registry: ClassRegistry) {
        kind = 3
        // Registers SceneListViewModel as a side effect of construction.
        registry.add(SceneListViewModel::class.java)
    }

    // Reads the measurement flag selected by [kind].
    fun get(): Any? {
        // Kinds 20 to 28 each read one value, and every other kind, including 3 and 10, takes the
        // Boolean in the else branch.
        return when (kind) {
            20 -> {
                n3_2.X.get()
                p3_2.a.a() as Boolean
            }

            21 -> {
                P2_2.X.get()
                R2_2.I.a() as Long
            }

            22 -> {
                a3_2.X.get()
                c3_2.b.a() as Boolean
            }

            23 -> {
                P2_2.X.get()
                R2_2.W.a() as Long
            }

            24 -> {
                P2_2.X.get()
                (R2_2.p.a() as Long).toInt()
            }

            25 -> {
                Q3_2.X.get()
                (S3_2.d.a() as Long).toInt()
            }

            26 -> {
                P2_2.X.get()
                (R2_2.m.a() as Long).toInt()
            }

            27 -> {
                P2_2.X.get()
                R2_2.F.a() as String?
            }

            28 -> {
                P2_2.X.get()
                R2_2.v.a() as String?
            }

            else -> {
                s3_2.X.get()
                u3_2.b.a() as Boolean
            }
        }
    }

    fun createDefault(fontWeight: FontWeight, flags: Int): Typeface {
        return createTypeface(null, fontWeight, flags)
    }

    fun createNamed(family: FontFamily, fontWeight: FontWeight, flags: Int): Typeface {
        // Pick the system sans-serif variant closest to the requested weight.
        val familyName = when (fontWeight.weight / 100) {
            in 0 until 2 -> "sans-serif-thin"
            in 2 until 4 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6 until 8 -> "sans-serif"
            in 8 until 11 -> "sans-serif-black"
            else -> "sans-serif"
        }
        var typeface: Typeface? = null
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, fontWeight, flags)
            // Only accept it if the system did not silently fall back to the default.
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toTypefaceStyle(fontWeight, flags)) &&
                candidate != createTypeface(null, fontWeight, flags)
            ) {
                typeface = candidate
            }
        }
        // A rejected or absent candidate falls back to plain sans-serif with the same weight and
        // flags.
        return typeface ?: createTypeface("sans-serif", fontWeight, flags)
    }

    fun selectModule(context: Context, moduleId: String, loader: ResourceLoader): SelectionResult {
        val result = SelectionResult()
        result.localVersion = loader.getLocalVersion(context, moduleId)
        // A local version wins (-1) and the remote lookup is then skipped. If both versions are 0,
        // selection keeps the default from SelectionResult.
        if (result.localVersion != 0) {
            result.selection = -1
        } else {
            result.remoteVersion = loader.getRemoteVersion(context, moduleId, true)
            if (result.remoteVersion != 0) {
                result.selection = 1
            }
        }
        return result
    }

    fun load(): Any {
        return DefaultComponent()
    }


    fun updateIndicatorBounds(
        tabLayout: TabLayout,
        fromTab: View?,
        toTab: View?,
        progress: Float,
        indicator: Drawable
    ) {
        // A null tab yields an empty RectF, so the indicator slides from or to x = 0.
        val fromRect: RectF = getTabBounds(tabLayout, fromTab)
        val toRect: RectF = getTabBounds(tabLayout, toTab)

        val left =
            Interpolation.interpolate(progress, fromRect.left.toInt(), toRect.left.toInt())
        val right =
            Interpolation.interpolate(progress, fromRect.right.toInt(), toRect.right.toInt())
        // Only the horizontal edges move. Top and bottom are taken from the indicator's current
        // bounds.
        indicator.setBounds(left, indicator.bounds.top, right, indicator.bounds.bottom)
    }
    companion object {
        @JvmStatic
        fun decodeBase64(s: String): ByteString? {
            // Ignore trailing '=' padding and whitespace from the input.
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Sized from the trimmed length at 6 bits per char, e.g. "TWE=" trims to 3 chars,
            // giving 3*6/8 = 2 bytes. Inner whitespace counts here but yields no bytes, so the
            // array can be too large.
            val out = ByteArray((limit.toLong() * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            for (pos in 0 until limit) {
                val c = s[pos]

                val bits: Int
                // Both the standard ('+', '/') and URL-safe ('-', '_') alphabets are accepted. Any
                // other char, including '=' before the end, makes the whole decode return null.
                when (c) {
                    in 'A'..'Z' -> bits = c - 'A'
                    in 'a'..'z' -> bits = c - 'a' + 26
                    in '0'..'9' -> bits = c - '0' + 52
                    '+', '-' -> bits = 62
                    '/', '_' -> bits = 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = (word shl 6) or bits

                inCount++

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            when (inCount % 4) {
                1 -> {
                    // We read 1 char followed by "===". But 6 bits is a truncated byte!
                    return null
                }

                2 -> {
                    // We read 2 chars followed by "=="
                    out[outCount++] = ((word shl 12) shr 16).toByte()
                }

                3 -> {
                    // We read 3 chars, followed by "="
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }

            // If we sized our out byte array perfectly, we're done.
            if (outCount == out.size) return ByteString(out)

            // Copy the decoded bytes to a new, right-sized byte array.
            return ByteString(out.copyOf(outCount))
        }

        @JvmStatic
        fun decodeHex(s: String): ByteString {
            // An odd length throws IllegalArgumentException instead of guessing at the lone digit.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                val d1 = HexDigitParser.parseDigit(s[i * 2]) shl 4
                val d2 = HexDigitParser.parseDigit(s[i * 2 + 1])
                // The high digit is already shifted, so the sum equals an OR. For example, "ff"
                // gives 255, which toByte stores as -1.
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            val result: ByteString = ByteString(s.toByteArray(Charsets.UTF_8))
            // Keeps the source string alongside its encoded bytes.
            result.utf8 = s
            return result
        }

        @JvmStatic
        fun wrapBytes(data: ByteArray): ByteString {
            val byteCount = data.size
            ByteBounds.checkOffsetAndCount(data.size, 0, byteCount)
            // The copy keeps later writes to the caller's array from changing the returned
            // ByteString.
            val copy: ByteArray = data.copyOfRange(0, byteCount)

            return ByteString(copy)
        }

        @JvmStatic
        fun isNotClassFile(entry: ZipEntryName): Boolean {
            return !entry.name.endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: FontWeight,
            flags: Int,
        ): Typeface {
            // This returns the shared DEFAULT instance only when flags match 0, the weight is
            // Regular and no family is named.
            if (FontFlags.matches(flags, 0) && weight == FontWeight.Regular && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }

            val style = TypefaceStyles.toTypefaceStyle(weight, flags)
            return when {
                familyName != null && familyName.isNotEmpty() -> Typeface.create(familyName, style)
                else -> Typeface.defaultFromStyle(style)
            }
        }


        @JvmStatic
        fun getTabBounds(tabLayout: TabLayout, tab: View?): RectF {
            if (tab == null) {
                return RectF()
            }
            // When x0 is set, the indicator spans the tab's full bounds, whatever the tab type.
            if (tabLayout.x0) {
                return RectF(
                    tab.left.toFloat(),
                    tab.top.toFloat(),
                    tab.right.toFloat(),
                    tab.bottom.toFloat()
                )
            }
            if (tab is AnimatedTabView) {
                val animtab = tab as AnimatedTabView
                val contentWidth = animtab.contentWidth
                val strokeHeight = animtab.indicatorHeight

                // The indicator is at least 24dp wide.
                val minSize = ViewUtils.dpToPx(animtab.context, 24).toInt()
                // This enforces the 24dp minimum while keeping the rect centred on the tab.
                val width = if (contentWidth < minSize) minSize else contentWidth
                val centerX = (animtab.left + animtab.right) / 2
                val centerY = (animtab.top + animtab.bottom) / 2

                // Integer halving drops an odd pixel. For example, a width of 25 centred at 100
                // gives 88..112.
                return RectF(
                    (centerX - width / 2).toFloat(),
                    (centerY - strokeHeight / 2).toFloat(),
                    (centerX + width / 2).toFloat(),
                    (centerY + strokeHeight / 2).toFloat()
                )
            } else {
                return RectF(
                    tab.left.toFloat(),
                    tab.top.toFloat(),
                    tab.right.toFloat(),
                    tab.bottom.toFloat()
                )
            }
        }
    }

}
