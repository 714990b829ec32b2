package app.settings.ui

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EditHubNameFragment

/**
 * Producers for the activity-scoped view models: store, creation extras and factory.
 */
internal fun EditHubNameFragment.activityViewModelProvider(kind: Int): Any =
    when (kind) {
        // Kinds 0 and 3 give the store, 1 and 4 the extras, and any other kind the factory.
        0, 3 -> { requireActivity().viewModelStore }
        1, 4 -> { requireActivity().defaultViewModelCreationExtras }
        else -> { requireActivity().defaultViewModelProviderFactory }
    }
