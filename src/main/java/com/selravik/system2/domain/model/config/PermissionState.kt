/*
 * Four permission states, with UNKNOWN first and so at ordinal zero.
 */
package com.selravik.system2.domain.model.config

enum class PermissionState {
    UNKNOWN,

    ALREADY_SET,

    HAS_PERMISSION,

    NEEDS_PERMISSION
}
