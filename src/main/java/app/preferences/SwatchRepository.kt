package app.preferences

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_core.configuration.CorePreferences
import java.util.Locale

/**
 * getSwatches appends WARM_WHITE, SOFT_WHITE and SUNRISE after the stored ids, keeps the first
 * four, then drops those of the other kind, so fewer than four can come back. Example: two stored
 * colours give those two plus WARM_WHITE and SOFT_WHITE before filtering. In findSwatch, an id
 * matching no name and not an integer throws NumberFormatException, which mapNotNull does not
 * catch. A numeric match is migrated to its name.
 */
class SwatchRepository(val preferences: CorePreferences, variant: Int) {

    /**
     * Obté els swatches de colors o temperatures segons el tipus especificat.
     */
    fun getSwatches(isColor: Boolean): ArrayList<ColorSwatch> {
        // Obtenim els colors o temperatures segons el tipus
        val swatches = (if (isColor) preferences.getColorSwatches() else preferences.getTemperatureSwatches())
            .mapNotNull(::findSwatch)  // Convertim cada identificador a un swatch

        // Afegim els swatches per defecte al final
        val extendedSwatches = ArrayList(swatches) + ArrayList(
            listOf(
                ColorSwatch.WARM_WHITE, ColorSwatch.SOFT_WHITE, ColorSwatch.SUNRISE
            )
        )

        // Limitem a 4 elements i deixem només els del tipus demanat
        return extendedSwatches.take(4).filter { swatch ->
            if (isColor) swatch in ColorSwatch.colorSwatches else swatch in ColorSwatch.temperatureSwatches
        }.toCollection(ArrayList())
    }

    /**
     * Busca un swatch donat un string que pot ser un nom o un color.
     */
    fun findSwatch(id: String): ColorSwatch? =
        ColorSwatch.entries.firstOrNull { it.name == id.uppercase(Locale.ROOT) }  // Cerca per nom del swatch
            ?: ColorSwatch.entries.firstOrNull { it.color == id.toInt() }  // Cerca per color
                ?.also { swatch -> preferences.migrateColor(swatch.color, swatch.name) }  // Migra si es troba
}
