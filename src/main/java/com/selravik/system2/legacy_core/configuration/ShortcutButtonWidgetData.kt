/*
 * Holds a scene id plus icon, scene name and room colors, which may each be null.
 */
package com.selravik.system2.legacy_core.configuration

data class ShortcutButtonWidgetData(
    val sceneId: String,
    val iconName: String?,
    val sceneName: String?,
    val roomColors: Set<String>?
)
