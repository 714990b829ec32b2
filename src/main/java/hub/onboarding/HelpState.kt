package hub.onboarding

/**
 * Entries keep the order in which HelpViewModel lists them.
 */
data class HelpState(
    val helpItems: List<HelpFoldableItem>,
) {
    /** [helpItems] under the name the help overlay reads. */
    val items: List<HelpFoldableItem> get() = helpItems
}

/** [HelpState] under the name the help overlay casts its state to. */
typealias HelpUiState = HelpState
