/*
 * Reads the headline, body or button from the fragment's help view model on each call; any kind
 * other than 0 or 1 returns the button.
 */
package app.devicetype

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.RenleVelFragment

class RenleVelLookup(private val fragment: RenleVelFragment, private val kind: Int) :
    () -> Any? {

    override fun invoke() = when (kind) {
        0 -> fragment.helpViewModel().headline
        1 -> fragment.helpViewModel().body
        else -> fragment.helpViewModel().button
    }
}
