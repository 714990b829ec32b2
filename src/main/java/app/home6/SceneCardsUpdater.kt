/*
 * Replaces the scene cards in a Homestate with proto copies of the given dashboard SceneCards and
 * leaves every other field unchanged. The list is cleared first, so the result holds exactly the
 * input cards in input order. A null subtitle is stored as an empty string.
 */
package app.home6

import com.selravik.system2.datastore.Homestate
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard

class SceneCardsUpdater(private val sceneCards: ArrayList<SceneCard>) {
    suspend operator fun invoke(prevHomestate: Homestate): Homestate {
        return prevHomestate.toBuilder()
            .clearSceneCards()
            .addAllSceneCards(
                sceneCards.map { sc ->
                    com.selravik.system2.datastore.SceneCard.newBuilder()
                        .setIcon(sc.icon)
                        .setId(sc.id)
                        .setTitle(sc.title)
                        .setSubtitle(sc.subtitle.orEmpty())
                        .setSelected(sc.selected)
                        .build() as com.selravik.system2.datastore.SceneCard
                }
            )
            .build()
    }
}
