/*
 * Two card color constants, each stored as a Long: one for the start, one for the end.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.item

enum class ColorLevelForFeatureCardValues(val value: Long) {
  CARD_START_COLOR(0xFFF7E1BA),
  CARD_END_COLOR(0xFFDFE8F6)
}
