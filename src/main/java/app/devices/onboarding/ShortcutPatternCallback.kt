/*
 * Callback for a chosen click pattern on a button device. It opens scene selection, passing the
 * device id, the pattern's name string and the page title. The description comes from a fixed
 * string resource.
 */
package app.devices.onboarding

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment

class ShortcutPatternCallback(private val fragment: LanroVikTwoSuggestionsFragment) : (String, ClickPattern, String) -> Unit {
    override fun invoke(deviceId: String, pattern: ClickPattern, pageTitle: String) {
        fragment.navigation.navigate(SelectSceneLanroVik2Args(
                deviceId = deviceId,
                clickPattern = pattern.name,
                alternativePageTitle = pageTitle,
                alternativeDescription = fragment.getString(2132020995)
        ))
    }

}
