/*
 * Shared limits and labels: a 25-character cap on device names, two shortcut button names and four
 * product model codes.
 */
package com.selravik.system2.legacy_core.model

const val DEVICE_NAME_MAX_CHARACTERS = 25

const val BUTTON1 = "Shortcut 1"
const val BUTTON2 = "Shortcut 2"

const val SHORTCUT_REMOTE_2_PRODUCT_MODEL = "E2213"

const val SOUND_REMOTE_2_PRODUCT_MODEL = "E2123"

const val ROTARY_CONTROLLER_PRODUCT_MODEL = "E2490"

const val MULTI_MODE_GENERIC_CONTROLLER_PRODUCT_MODEL = "E2489"
