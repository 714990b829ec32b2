package app.ui.compose5

import androidx.compose.runtime.Composable
import app.adddevices.ProductTypeState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment

/** The product category step of the add-device flow for [fragment]; see [FragmentContent]. */
@Composable
fun ProductTypeScreen(state: ProductTypeState, fragment: SelectProductTypeFragment) = FragmentContent(state, fragment)
