package app.ui.compose5

/**
 * Null counts as false. In a file of its own, so the view models and flow collectors that unbox
 * their flags with it do not wait for the screen file it stood in (ProductTypeScreen.kt).
 */
internal fun Boolean?.unboxOrFalse() = this ?: false

/** [unboxOrFalse] in its compiled static form, the flag as argument (the energy consent's stored answer). */
@JvmName("unboxOrFalseOf")
internal fun unboxOrFalse(flag: Boolean?) = flag.unboxOrFalse()
