package offsetpicker

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset

/** The sunset/sunrise trigger's offset card (LambdaDispatcher kind 11): its title and the offset chosen. */
data class OffsetUiState(val title: String, val offset: SunsetSunriseOffset)

/** What the offset card calls on its view model: a tap opens the offset picker. */
interface OffsetViewModel {
    fun showOffsetPicker()
}
