package hub.onboarding

/** The hub onboarding help's state and foldable items under the names its view model builds them by. */
typealias JalraViaHelpState = HelpState

typealias JalraViaHelpFoldableItem = HelpFoldableItem
