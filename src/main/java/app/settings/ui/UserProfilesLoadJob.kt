package app.settings.ui

import E0.h0_2

/** Coroutine that calls [h0_2.d] on [state]. */
class UserProfilesLoadJob(val state: h0_2) {
    suspend operator fun invoke() {
        // The coroutine finishes as soon as d returns.
        state.d()
    }
}
