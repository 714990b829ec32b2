/*
 * Analytics event named edit_scene_favourite, reporting a scene id together with its favourite
 * flag.
 */
package app.analytics.events

data class EditSceneFavouriteEvent(
    val editSceneSceneId: String,
    val editSceneIsFavourite: Boolean
) : AnalyticsEvent {

    override fun getName(): String =
        "edit_scene_favourite"

    override val parameters: Map<String, Any> = mapOf(
        "edit_scene_scene_id" to editSceneSceneId,
        "edit_scene_is_favourite" to editSceneIsFavourite
    )
}
