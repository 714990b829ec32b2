package app.feedback

import androidx.compose.runtime.Composer
import app.ui2.sceneIconOf
import app.ui2.sceneIconRes
import cards.CardSelection
import cards.CardSlots
import screens.CardRows

/**
 * One scene's card of the shortcut button's scene choice (SceneSelectionLambda's cards: app.ui.compose.LambdaDispatcher
 * kind 21 handed the choice's state, the scene and its callbacks): the scene's icon, its title and description
 * ([SceneItemContentLambda] kinds 0 and 1) and a radio mark while it is the chosen scene; a tap chooses it
 * ([ScreenCallbacks.setSceneFilter]).
 */
fun SceneChoiceCard(state: SelectionState, item: SceneItem, callbacks: ScreenCallbacks, composer: Composer) =
    CardRows.CardRow(
        null, CardSlots(SceneItemContentLambda(item, 0), SceneItemContentLambda(item, 1)), sceneIconRes(sceneIconOf(item.icon)), null,
        CardSelection({ callbacks.setSceneFilter(item.scene) }, state.selectedScene == item.scene), null, composer, 0, 41,
    )
