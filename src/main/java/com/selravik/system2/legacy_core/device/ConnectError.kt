package com.selravik.system2.legacy_core.device

/**
 * Declaration order fixes each ordinal, so reordering changes ordinal-based comparisons.
 */
enum class ConnectError {
   GENERAL,
   ALREADY_CONNECTING,
   NO_CONNECTION
}
