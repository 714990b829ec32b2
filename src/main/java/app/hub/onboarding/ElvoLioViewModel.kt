package app.hub.onboarding

/**
 * The home route's view model for the rooms the home screen filters by (HomeRouteContent's name for it):
 * app.rooms.ui.DevicesViewModel2, whose searchQuery SpeakerGroupController (its roomSelectionState) sets when
 * a room is selected.
 */
typealias ElvoLioViewModel = app.rooms.ui.DevicesViewModel2
