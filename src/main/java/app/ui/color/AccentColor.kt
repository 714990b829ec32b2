@file:JvmName("AccentColor")

package app.ui.color

/**
 * The shortcut screen's accent colour (app.lanrovik's `accentColor`) as its packed Color value, the form Java reads
 * (the Kotlin getter of a Color is name-mangled): app/lanrovik/LaunchedAction.java reads it as `AccentColor.accentColor`.
 */
@JvmField
val accentColor: Long = app.lanrovik.accentColor.value.toLong()
