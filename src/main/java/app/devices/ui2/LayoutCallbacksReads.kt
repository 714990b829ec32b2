package app.devices.ui2

import constraints.LayoutCallbacks

/**
 * The constraint layout's "needs a new measure" flag (LayoutCallbacks.active), under the name the device
 * row's expand toggle (ToggleExpandedAction) sets it by, as ToggleStateAction sets `active` after a flip.
 */
var LayoutCallbacks.dirty: Boolean
    get() = active
    set(value) {
        active = value
    }
