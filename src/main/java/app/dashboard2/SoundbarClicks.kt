package app.dashboard2

import android.view.View
import app.ui2.setOnDebouncedClick as setOnDebouncedUnitClick

/**
 * app.ui2's setOnDebouncedClick for click handlers that return a value, such as [SoundbarFragmentProvider]
 * (a `() -> Any`); the value is dropped.
 */
fun View.setOnDebouncedClick(onClick: Function0<*>) {
    val click: () -> Unit = { onClick() }
    setOnDebouncedUnitClick(click)
}
