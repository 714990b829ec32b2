package com.selravik.system2.domain.model.units

/**
 * Maps each room colour choice to the string colorId that stands for it, in a fixed declared
 * order. Missing is the one entry whose colorId is empty, so a lookup by colorId cannot confuse it
 * with a real colour. Any new colour needs a distinct non-empty colorId.
 */
enum class RoomColor(val colorId: String) {
    Green65("ikea_green_no_65"),
    Yellow24("ikea_yellow_no_24"),
    NCS1020("ncs_s_1020_r10b"),
    Red39("ikea_red_no_39"),
    Blue58("ikea_blue_no_58"),
    Lilac3("ikea_lilac_no_3"),
    Orange11("ikea_orange_no_11"),
    Yellow31("ikea_yellow_no_31"),
    Pantone23("pantone_16_0230_tcx"),
    Brown41("ikea_brown_no_41"),
    Yellow28("ikea_yellow_no_28"),
    Blue63("ikea_blue_no_63"),
    Pink4("ikea_pink_no_4"),
    Beige1("ikea_beige_1"),
    Pantone94("pantone_16_0940_tcx"),
    Pantone522("pantone_15_0522_tcx"),
    Green66("ikea_green_no_66"),
    Blue60("ikea_blue_no_60"),
    Pink6("ikea_pink_no_6"),
    NCS4010("ncs_s_4010_g10y"),
    Turquoise5("ikea_turquoise_5"),
    Beige3("ikea_beige_no_3"),
    Pink8("ikea_pink_no_8"),
    Yellow27("ikea_yellow_no_27"),
    Beige4("ikea_beige_no_4"),
    Blue52("ikea_blue_no_52"),
    White20("ikea_white_no_20"),
    Yellow30("ikea_yellow_no_30"),
    Green63("ikea_green_no_63"),
    Missing("");

    companion object
}
