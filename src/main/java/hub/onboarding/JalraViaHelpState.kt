package hub.onboarding

/**
 * Entries keep the order in which HelpViewModel lists them.
 */
data class JalraViaHelpState(
    val helpItems: List<JalraViaHelpFoldableItem>,
)
