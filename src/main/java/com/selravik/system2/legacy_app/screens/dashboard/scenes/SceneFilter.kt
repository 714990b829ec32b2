/*
 * Lists the scene filter choices, each with its label's string resource id.
 */
package com.selravik.system2.legacy_app.screens.dashboard.scenes

enum class SceneFilter(val resourceId: Int) {
    ALL(2132020183),
    APP_ONLY(2132020207),
    TIME(2132019386),
    BUTTON(2132020215),
    SUN(2132020217)
}
