/*
 * Enumerates three error kinds: timeout, busy, and a catch-all unknown.
 */
package com.selravik.system2.legacy_core.network.locator.api.locate

public enum class ErrorCode {
    TIMEOUT,
    BUSY,
    UNKNOWN
}
