/*
 * Records a dislike vote on an experimental feature. Like votes share the event name and are told
 * apart only by the dislikeVote key.
 */
package app.analytics.events

data class DislikeVoteEvent(val dislikeVote: String) : AnalyticsEvent {
    override fun getName(): String {
        return "experimental_features_vote"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "dislikeVote" to dislikeVote
    )

    override fun toString(): String {
        return "DislikeVote(dislikeVote=$dislikeVote)"
    }
}
