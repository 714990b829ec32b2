package storage

/**
 * The store a product page's holder reads its link from (ProductHolder.fetchSuspended, for the start options
 * sheet's PageViewModel): the product URL loader of the selected region.
 */
typealias LocalStore = product.url.ProductUrlLoader
