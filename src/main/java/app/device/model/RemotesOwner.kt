package app.device.model

/** A device that remotes control. */
interface RemotesOwner {
   val remotes: List<Any?>
}
