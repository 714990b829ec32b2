/*
 * Sends the out-of-range coordinate pair through the user use case, passing an empty first
 * callback and a trailing callback that runs deviceResetCoroutine.
 */
package app.settings.ui

import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import kotlinx.coroutines.launch

internal fun LocationViewModel.sendNullCoordinates() {
    viewModelScope.launch {
        // 91 / 181 lie outside the valid latitude / longitude range.
        userUseCase.storeCoordinates(
            CoordinatesDTO(91.0, 181.0),
            {},
        ) { deviceResetCoroutine() }
    }
}
