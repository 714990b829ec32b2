package app.injection

import app.dashboard.callbacks.TriggerSetupViewModel

/** The editor's unsaved-changes flag under the name StateLambda id 2 sets: the view model's hasPendingChanges. */
internal var TriggerSetupViewModel.hasUnsavedChanges: Boolean
    get() = hasPendingChanges
    set(value) {
        hasPendingChanges = value
    }
