/*
 * Value holder for a set of expanded EPid entries, plus a nullable scene and hub.
 */
package app.navigation.destinations

import app.device.model.DirigeraHub
import scene.ElvoLio

data class SceneDetailsFlowResult(
    val expanded: Set<EPid>,
    val scene: ElvoLio?,
    val hub: DirigeraHub?,
)
