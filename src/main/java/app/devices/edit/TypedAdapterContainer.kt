/*
 * Pairs an integer type tag with untyped data for adapter items.
 */
package app.devices.edit

data class TypedAdapterContainer(

  val type: Int,

  val data: Any?,
) {
  /**
   * Equality and hashing still come from the data class and use both type and data.
   */
  override fun toString(): String = "RemoteSensorSelectorAdapterContainer(type=$type, data=$data)"
}
