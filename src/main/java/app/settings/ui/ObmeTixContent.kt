/*
 * Fills lazy lists with settings items for two screens. Each item is a content lambda wrapped by
 * composableLambdaInstance and added through lazyItem with host. ObmeTixContent adds its items in
 * a fixed sequence that sets their order in the list: a header, items gated on the email
 * verification state, fixed menu items, one item gated on showActivityLog and one gated on
 * loading, ending with ScreenComposables. GroupSelectionContent adds four items: title,
 * description, group items and a scene item built from one selection state and view model. Neither
 * class changes its constructor values.
 */
package app.settings.ui

import app.ui.compose.LambdaDispatcher
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EmailVerifyState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import app.ui.components2.ScreenComposables
import groups.GroupItemsContent
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.ui.compose4.ContentRenderer
import app.devices.ui.SceneComposableLambda
import app.dashboard2.ComposeItemLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Each lazyItem call below passes host and one wrapped lambda. Which calls run depends on fields
 * of state.
 */
internal class ObmeTixContent(
    state: ObmeTixUiState,
    scope: MutableState<EmailVerifyState?>,
    handlers: ObmeTixHolder,
    enabled: Boolean,
    title: String?,
) : Function1<LazyListScope, Unit> {
    /**
     * Holds the ObmeTixUiState whose emailState, showActivityLog and loading fields decide, on
     * each invoke, which items are added.
     */
    private val selectionState = state
    /**
     * Holds the MutableState from the scope parameter; only the LambdaDispatcher item gets it.
     */
    private val viewModel = scope
    private val callbacks = handlers
    /**
     * Boolean taken from enabled and passed to every item built with SettingsMenuItems,
     * ComposeItemLambda, SceneComposableLambda or ObmeTixItems(callbacks, currentItem,
     * selectionState).
     */
    private val currentItem = enabled
    /**
     * Nullable title text, used only by the SceneComposableLambda item.
     */
    private val descriptionText = title

    override fun invoke(host: LazyListScope) {
        // The header is a shared instance from ObmeTixSingletons rather than a new wrapper, and it
        // is always the first item.
        lazyItem(host, null, ObmeTixSingletons.header, 3)
        // NEW or EXISTING adds the LambdaDispatcher item; VERIFIED, null or any other value skips
        // it.
        if (selectionState.emailState in listOf(
                EmailVerifyState.NEW,
                EmailVerifyState.EXISTING
            )
        ) {
            lazyItem(
                host,
                null,
                composableLambdaInstance(
                    93449381,
                    true,
                    LambdaDispatcher(
                        selectionState,
                        viewModel,
                        callbacks,
                        22
                    )
                ),
                3
            )
        }
        // Both checks test for VERIFIED, so this ObmeTixItems item and the menu item below are
        // added together and in this order, or neither is.
        if (selectionState.emailState == EmailVerifyState.VERIFIED) {
            lazyItem(
                host,
                null,
                composableLambdaInstance(
                    617255068,
                    true,
                    ObmeTixItems(
                        callbacks,
                        currentItem,
                        selectionState
                    )
                ),
                3
            )
        }
        if (selectionState.emailState == EmailVerifyState.VERIFIED) {
            lazyItem(
                host,
                null,
                composableLambdaInstance(
                    695376157,
                    true,
                    SettingsMenuItems(callbacks, currentItem, 1)
                ),
                3
            )
        }
        // Added on every invoke, like the three items after it; the SettingsMenuItems instances
        // differ only in their last argument.
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                -1999466367,
                true,
                SettingsMenuItems(callbacks, currentItem, 2)
            ),
            3
        )
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                -1921345278,
                true,
                ComposeItemLambda(currentItem, 3)
            ),
            3
        )
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                -1843224189,
                true,
                SceneComposableLambda(descriptionText, callbacks, currentItem, 3)
            ),
            3
        )
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                -1765103100,
                true,
                SettingsMenuItems(callbacks, currentItem, 3)
            ),
            3
        )
        // Added only when showActivityLog is true; false leaves the list one item shorter and the
        // later items move up.
        if (selectionState.showActivityLog) {
            lazyItem(
                host,
                null,
                composableLambdaInstance(
                    773497246,
                    true,
                    SettingsMenuItems(callbacks, currentItem, 4)
                ),
                3
            )
        }
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                -1686982011,
                true,
                SettingsMenuItems(callbacks, currentItem, 0)
            ),
            3
        )
        // The ObmeTixItems item with 0 is always added, while the one with 1 below is added only
        // when loading is false.
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                -1608860922,
                true,
                ObmeTixItems(selectionState, callbacks, currentItem, 0)
            ),
            3
        )
        if (!selectionState.loading) {
            lazyItem(
                host,
                null,
                composableLambdaInstance(
                    929739424,
                    true,
                    ObmeTixItems(selectionState, callbacks, currentItem, 1)
                ),
                3
            )
        }
        // ScreenComposables is always the last item.
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                -1530739833,
                true,
                ScreenComposables(callbacks, 3)
            ),
            3
        )
    }
}

/**
 * Adds the same four items on every invoke; no field of selectionState decides whether an item
 * appears.
 */
internal class GroupSelectionContent(
    private val title: String,
    private val description: String,
    private val selectionState: GroupSelectionState,
    private val viewModel: GroupSelectionViewModel,
    callbacks: Boolean,
) : Function1<LazyListScope, Unit> {

    /**
     * Boolean from the callbacks parameter, passed only to the scene item.
     */
    private val enabled = callbacks

    override fun invoke(host: LazyListScope) {
        lazyItem(
            host,
            null,
            composableLambdaInstance(1743949664, true, ContentRenderer(title, 14)),
            3
        )
        lazyItem(
            host,
            null,
            composableLambdaInstance(-258673655, true, ContentRenderer(description, 15)),
            3
        )
        // GroupItemsContent and the scene item below share selectionState and viewModel.
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                514368296,
                true,
                GroupItemsContent(
                    29,
                    selectionState,
                    viewModel
                )
            ),
            3
        )
        lazyItem(
            host,
            null,
            composableLambdaInstance(
                1287410247,
                true,
                SceneComposableLambda(
                    selectionState,
                    enabled,
                    viewModel
                )
            ),
            3
        )
    }
}
