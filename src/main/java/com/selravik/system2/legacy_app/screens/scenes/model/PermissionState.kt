package com.selravik.system2.legacy_app.screens.scenes.model

/**
 * Enum that defines the state of a runtime permission.
 */
enum class PermissionState {
    /**
     * Reordering these entries changes their ordinals and compareTo results.
     */
    UNKNOWN,
    ALREADY_SET,
    HAS_PERMISSION,
    NEEDS_PERMISSION,
}
