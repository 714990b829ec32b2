package app.pairing

/** A pairing flow's step as its reducers move it (SceneStateReducer kinds 20/21): started, then the confirmation. */
enum class PairingStep { START, CONFIRM }

/** A pairing flow's state: the step it is at. */
data class PairingState(val step: PairingStep = PairingStep.START)
