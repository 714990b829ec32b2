package Jg

// Kotlin standard library names under the shrunk names the lowered files give them (package Jg = kotlin).

/** A function of any arity (DeviceItemContent's helpers-changed callback, cast to its own lambda type where run). */
typealias c_2 = kotlin.Function<*>

/** Unit (shared/obfuscated-names.tsv: Jg.v_2), whose instance the lowered lambdas return as `Jg.v_2.a`. */
typealias v_2 = kotlin.Unit
