package common

import app.ui.compose5.isValidCoordinates
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO

/** The coordinates check under the class name app/settings/ui's LocationUpdater calls it by (app.ui.compose5.isValidCoordinates). */
object CoordinatesUtils {
    @JvmStatic
    fun isValid(coordinates: CoordinatesDTO?): Boolean = isValidCoordinates(coordinates)
}
