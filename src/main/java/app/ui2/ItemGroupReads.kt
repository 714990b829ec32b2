package app.ui2

import app.device.model.ProductSummary
import groups.ItemGroup

/** The group's items (its devices) under the name ItemGroup.count() reads. */
fun ItemGroup.items(): List<ProductSummary> = getItems()
