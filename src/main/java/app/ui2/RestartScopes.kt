package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import java.util.WeakHashMap

/** The block each restart scope was last handed through [block], for reading it back. */
private val scopeBlocks = WeakHashMap<ScopeUpdateScope, (Composer, Int) -> Unit>()

/**
 * The block that recomposes a hand-lowered composable's restart group: setting it hands it to
 * [ScopeUpdateScope.updateScope], as the Compose compiler's generated code does after
 * `endRestartGroup()`.
 */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = synchronized(scopeBlocks) { checkNotNull(scopeBlocks[this]) { "No block was set on this restart scope" } }
    set(value) {
        synchronized(scopeBlocks) { scopeBlocks[this] = value }
        updateScope(value)
    }

/**
 * [block] under the shrunk name some hand-lowered composables write it by (`endRestartGroup.d = ...`).
 * It takes any block of the compiled restart shape, also one whose result is not Unit (the Java
 * restart classes, raw Function2s such as app.ui.DashboardComposable): its result is dropped.
 */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = block
    set(value) {
        block = { composer, changed -> value(composer, changed) }
    }

/** [block] under the name the stepper's lowered composables write it by (`scope.updateBlock = ...`). */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = block
    set(value) {
        block = value
    }
