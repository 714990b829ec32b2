@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package energy.estimate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R
import energy.poa.PoaUiState
import energy.poa.PoaViewModelApi
import energy.ui.EnergyListener
import energy.ui.EnergyOnboardingState
import tortatix.TortaTixState
import tortatix.TortaTixViewModel

/**
 * The energy screens' pieces that a scaffold draws in a slot, chosen by [kind] (invoked as (scope, composer,
 * changed)); [first] and [second] are the two values the building site hands in:
 * - 5: the power-of-attorney step's top bar (PoaUiState, PoaViewModelApi): the back arrow leaves the step
 *   unsigned (skipPoa); while the step's state loads the arrow is not shown.
 * - 6: the energy details pager's top bar (TortaTixViewModel, TortaTixState): back (goBack), the title,
 *   the info action (showInfoDialog); the same for both tabs.
 * - 9: the household extras step's overlay (EnergyOnboardingState, EnergyListener): the system back dismisses
 *   the step (onDismiss), except while its choices are being saved.
 * - 25: an information card's trailing action (the card's details, the click callback): a chevron that calls it.
 */
class SettingsComposeLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind) {
            5 -> invokeComposable(c) { PoaTopBar(first as PoaUiState, second as PoaViewModelApi) }
            6 -> invokeComposable(c) { PagerTopBar(first as TortaTixViewModel, second as TortaTixState) }
            9 -> invokeComposable(c) { ExtrasOverlay(first as EnergyOnboardingState, second as EnergyListener) }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = second as () -> Any?
                invokeComposable(c) { CardAction(onClick) }
            }
            else -> throw IllegalArgumentException("No energy slot content of kind $kind")
        }
        return Unit
    }

    @Composable
    private fun PoaTopBar(state: PoaUiState, viewModel: PoaViewModelApi) {
        AppTopBar(leftContent = { if (!state.loading) BackButton(viewModel::skipPoa) })
    }

    @Composable
    @Suppress("UNUSED_PARAMETER")
    private fun PagerTopBar(viewModel: TortaTixViewModel, state: TortaTixState) {
        AppTopBar(
            title = { Text(stringResource(R.string.compose_lambda_energy_title)) },
            leftContent = { BackButton(viewModel::goBack) },
            rightContent = {
                IconButton(onClick = viewModel::showInfoDialog) {
                    Icon(painterResource(R.drawable.ic_info), contentDescription = null)
                }
            },
        )
    }

    @Composable
    private fun ExtrasOverlay(state: EnergyOnboardingState, listener: EnergyListener) {
        BackHandler(enabled = !state.showButtonLoading) { listener.onDismiss() }
    }

    @Composable
    private fun CardAction(onClick: () -> Any?) {
        IconButton(onClick = { onClick() }) {
            Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null)
        }
    }
}

/**
 * A panel under [modifier] (the soundbar room screen's sheet): the [header] on top, the [content] items in a
 * lazy list below it.
 */
@Composable
fun SettingsComposeLambda(
    modifier: Modifier,
    header: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    Column(modifier = modifier) {
        header()
        LazyColumn(content = content)
    }
}
