package app.home.groups

/**
 * The home tab's actions in the cards grid's last slot (EndTriggerComposablesKt.CardsGrid: its compiled restart,
 * app.dashboard4.RoomCardContent, hands the home's SpeakerGroupController there).
 */
typealias GroupsUiState = app.dashboard4.SpeakerGroupController
