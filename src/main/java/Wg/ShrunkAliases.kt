package Wg

// Kotlin's function types under the shrunk names the first commit's hand-lowered screens give them
// (shared/obfuscated-names.tsv: Wg.a_2 = Function0). Its only users (ObmeTixScreens' callbacks:
// onBack, onClick, the remembered analytics and finish actions) name it without a type argument,
// as the compiled code's raw Function0: an action run for its effect.

typealias a_2 = () -> Unit
