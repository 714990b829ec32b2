/*
 * Acts as the per-page content of the home pager. The page index arrives as p2 and the composer as
 * p3. Page 0 draws the home page and page 1 the devices page, both from the shared HomeTabState
 * and controller and both with the same offset.
 */
package app.dashboard4

import app.home.screen.DevicesPage
import app.home.screen.HomePage
import androidx.compose.runtime.Composer
import app.ui2.r

/** Draws page 0 (home) or page 1 (devices) of the home pager; other pages stay empty. */
class PagerPageContent(
    val offset: Float,
    val uiState: HomeTabState,
    val callbacks: SpeakerGroupController,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val page = (p2 as Number).toInt()
        val composer = p3 as Composer
        val uiState = this.uiState
        val callbacks = this.callbacks
        // Each page kind uses its own replaceable group key, so the composer does not reuse one
        // page's slots for the other when a slot switches kind. Page 2 and above, or a negative
        // index, get an empty group.
        if (page != 0) {
            if (page != 1) {
                composer.startReplaceableGroup(-1160163406)
                composer.r(false)
            } else {
                composer.startReplaceableGroup(-2115651967)
                val expandedGroups = uiState.expandedGroups
                DevicesPage.devicesPage(
                    offset,
                    uiState.showNoDevices,
                    uiState.devicesLoading,
                    uiState.devicesItems,
                    expandedGroups,
                    callbacks,
                    composer,
                    0,
                )
                composer.r(false)
            }
        } else {
            composer.startReplaceableGroup(-2115672969)
            val roomCards = uiState.roomCards
            HomePage.homePage(
                offset,
                uiState.showNoDevices,
                uiState.onTheDoorstepCards,
                uiState.favourites,
                uiState.sceneList,
                roomCards,
                callbacks,
                composer,
                0,
            )
            composer.r(false)
        }
        return Unit
    }
}
