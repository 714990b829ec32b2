package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.devices.onboarding.DeviceSectionsLambda

// The shared sections body (app.devices.onboarding.DeviceSectionsLambda) under the names the screens draw it by.

/** The connected products list (its product case) with the edit button's [editConnectedProducts] (DeviceComposables.ConnectedDevicesSection). */
@Composable
fun DeviceSections(editConnectedProducts: () -> Unit, connectedDevices: List<Any>) {
    val section = remember(editConnectedProducts, connectedDevices) { DeviceSectionsLambda(editConnectedProducts, connectedDevices, 2) }
    Column { section.invoke(this, currentComposer, 0) }
}

/** The FAQ section (its FAQ case) as one list item; a help tap calls [onHelpClicked] (SettingsComposables.FaqScreen). */
fun LazyListScope.faqItems(faqs: List<Any?>, onHelpClicked: () -> Unit) {
    item("faq") {
        val section = remember(faqs, onHelpClicked) { DeviceSectionsLambda(faqs, onHelpClicked) }
        section.invoke(this, currentComposer, 0)
    }
}
