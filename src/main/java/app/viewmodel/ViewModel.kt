package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The base of the hub update step's view model (app.hub3.HubViewModel): androidx's ViewModel with
 * the step's state ([getState]), work started in the view model's scope ([launch]) and one-off
 * actions for the screen ([dispatch], read from [actions] in the order sent, each by one collector).
 */
abstract class ViewModel : androidx.lifecycle.ViewModel() {

    abstract fun getState(): StateFlow<*>

    private val actionChannel = Channel<Any>(Channel.BUFFERED)

    val actions: Flow<Any> = actionChannel.receiveAsFlow()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun dispatch(action: Any) {
        viewModelScope.launch { actionChannel.send(action) }
    }
}
