package Hb

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions

/**
 * A screen's back handler over its state and actions: [kind] 13 the device-set editor, whose back
 * goes through its actions' onBack. The value handed in (the back event) is not read.
 */
class b_2(
    private val kind: Int,
    private val state: Any?,
    private val actions: Any?,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            13 -> (actions as CreateEditSetActions).onBack()
            else -> throw IllegalArgumentException("b_2 kind $kind has no back handler")
        }
    }
}
