@file:JvmName("DeviceComposables")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// DeviceComposables.kt's composables under the class name the compiled restart lambdas call them by
// (app.injection.ComposeRouteLambda: DeviceComposables.EditProductsHeader); a file facade, as the typealias
// DeviceComposables (WizardDeviceComposables.kt) leaves the name free for one.

/** [EditProductsHeader] with every argument given: the connected products' header and its edit button ([editConnectedProducts]). */
@Composable
@JvmName("EditProductsHeader")
fun EditProductsHeaderAllArgs(modifier: Modifier, editConnectedProducts: () -> Unit) =
    EditProductsHeader(modifier, editConnectedProducts)
