package remote

/**
 * The sound remote screen's state under the name StateLambda kind 4 builds it by: DorviTecState, whose 13 fields the
 * kind hands in the same order (loading, title, room, speaker, the remote, its updating and reachable flags, speakers
 * in the home, the update notice, the two buttons' audio and whether each button is enabled).
 */
typealias SoundRemoteUiState = app.device3.DorviTecState
