package app.dashboard.routes

import app.device.model.ProductGroup
import app.device.model.ProductSummary
import app.device.model.RemotesOwner

/**
 * The remotes that control this product (deviceFilterContinuation keeps the products one of the open remote's
 * entries belongs to): its remote entries when it has any, none otherwise.
 */
internal val ProductGroup.remotes: List<ProductSummary>
    get() = (this as? RemotesOwner)?.remotes.orEmpty().filterIsInstance<ProductSummary>()
