package onboarding

import adddevice.remotesListSections
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.devices.onboarding.RemotesListSection

/**
 * A remote-type grid's content (SelectRemoteTypeFragment): kind 0 adds each section, its header
 * across the line and a card per remote, as SelectLanroVikTypeFragment's grid does.
 */
class RemoteSectionsContent(
    private val sections: List<RemotesListSection>,
    private val kind: Int
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        when (kind) {
            0 -> scope.remotesListSections(sections)
            else -> throw IllegalArgumentException("RemoteSectionsContent: no content of kind $kind")
        }
    }
}
