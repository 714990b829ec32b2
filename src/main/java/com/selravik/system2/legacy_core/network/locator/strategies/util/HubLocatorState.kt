package com.selravik.system2.legacy_core.network.locator.strategies.util

/**
 * HubLocatorState
 *
 * Used to signal and handle the state of a hub locator.
 *
 */
enum class HubLocatorState {
    UNRESOLVED,
    RESOLVED,
    /**
     * PENDING comes after RESOLVED, so ordinal order is not lifecycle order.
     */
    PENDING
}
