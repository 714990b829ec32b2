@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.ProvidableCompositionLocal
import report.store.SceneCardBinding
import styles.AddressUtils
import androidx.compose.ui.text.font.FontFamily

object SkapaTypesetFactory {
    /**
     * Readers outside any provider get the DeviceSettingsState default.
     */
    val typesetsLocal = ProvidableCompositionLocal(DeviceSettingsState.typesetsFactoryDefault)

    /**
     * Builds four body styles from scale steps xl, l, m and s, stored as amoled, dense, medium and
     * relaxed. Each call passes the same font family and the same letter spacing built from
     * L1.f_2.b, so the styles differ only in their base step.
     */
    fun createBodyTypesets(fontFamily: FontFamily): AddressUtils {
        val amoled = TypeScale.xl.value.bodyStyle
        val dense = TypeScale.l.value.bodyStyle
        val medium = TypeScale.m.value.bodyStyle
        val relaxed = TypeScale.s.value.bodyStyle
        val baseLetterSpacing = L1.f_2.b

        val typesets = AddressUtils()
        typesets.amoled = TextStyle.a(
            amoled, 0L, 0L, null, fontFamily, null, 0L, null, 0L, null, 0, 0L, null,
            L1.g_2(baseLetterSpacing, 17), 15728607
        )
        typesets.dense = TextStyle.a(
            dense, 0L, 0L, null, fontFamily, null, 0L, null, 0L, null, 0, 0L, null,
            L1.g_2(baseLetterSpacing, 17), 15728607
        )
        typesets.medium = TextStyle.a(
            medium, 0L, 0L, null, fontFamily, null, 0L, null, 0L, null, 0, 0L, null,
            L1.g_2(baseLetterSpacing, 17), 15728607
        )
        typesets.relaxed = TextStyle.a(
            relaxed, 0L, 0L, null, fontFamily, null, 0L, null, 0L, null, 0, 0L, null,
            L1.g_2(baseLetterSpacing, 17), 15728607
        )
        return typesets
    }

    /**
     * enabled selects larger heading steps: xl7, xl6, xl4 and xl2 instead of xl5, xl3, xl2 and
     * lPlus. The last two slots use l and m in both cases. Every style is given the passed colour.
     */
    fun createTypesets(fontFamily: FontFamily, enabled: Boolean, color: Long): SceneCardBinding {
        return if (enabled) {
            SceneCardBinding(
                fontFamily,
                interLightTypography = TextStyle.a(
                    TypeScale.xl7.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interMediumTypography = TextStyle.a(
                    TypeScale.xl6.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interBoldTypography = TextStyle.a(
                    TypeScale.xl4.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interLabelMedium = TextStyle.a(
                    TypeScale.xl2.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interBodySmall = TextStyle.a(
                    TypeScale.l.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interTitleSmall = TextStyle.a(
                    TypeScale.m.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
            )
        } else {
            SceneCardBinding(
                fontFamily,
                interLightTypography = TextStyle.a(
                    TypeScale.xl5.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interMediumTypography = TextStyle.a(
                    TypeScale.xl3.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interBoldTypography = TextStyle.a(
                    TypeScale.xl2.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interLabelMedium = TextStyle.a(
                    TypeScale.lPlus.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interBodySmall = TextStyle.a(
                    TypeScale.l.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
                interTitleSmall = TextStyle.a(
                    TypeScale.m.value.headingStyle,
                    color,
                    0L,
                    FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null,
                    16777210
                ),
            )
        }
    }
}
