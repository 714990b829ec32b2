/*
 * Two message severity levels, with NORMAL ordered before HIGH.
 */
package com.selravik.system2.legacy_app.screens.dashboard.messagecenter

enum class MessageSeverity {
    NORMAL,
    HIGH
}
