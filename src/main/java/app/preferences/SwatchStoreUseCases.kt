package app.preferences

import com.selravik.system2.legacy_core.configuration.CorePreferences

/** Remembers a picked swatch among the colour swatches (the last used ones the pickers offer first). */
class SaveColorSwatchUseCase(val preferences: CorePreferences) {
    operator fun invoke(swatchName: String) = preferences.saveColorSwatch(swatchName)
}

/** Remembers a picked swatch among the temperature swatches. */
class SaveTemperatureSwatchUseCase(val preferences: CorePreferences) {
    operator fun invoke(swatchName: String) = preferences.saveTemperatureSwatch(swatchName)
}
