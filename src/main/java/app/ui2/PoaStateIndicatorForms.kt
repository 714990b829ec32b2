package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selravik.system2.domain.model.home.energy.PoaState

/**
 * [PoaStateIndicator] in the form the energy usage screen's graph-unavailable overlay draws it: the
 * [isModal] (expanded) indicator, whose action [onActionClick] opens the power-of-attorney page.
 */
@Composable
fun PoaStateIndicator(isLoading: Boolean, isModal: Boolean, poaState: PoaState, onActionClick: () -> Unit, modifier: Modifier = Modifier) =
    PoaStateIndicator(modifier = modifier, isLoading = isLoading, isExpanded = isModal, poaState = poaState, onClick = onActionClick)
