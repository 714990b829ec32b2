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

/**
 * Each t0.d_2.k call below passes host and one wrapped lambda. Which calls run depends on fields
 * of state.
 */
internal class ObmeTixContent(
    state: ObmeTixUiState,
    scope: K0.Y_2<EmailVerifyState?>,
    handlers: ObmeTixHolder,
    enabled: Boolean,
    title: String,
) : Function1<t0.d_2, Unit> {
    /**
     * Constructor values are kept under other names: scope becomes viewModel, handlers becomes
     * callbacks, enabled becomes currentItem and title becomes descriptionText.
     */
    private val selectionState = state
    private val viewModel = scope
    private val callbacks = handlers
    private val currentItem = enabled
    private val descriptionText = title

    override fun invoke(host: t0.d_2) {
        // The header is passed unconditionally, before any entry that depends on state.
        t0.d_2.k(host, null, ObmeTixSingletons.header, 3)
        // Only NEW and EXISTING get this block. Any other emailState, VERIFIED included, skips it.
        if (selectionState.emailState in listOf(
                EmailVerifyState.NEW,
                EmailVerifyState.EXISTING
            )
        ) {
            t0.d_2.k(
                host,
                null,
                S0.a_2(
                    93449381,
                    LambdaDispatcher(
                        selectionState,
                        viewModel,
                        callbacks,
                        22
                    ),
                    true
                ),
                3
            )
        }
        // VERIFIED adds this entry and the next one. NEW and EXISTING never reach either, so the
        // two email branches never both run.
        if (selectionState.emailState == EmailVerifyState.VERIFIED) {
            t0.d_2.k(
                host,
                null,
                S0.a_2(
                    617255068,
                    ObmeTixItems(
                        callbacks,
                        currentItem,
                        selectionState
                    ),
                    true
                ),
                3
            )
        }
        if (selectionState.emailState == EmailVerifyState.VERIFIED) {
            // This uses the same class as the other menu entries; only the last argument, here 1,
            // differs.
            t0.d_2.k(
                host,
                null,
                S0.a_2(
                    695376157,
                    SettingsMenuItems(callbacks, currentItem, 1),
                    true
                ),
                3
            )
        }
        // From here on, entries no longer depend on emailState.
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                -1999466367,
                SettingsMenuItems(callbacks, currentItem, 2),
                true
            ),
            3
        )
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                -1921345278,
                ComposeItemLambda(currentItem, 3),
                true
            ),
            3
        )
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                -1843224189,
                SceneComposableLambda(descriptionText, callbacks, currentItem, 3),
                true
            ),
            3
        )
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                -1765103100,
                SettingsMenuItems(callbacks, currentItem, 3),
                true
            ),
            3
        )
        // This entry is left out unless showActivityLog is true.
        if (selectionState.showActivityLog) {
            t0.d_2.k(
                host,
                null,
                S0.a_2(
                    773497246,
                    SettingsMenuItems(callbacks, currentItem, 4),
                    true
                ),
                3
            )
        }
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                -1686982011,
                SettingsMenuItems(callbacks, currentItem, 0),
                true
            ),
            3
        )
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                -1608860922,
                ObmeTixItems(selectionState, callbacks, currentItem, 0),
                true
            ),
            3
        )
        // This entry is skipped while loading is true, so it appears only once loading is false.
        if (!selectionState.loading) {
            t0.d_2.k(
                host,
                null,
                S0.a_2(
                    929739424,
                    ObmeTixItems(selectionState, callbacks, currentItem, 1),
                    true
                ),
                3
            )
        }
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                -1530739833,
                ScreenComposables(callbacks, 3),
                true
            ),
            3
        )
    }
}

/**
 * Passes the title, description, group items and scene lambda to host, in this call order.
 */
internal class GroupSelectionContent(
    private val title: String,
    private val description: String,
    private val selectionState: GroupSelectionState,
    private val viewModel: GroupSelectionViewModel,
    callbacks: Boolean,
) : Function1<t0.d_2, Unit> {

    /**
     * The Boolean argument is stored as enabled and only reaches SceneComposableLambda.
     */
    private val enabled = callbacks

    override fun invoke(host: t0.d_2) {
        t0.d_2.k(
            host,
            null,
            S0.a_2(1743949664, ContentRenderer(title, 14), true),
            3
        )
        t0.d_2.k(
            host,
            null,
            S0.a_2(-258673655, ContentRenderer(description, 15), true),
            3
        )
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                514368296,
                GroupItemsContent(
                    29,
                    selectionState,
                    viewModel
                ),
                true
            ),
            3
        )
        t0.d_2.k(
            host,
            null,
            S0.a_2(
                1287410247,
                SceneComposableLambda(
                    selectionState,
                    enabled,
                    viewModel
                ),
                true
            ),
            3
        )
    }
}
