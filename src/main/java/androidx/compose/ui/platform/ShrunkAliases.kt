package androidx.compose.ui.platform

/**
 * The platform composition locals' file facade under its Kotlin-visible name (Kotlin cannot name a
 * file facade; a type alias produces no class, so the library's own facade is untouched).
 */
typealias CompositionLocalsKt = platform.CompositionLocalFields
