package app.ui.compose

class ListIndexValidator(val items: List<*>, val variant: Int) : Function1<Any?, Any?> {
  // Every variant only reads the element, so an index outside the list throws.
  override fun invoke(p1: Any?): Any? {
    // Fractional numbers are truncated by toInt. A non-Number argument throws.
    val intValue = (p1 as Number).toInt()
    items.get(intValue)
    return null
  }
}
