package mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.base.BaseViewModel

// A screen's view of its view model (the energy dashboard, ScreenLayoutUtils.ErrorScreen): its state and its events.

/** The view model's state as composition state. */
@Composable
fun <S> BaseViewModel<S, *>.collectState(): State<S> = state.collectAsState()

/** Hands each one-off event of [viewModel] to [onEffect] while this is composed. */
@Composable
fun <E> EffectHandler(viewModel: BaseViewModel<*, E>, onEffect: (E) -> Unit) {
    LaunchedEffect(viewModel) {
        viewModel.events.collect { effect -> onEffect(effect) }
    }
}
