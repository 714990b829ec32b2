@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard

/** The scene list's cards, in the lowered form DashboardItemRenderer (kind 12) calls them by. */
object SceneCards {

    /**
     * One scene's card (app.ui.compose5.sceneCard): a tap on the card opens its details through
     * [onDetails], its play button runs it through [onTrigger]; both are handed the card.
     */
    @JvmStatic
    fun sceneCard(
        modifier: Modifier,
        card: SceneCard,
        onTrigger: Function1<*, *>,
        onDetails: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val trigger = onTrigger as (SceneCard) -> Unit
        @Suppress("UNCHECKED_CAST")
        val details = onDetails as (SceneCard) -> Unit
        invokeComposable(composer) { app.ui.compose5.sceneCard(modifier, card, trigger, details) }
    }
}
