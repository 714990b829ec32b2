package app.ui2

/** The simple name of this object's class, as log tags and results name their source. */
fun Any.simpleNameOf(): String = this::class.java.simpleName
