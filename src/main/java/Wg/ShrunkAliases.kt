package Wg

// Kotlin's function types under the shrunk names the first commit's hand-lowered screens give them
// (shared/obfuscated-names.tsv: Wg.a_2 = Function0). Its only users (ObmeTixScreens' callbacks:
// onBack, onClick, the remembered analytics and finish actions) name it without a type argument,
// as the compiled code's raw Function0: an action run for its effect.

typealias a_2 = () -> Unit

/** Function1 (shared/obfuscated-names.tsv: Wg.k_2), raw as the compiled code names it: app.settings.ui.SettingsScreenContent's list and draw bodies, the update screen's remembered list content. */
typealias k_2 = (Any?) -> Any?

/** Function3 (shared/obfuscated-names.tsv: Wg.o_2), raw: a compiled composable body (scope, composer, changed), as app.settings.ui.SettingsItemContent implements it. */
typealias o_2 = (Any?, Any?, Any?) -> Any?
