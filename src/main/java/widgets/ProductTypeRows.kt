@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.compose5.ProductTypeItem
import app.ui.compose5.TitledMessage
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType

/**
 * The add-device product type list's rows, in the compiled form ScreenSectionLambda kind 8 calls them: a product
 * type's row (a tap hands the type to [onClick]) and the generic device row.
 */
object ProductTypeRows {

    @JvmStatic
    fun ProductTypeRow(modifier: Modifier?, type: ProductType, onClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { ProductTypeItem(modifier ?: Modifier, type) { onClick(it) } }

    @JvmStatic
    fun GenericRow(title: String, description: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { TitledMessage(title, description, onClick) }
}
