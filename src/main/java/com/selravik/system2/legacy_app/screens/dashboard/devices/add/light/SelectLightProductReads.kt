package com.selravik.system2.legacy_app.screens.dashboard.devices.add.light

import androidx.navigation.NavController
import app.devices.onboarding.AddDevicesViewModel
import app.devices3.ProductPair

/**
 * The light step's product callbacks in the form SelectLightProductFragment hands them to its list: the add flow's view
 * model and the navigation, which the light type rows act on (OnboardingActions' selectLightType kinds over a
 * ProductPair, as app.ui.compose5.deviceTypeItems builds them). The Java LightProductCallback takes the fragment.
 */
fun LightProductCallback(viewModel: AddDevicesViewModel, navigation: NavController): ProductPair = ProductPair(viewModel, navigation)
