/*
 * Names four states of email verification, with no data or behaviour of their own.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

enum class EmailVerifyState {
    DISABLED,
    EXISTING,
    NEW,
    VERIFIED
}
