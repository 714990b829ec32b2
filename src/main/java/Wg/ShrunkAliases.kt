package Wg

// Kotlin's function types under the shrunk names the first commit's hand-lowered screens give them
// (shared/obfuscated-names.tsv: Wg.a_2 = Function0).

typealias a_2<R> = kotlin.jvm.functions.Function0<R>
