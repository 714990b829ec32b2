package app.devices.ui3

import ui.text.FormattedStringResource
import ui.text.GroupTitle

/**
 * Immutable snapshot rendered by the naming screen; the view model replaces it only through copy,
 * starting with no selection, empty input and next disabled.
 */
data class JalraViaNameState(
    val suggestions: List<FormattedStringResource>,
    val selectedSuggestion: String?,
    val showWelcomeBack: Boolean,
    val inputText: String,
    val errorMessage: GroupTitle?,
    val nextButtonEnabled: Boolean,
    val showSaveFailedMessage: Boolean,
    val isSaving: Boolean,
)
