package speakers

/**
 * The speaker selection step's state under the name StateLambda kind 3 gives it: the speakers chosen with the
 * volume each plays at (its `speakerVolumes`, app.injection's copy form).
 */
typealias SpeakerGroupState = speakerselection.SpeakerSelectionUiState
