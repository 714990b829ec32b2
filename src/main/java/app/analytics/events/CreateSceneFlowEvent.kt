/*
 * Reports one step of the create-scene flow with its session id; the keys carry a create_scene
 * prefix, and the state contributes its value property.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.CreateScene.CreateSceneFlowEvent.CreateSceneState

data class CreateSceneFlowEvent(
    val createSceneState: CreateSceneState,
    val createSceneSessionId: String
) : AnalyticsEvent {
    override fun getName(): String = "create_scene_flow"

    override val parameters: Map<String, Any?> = mapOf(
        "create_scene_state" to createSceneState.value,
        "create_scene_session_id" to createSceneSessionId
    )
}
