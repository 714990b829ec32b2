/*
 * Builds composable lambdas for the sensor action screen from a ScenesGroupsState and a
 * SensorActionListener. topBar shows the state's title and wires in the listener's back and close
 * handlers. groupsItem renders the state's groups in a padded GroupList, and all five of its group
 * and device callbacks forward to the listener. invoke only forwards to groupsItem.
 */
package app.scenes5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.compose5.GroupList
import app.ui.compose5.TopBarContent
import app.ui.lambdas2.ComposeVariants
import app.ui.topbar.TopBarScope

object ScreenContentLambda {
    fun topBar(listener: SensorActionListener, state: ScenesGroupsState): @Composable TopBarScope.() -> Unit = {
        TopBarContent(
            { ComposeVariants.Title.Text(state.title, Modifier) },
            listener::onBackClicked,
            listener::onCloseClicked
        )
    }

    /** [groupsItem] in the form the sensor action list builds it (SceneActionDispatcher kind 4: state, listener). */
    operator fun invoke(state: ScenesGroupsState, listener: SensorActionListener): @Composable LazyItemScope.() -> Unit =
        groupsItem(state, listener)

    /**
     * The lambda captures the state it is given, so it always renders that snapshot's groups; a
     * newer state needs a fresh call.
     */
    fun groupsItem(state: ScenesGroupsState, listener: SensorActionListener): @Composable LazyItemScope.() -> Unit = {
        GroupList(
            Modifier.padding(horizontal = Dimens.spacingLarge),
            0L,
            state.groups,
            listener::onExpandCollapseGroup,
            listener::onGroupAction,
            listener::onGroupDetails,
            listener::onDeviceAction,
            listener::onDeviceDetails
        )
    }
}
