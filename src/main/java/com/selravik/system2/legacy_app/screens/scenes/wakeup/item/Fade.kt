/*
 * Fade lengths, each valued at its minutes times 60; TEN holds 600.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.item

enum class Fade(val value: Long) {
  TEN(10 * 60),
  FIFTEEN(15 * 60),
  TWENTY(20 * 60),
  THIRTY(30 * 60),
  FORTY(40 * 60),
  SIXTY(60 * 60)
}
