@file:JvmName("WakeupScenes")

package scene

/**
 * This wake-up scene with its start and end levels replaced and everything else kept: the copy the
 * level transform (app.session.StateTransformer) makes. A Java caller cannot call [WakeupScene.copy]
 * itself (its Duration parameter mangles the name).
 */
fun WakeupScene.withLevels(startLevel: Int, endLevel: Int): WakeupScene =
    copy(startLevel = startLevel, endLevel = endLevel)
