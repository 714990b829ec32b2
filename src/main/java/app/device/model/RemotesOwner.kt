package app.device.model

/** A device that remotes control: a product a remote can be linked to (ProductEntry, as its add-devices list checks). */
interface RemotesOwner : ProductEntry {
   val remotes: List<Any?>
}
