package com.selravik.system2.legacy_app.screens.scenes.details

import app.ui.ActivityContextHolder

/**
 * The scene details' back (its BackHandler's action): the details screen's activity is closed. DECISION: not
 * through the back dispatcher, which would hand the press to the same BackHandler again.
 */
internal fun ActivityContextHolder.navigateBack() = activity.finish()
