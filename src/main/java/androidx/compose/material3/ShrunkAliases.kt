package androidx.compose.material3

/**
 * Material 3's Text statics under the name the hand-lowered screens import them by (app/home5's
 * ScreenContentRenderer: `import androidx.compose.material3.TextKt`): the library's file facade is not visible
 * from Kotlin, so the name points at the same compiled call form the ui screens use (app.ui.compose5.TextKt).
 */
typealias TextKt = app.ui.compose5.TextKt
