package screens

import app.ui2.IconUtils
import com.selravik.system2.domain.model.autogen.ProductIcon
import products.ProductType

/** Finds a product's type from what the product shows. */
object ProductTypes {

    /** The product type whose icon is the drawable of [icon]; null when none is or there is no icon. */
    @JvmStatic
    fun of(icon: ProductIcon?): ProductType? {
        if (icon == null) return null
        val iconRes = IconUtils.getIconResId(icon)
        return ProductType.entries.firstOrNull { it.icon == iconRes }
    }
}
