/*
 * Describes an audio source; withSceneShuffled returns a copy where only the scene shuffle flag
 * changes and canShuffle stays as it was.
 */
package app.device.model

data class AudioSource2(
	val id: String,
	val title: String,
	val imageUrl: String?,
	val canShuffle: Boolean,
	val sceneShuffled: Boolean
) {
	fun withSceneShuffled(sceneShuffled: Boolean): AudioSource2
	{
		return AudioSource2(this.id, this.title, this.imageUrl, this.canShuffle, sceneShuffled)
	}

	override fun toString(): String
	{
		return "AudioSource(id=$id, title=$title, imageUrl=$imageUrl, canShuffle=$canShuffle, sceneShuffled=$sceneShuffled)"
	}
}
