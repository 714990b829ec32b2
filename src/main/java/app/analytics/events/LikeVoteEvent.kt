/*
 * Records a like vote on an experimental feature. It shares the vote event name with dislikes and
 * is told apart by the likeVote key.
 */
package app.analytics.events

data class LikeVoteEvent(val likeVote: String) : AnalyticsEvent {
    override fun getName(): String {
        return "experimental_features_vote"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "likeVote" to likeVote
    )

    override fun toString(): String {
        return "LikeVote(likeVote=$likeVote)"
    }
}
