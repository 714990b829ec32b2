package app.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

object SkapaTypesetFactory {
    /**
     * The typesets of the enclosing theme (TypesetProvider provides them); the same local as
     * [LocalAppTypography], so readers outside any provider get the default scale.
     */
    val typesetsLocal: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

    // The names some screens read the same local by.
    val local: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
    val LocalTypesets: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
    @get:JvmName("getLocalTypesetsLower")
    val localTypesets: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
    @get:JvmName("getTypesetsLocalUpper")
    val TypesetsLocal: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
    val LocalTypeset: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

    /** The typesets of the enclosing theme. */
    @Composable
    @ReadOnlyComposable
    fun getCurrentTypesets(): AppTypography = LocalAppTypography.current

    /** The typesets of the enclosing theme, under the name some screens read them by. */
    val UnifySkapaTypesets: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTypography.current

    /**
     * Builds four body styles from scale steps xl, l, m and s, stored as large, medium, regular and
     * small. Each gets the same font family, so the styles differ only in their base step.
     */
    fun createBodyTypesets(fontFamily: FontFamily): TextStyleSet {
        return TextStyleSet(
            large = TypeScale.xl.value.bodyStyle.copy(fontFamily = fontFamily),
            medium = TypeScale.l.value.bodyStyle.copy(fontFamily = fontFamily),
            regular = TypeScale.m.value.bodyStyle.copy(fontFamily = fontFamily),
            small = TypeScale.s.value.bodyStyle.copy(fontFamily = fontFamily),
        )
    }

    /**
     * enabled selects larger heading steps: xl7, xl6, xl4 and xl2 instead of xl5, xl3, xl2 and
     * lPlus. Every style is given the passed colour.
     */
    fun createTypesets(fontFamily: FontFamily, enabled: Boolean, color: Color): TextStyleSet {
        val steps = if (enabled) {
            listOf(TypeScale.xl7, TypeScale.xl6, TypeScale.xl4, TypeScale.xl2)
        } else {
            listOf(TypeScale.xl5, TypeScale.xl3, TypeScale.xl2, TypeScale.lPlus)
        }
        val styles = steps.map { headingStyle(it, fontFamily, color) }
        return TextStyleSet(large = styles[0], medium = styles[1], regular = styles[2], small = styles[3])
    }

    /** The heading style of [step] in [fontFamily] and [color]. */
    fun headingStyle(step: TypeScale, fontFamily: FontFamily, color: Color): TextStyle =
        step.value.headingStyle.copy(color = color, fontFamily = fontFamily)
}

/** The typeset factory under the name some screens read its locals by. */
typealias TypesetFactory = SkapaTypesetFactory
