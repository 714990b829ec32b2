/*
 * Error kinds for user profiles, of which GENERIC_ERROR is the only one.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

enum class UserProfilesError {
    GENERIC_ERROR
}
