package products

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels

/** The kinds of product the app offers (a title and an icon each), under the name the card rows use. */
typealias ProductType = SelectProductTypeModels.ProductType
