package app.device.model

/** A device of the home: its summary and whether a firmware update is running on it (isNew). */
interface ProductItem : ProductSummary {
   val updating: Boolean

   val isNew: Boolean get() = updating
}
