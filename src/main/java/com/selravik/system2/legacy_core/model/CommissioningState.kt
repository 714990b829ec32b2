/*
 * Three commissioning states, where NOT_INITIATED is kept apart from NOT_ACTIVE.
 */
package com.selravik.system2.legacy_core.model

enum class CommissioningState {
    NOT_INITIATED,
    ACTIVE,
    NOT_ACTIVE
}
