package app.state2

/** The home size step's effects in their compiled form: the type of Variant's two instances (Java). */
interface VariantSpec
