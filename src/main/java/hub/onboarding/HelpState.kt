package hub.onboarding

/**
 * Entries keep the order in which HelpViewModel lists them.
 */
data class HelpState(
    val helpItems: List<HelpFoldableItem>,
)
