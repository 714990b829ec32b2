package hubintro

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The hub introduction's view model (app.estimate.ComposeLambda's hub intro rows): each row opens
 * its dashboard tab, and its read-more link the matching article, through [events].
 */
class HubIntroViewModel : ViewModel() {
    private val channel = Channel<HubIntroEvent>(Channel.BUFFERED)
    val events: Flow<HubIntroEvent> = channel.receiveAsFlow()

    fun goHomeTab() {
        channel.trySend(HubIntroEvent.HomeTab)
    }

    fun goEnergyTab() {
        channel.trySend(HubIntroEvent.EnergyTab)
    }

    fun goReadMoreAboutDirigera() {
        channel.trySend(HubIntroEvent.ReadMoreAboutHub)
    }

    fun goReadMoreAboutEnergy() {
        channel.trySend(HubIntroEvent.ReadMoreAboutEnergy)
    }
}

enum class HubIntroEvent { HomeTab, EnergyTab, ReadMoreAboutHub, ReadMoreAboutEnergy }
