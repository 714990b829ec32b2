package app.reflect

/** The app class whose class loader loads classes by name (AnimationUtils2's loadClassOrNull). */
object ClassLookup
