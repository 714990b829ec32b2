/*
 * Defines a fixed palette of light settings for a device control screen; each entry carries a
 * label string, a display colour, a hue, a saturation and a temperature. Entries fall into two
 * groups by hueSaturationSwatch. The eight with false all use hue 30 and differ by temperature.
 * The 34 with true all use temperature 4000 and differ by hue and saturation. The companion lists
 * expose these groups in fixed orders to Kotlin and Java callers, and matchesHueSat and
 * matchesTemp map a device's current values back to a swatch by closeness within a fixed
 * tolerance, so one input can match more than one entry.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.control

import com.selravik.system2.R
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlin.math.abs

/**
 * hueSaturationSwatch marks which group an entry belongs to: true entries are the ones listed in
 * colorSwatches, false ones in temperatureSwatches. key and color are Android resource ids for a
 * string and a colour, not the text or colour value itself, so they must be resolved through a
 * Context. Hue runs from 0 to 340 across the entries and saturation from 0.2 to 1.0.
 */
enum class ColorSwatch(
    val hueSaturationSwatch: Boolean,
    @StringRes val key: Int,
    @ColorRes val color: Int,
    val hue: Float,
    val saturation: Float,
    val temperature: Int,
) {
    /**
     * Temperature entries all share hue 30, and saturation rises as temperature falls: from
     * WARM_GLOW at 2200 with 0.80 up to COOL_WHITE at 4000 with 0.35. Declaration order is not
     * sorted by temperature.
     */
    WARM_WHITE(
        hueSaturationSwatch = false,
        key = R.string.color_warm_white,
        color = R.color.color_warm_white,
        hue = 30.0f,
        saturation = 0.65f,
        temperature = 2700,
    ),
    SOFT_WHITE(
        hueSaturationSwatch = false,
        key = R.string.color_soft_white,
        color = R.color.color_soft_white,
        hue = 30.0f,
        saturation = 0.58f,
        temperature = 3000,
    ),
    SUNRISE(
        hueSaturationSwatch = false,
        key = R.string.color_sunrise,
        color = R.color.color_sunrise,
        hue = 30.0f,
        saturation = 0.45f,
        temperature = 3600,
    ),
    /**
     * At 4000 this entry has the same temperature as every hueSaturationSwatch entry, so
     * matchesTemp(4000) or matchesTemp(4005) is true for COOL_WHITE and for all 34 of them.
     */
    COOL_WHITE(
        hueSaturationSwatch = false,
        key = R.string.color_cool_white,
        color = R.color.color_cool_white,
        hue = 30.0f,
        saturation = 0.35f,
        temperature = 4000,
    ),
    EMBER_WHITE(
        hueSaturationSwatch = false,
        key = R.string.color_ember_white,
        color = R.color.color_ember_white,
        hue = 30.0f,
        saturation = 0.75f,
        temperature = 2400,
    ),
    WARM_GLOW(
        hueSaturationSwatch = false,
        key = R.string.color_warm_gLow,
        color = R.color.color_warm_gLow,
        hue = 30.0f,
        saturation = 0.80f,
        temperature = 2200,
    ),
    FRESH_WHITE(
        hueSaturationSwatch = false,
        key = R.string.color_fresh_white,
        color = R.color.color_fresh_white,
        hue = 30.0f,
        saturation = 0.52f,
        temperature = 3200,
    ),
    /**
     * Saturation 0.43 is only 0.02 from SUNRISE's 0.45, so matchesHueSat(30f, 0.44f) is true for
     * both entries; the order in which a caller searches its list decides which one it picks.
     */
    BRIGHT_WHITE(
        hueSaturationSwatch = false,
        key = R.string.color_bright_white,
        color = R.color.color_bright_white,
        hue = 30.0f,
        saturation = 0.43f,
        temperature = 3800,
    ),
    /**
     * Hue 29 is 1.0 away from the white entries' hue of 30, which is well beyond the 0.1 hue
     * tolerance, so a hue and saturation reading cannot match both this entry and a white one. The
     * 4000 temperature here is not used by matchesHueSat.
     */
    CANDLELIGHT(
        hueSaturationSwatch = true,
        key = R.string.color_candlelight,
        color = R.color.color_candlelight,
        hue = 29.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    WARM_AMBER(
        hueSaturationSwatch = true,
        key = R.string.color_warm_amber,
        color = R.color.color_warm_amber,
        hue = 24.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    /**
     * Hue 35 is shared with NAVAJO_WHITE (0.5), SAFFRON (0.8) and ORANGE (1.0). Their saturations
     * are at least 0.15 apart, which keeps each entry's 0.05 window separate from the others.
     */
    BLANCHED_ALMOND(
        hueSaturationSwatch = true,
        key = R.string.color_blanched_almond,
        color = R.color.color_blanched_almond,
        hue = 35.0f,
        saturation = 0.35f,
        temperature = 4000,
    ),
    LIGHT_SALMON(
        hueSaturationSwatch = true,
        key = R.string.color_light_salmon,
        color = R.color.color_light_salmon,
        hue = 16.0f,
        saturation = 0.5f,
        temperature = 4000,
    ),
    ROSE(
        hueSaturationSwatch = true,
        key = R.string.color_rose,
        color = R.color.color_rose,
        hue = 340.0f,
        saturation = 0.40f,
        temperature = 4000,
    ),
    DONUT_PINK(
        hueSaturationSwatch = true,
        key = R.string.color_donut_pink,
        color = R.color.color_donut_pink,
        hue = 300.0f,
        saturation = 0.35f,
        temperature = 4000,
    ),
    NAVAJO_WHITE(
        hueSaturationSwatch = true,
        key = R.string.color_navajo_white,
        color = R.color.color_navajo_white,
        hue = 35.0f,
        saturation = 0.5f,
        temperature = 4000,
    ),
    INDIAN_SAFFRON(
        hueSaturationSwatch = true,
        key = R.string.color_indian_saffron,
        color = R.color.color_indian_saffron,
        hue = 12.0f,
        saturation = 0.75f,
        temperature = 4000,
    ),
    PINK_DAISY(
        hueSaturationSwatch = true,
        key = R.string.color_pink_daisy,
        color = R.color.color_pink_daisy,
        hue = 335.0f,
        saturation = 0.5f,
        temperature = 4000,
    ),
    /**
     * Shares hue 300 with DONUT_PINK (0.35) and ORCHID (0.7), so only saturation tells these three
     * apart.
     */
    VIOLET(
        hueSaturationSwatch = true,
        key = R.string.color_violet,
        color = R.color.color_violet,
        hue = 300.0f,
        saturation = 0.5f,
        temperature = 4000,
    ),
    SAFFRON(
        hueSaturationSwatch = true,
        key = R.string.color_saffron,
        color = R.color.color_saffron,
        hue = 35.0f,
        saturation = 0.8f,
        temperature = 4000,
    ),
    TOMATO(
        hueSaturationSwatch = true,
        key = R.string.color_tomato,
        color = R.color.color_tomato,
        hue = 8.0f,
        saturation = 0.95f,
        temperature = 4000,
    ),
    LIPSTICK_PINK(
        hueSaturationSwatch = true,
        key = R.string.color_lipstick_pink,
        color = R.color.color_lipstick_pink,
        hue = 330.0f,
        saturation = 0.8f,
        temperature = 4000,
    ),
    ORCHID(
        hueSaturationSwatch = true,
        key = R.string.color_orchid,
        color = R.color.color_orchid,
        hue = 300.0f,
        saturation = 0.7f,
        temperature = 4000,
    ),
    ORANGE(
        hueSaturationSwatch = true,
        key = R.string.color_orange,
        color = R.color.color_orange,
        hue = 35.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    /**
     * Hue differences are taken without wrapping at 360. A hue of 359.95 is therefore 359.95 away
     * from RED and does not match it, while a hue of 0.05 does.
     */
    RED(
        hueSaturationSwatch = true,
        key = R.string.color_red,
        color = R.color.color_red,
        hue = 0.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    PLUM_PIE(
        hueSaturationSwatch = true,
        key = R.string.color_plum_pie,
        color= R.color.color_plum_pie,
        hue = 330.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    HOT_PINK(
        hueSaturationSwatch = true,
        key = R.string.color_hot_pink,
        color = R.color.color_hot_pink,
        hue = 315.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    CANARY_YELLOW(
        hueSaturationSwatch = true,
        key = R.string.color_canary_yellow,
        color = R.color.color_canary_yellow,
        hue = 60.0f,
        saturation = 0.8f,
        temperature = 4000,
    ),
    /**
     * Hue 210 is shared by SEA_BLUE (0.2), DAY_SKY_BLUE (0.4), CRYSTAL_BLUE (0.75) and ICEBERG
     * (1.0), with saturation gaps of at least 0.2 between them.
     */
    SEA_BLUE(
        hueSaturationSwatch = true,
        key = R.string.color_sea_blue,
        color = R.color.color_sea_blue,
        hue = 210.0f,
        saturation = 0.2f,
        temperature = 4000,
    ),
    SILK_BLUE(
        hueSaturationSwatch = true,
        key = R.string.color_silk_blue,
        color = R.color.color_silk_blue,
        hue = 220.0f,
        saturation = 0.4f,
        temperature = 4000,
    ),
    LIGHT_SLATE_BLUE(
        hueSaturationSwatch = true,
        key = R.string.color_light_slate_blue,
        color = R.color.color_light_slate_blue,
        hue = 240.0f,
        saturation = 0.4f,
        temperature = 4000,
    ),
    TEA_GREEN(
        hueSaturationSwatch = true,
        key = R.string.color_tea_green,
        color = R.color.color_tea_green,
        hue = 70.0f,
        saturation = 0.7f,
        temperature = 4000,
    ),
    DAY_SKY_BLUE(
        hueSaturationSwatch = true,
        key = R.string.color_day_sky_blue,
        color = R.color.color_day_sky_blue,
        hue = 210.0f,
        saturation = 0.4f,
        temperature = 4000,
    ),
    BLUE_RIBBON(
        hueSaturationSwatch = true,
        key = R.string.color_blue_ribbon,
        color = R.color.color_blue_ribbon,
        hue = 230.0f,
        saturation = 0.6f,
        temperature = 4000,
    ),
    PERIWINKLE_PURPLE(
        hueSaturationSwatch = true,
        key = R.string.color_periwinkle_purple,
        color = R.color.color_periwinkle_purple,
        hue = 250.0f,
        saturation = 0.5f,
        temperature = 4000,
    ),
    GREEN_YELLOW(
        hueSaturationSwatch = true,
        key = R.string.color_green_yellow,
        color = R.color.color_green_yellow,
        hue = 80.0f,
        saturation = 0.9f,
        temperature = 4000,
    ),
    CRYSTAL_BLUE(
        hueSaturationSwatch = true,
        key = R.string.color_crystal_blue,
        color = R.color.color_crystal_blue,
        hue = 210.0f,
        saturation = 0.75f,
        temperature = 4000,
    ),
    BLUE_EYES(
        hueSaturationSwatch = true,
        key = R.string.color_blue_eyes,
        color = R.color.color_blue_eyes,
        hue = 235.0f,
        saturation = 0.75f,
        temperature = 4000,
    ),
    INDIGO(
        hueSaturationSwatch = true,
        key = R.string.color_indigo,
        color = R.color.color_indigo,
        hue = 257.0f,
        saturation = 0.70f,
        temperature = 4000,
    ),
    CHARTREUSE(
        hueSaturationSwatch = true,
        key = R.string.color_chartreuse,
        color = R.color.color_chartreuse,
        hue = 90.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    ICEBERG(
        hueSaturationSwatch = true,
        key = R.string.color_iceberg,
        color = R.color.color_iceberg,
        hue = 210.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    BLUE(
        hueSaturationSwatch = true,
        key = R.string.color_blue,
        color = R.color.color_blue,
        hue = 240.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    PURPLE_PLUM(
        hueSaturationSwatch = true,
        key = R.string.color_purple_plum,
        color = R.color.color_purple_plum,
        hue = 270.0f,
        saturation = 1.0f,
        temperature = 4000,
    ),
    /**
     * The semicolon closes the entry list; Kotlin requires it before an enum declares its own
     * members.
     */
    ;

    /**
     * The comparison is strict, so a difference equal to accuracy fails. For matchesHueSat on
     * WARM_WHITE (30, 0.65), the input (29.95, 0.62) gives 0.05 < 0.1 and 0.03 < 0.05, which is a
     * match. A saturation of 0.57 gives 0.08 and fails.
     */
    private fun almostSimilarFloat(v1: Float, v2: Float, accuracy: Float)
            = abs(v1 - v2) < accuracy

    /**
     * Worked example for matchesTemp on WARM_WHITE (2700): 2705 gives 5 < 10, which is a match,
     * while 2690 gives exactly 10, which is not below 10, so it is no match.
     */
    private fun almostSimilarInt(v1: Int, v2: Int, accuracy: Int)
            = abs(v1 - v2) < accuracy

    // Whether the given hue and saturation are close enough to this swatch's values
    fun matchesHueSat(hue: Float, sat: Float)
            = almostSimilarFloat(hue, this.hue, 0.1f) && almostSimilarFloat(sat, saturation, 0.05f)

    // Whether the given temperature is close enough to this swatch's temperature
    fun matchesTemp(temp: Int)
            = almostSimilarInt(temp, temperature, 10)

    /**
     * Holds three prebuilt, read-only lists that callers iterate when offering or matching
     * swatches.
     */
    companion object {
        // @JvmField makes this a plain static field, so Java reads ColorSwatch.temperatureSwatches
        // directly without a getter. It holds the eight hueSaturationSwatch = false entries in
        // this temperature order: 3200, 3600, 3800, 4000, 3000, 2700, 2400, 2200.
        @JvmField
        val temperatureSwatches = listOf(
            ColorSwatch.FRESH_WHITE,
            ColorSwatch.SUNRISE,
            ColorSwatch.BRIGHT_WHITE,
            ColorSwatch.COOL_WHITE,
            ColorSwatch.SOFT_WHITE,
            ColorSwatch.WARM_WHITE,
            ColorSwatch.EMBER_WHITE,
            ColorSwatch.WARM_GLOW,
        )

        // Contains the 34 hueSaturationSwatch = true entries, in the same order as they are
        // declared.
        @JvmField
        val colorSwatches = listOf(
            ColorSwatch.CANDLELIGHT,
            ColorSwatch.WARM_AMBER,
            ColorSwatch.BLANCHED_ALMOND,
            ColorSwatch.LIGHT_SALMON,
            ColorSwatch.ROSE,
            ColorSwatch.DONUT_PINK,
            ColorSwatch.NAVAJO_WHITE,
            ColorSwatch.INDIAN_SAFFRON,
            ColorSwatch.PINK_DAISY,
            ColorSwatch.VIOLET,
            ColorSwatch.SAFFRON,
            ColorSwatch.TOMATO,
            ColorSwatch.LIPSTICK_PINK,
            ColorSwatch.ORCHID,
            ColorSwatch.ORANGE,
            ColorSwatch.RED,
            ColorSwatch.PLUM_PIE,
            ColorSwatch.HOT_PINK,
            ColorSwatch.CANARY_YELLOW,
            ColorSwatch.SEA_BLUE,
            ColorSwatch.SILK_BLUE,
            ColorSwatch.LIGHT_SLATE_BLUE,
            ColorSwatch.TEA_GREEN,
            ColorSwatch.DAY_SKY_BLUE,
            ColorSwatch.BLUE_RIBBON,
            ColorSwatch.PERIWINKLE_PURPLE,
            ColorSwatch.GREEN_YELLOW,
            ColorSwatch.CRYSTAL_BLUE,
            ColorSwatch.BLUE_EYES,
            ColorSwatch.INDIGO,
            ColorSwatch.CHARTREUSE,
            ColorSwatch.ICEBERG,
            ColorSwatch.BLUE,
            ColorSwatch.PURPLE_PLUM
        )

        // Six temperature entries come first, in declaration order, followed by the colour entries
        // in the same order as colorSwatches.
        @JvmField
        val allSwatches = listOf(
            ColorSwatch.WARM_WHITE,
            ColorSwatch.SOFT_WHITE,
            ColorSwatch.SUNRISE,
            ColorSwatch.COOL_WHITE,
            ColorSwatch.EMBER_WHITE,
            ColorSwatch.WARM_GLOW,
            ColorSwatch.CANDLELIGHT,
            ColorSwatch.WARM_AMBER,
            ColorSwatch.BLANCHED_ALMOND,
            ColorSwatch.LIGHT_SALMON,
            ColorSwatch.ROSE,
            ColorSwatch.DONUT_PINK,
            ColorSwatch.NAVAJO_WHITE,
            ColorSwatch.INDIAN_SAFFRON,
            ColorSwatch.PINK_DAISY,
            ColorSwatch.VIOLET,
            ColorSwatch.SAFFRON,
            ColorSwatch.TOMATO,
            ColorSwatch.LIPSTICK_PINK,
            ColorSwatch.ORCHID,
            ColorSwatch.ORANGE,
            ColorSwatch.RED,
            ColorSwatch.PLUM_PIE,
            ColorSwatch.HOT_PINK,
            ColorSwatch.CANARY_YELLOW,
            ColorSwatch.SEA_BLUE,
            ColorSwatch.SILK_BLUE,
            ColorSwatch.LIGHT_SLATE_BLUE,
            ColorSwatch.TEA_GREEN,
            ColorSwatch.DAY_SKY_BLUE,
            ColorSwatch.BLUE_RIBBON,
            ColorSwatch.PERIWINKLE_PURPLE,
            ColorSwatch.GREEN_YELLOW,
            ColorSwatch.CRYSTAL_BLUE,
            ColorSwatch.BLUE_EYES,
            ColorSwatch.INDIGO,
            ColorSwatch.CHARTREUSE,
            ColorSwatch.ICEBERG,
            ColorSwatch.BLUE,
            ColorSwatch.PURPLE_PLUM
        )
    }
}
