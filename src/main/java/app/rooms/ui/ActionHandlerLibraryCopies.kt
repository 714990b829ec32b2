// The library-copy branch of ActionHandler (kind 3: a CameraX preview with an ML Kit barcode analyzer, over
// shrunk library internals), kept for reference, not compiled; no app file creates kind 3.
package app.rooms.ui

import app.scanner.BarcodeResultConsumer

private class ActionHandlerLibraryCopies {
    fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val context = p1 as Context
            val resultRef = Ref.ObjectRef<Any?>()
            val previewView = e0.l_2(context)
            val controller = e0.c_2(context)
            val options = k8.b_2(256)
            val scannerFactory = i8.f_2.c().a(o8.d_2::class.java) as o8.d_2
            val scannerHolder = scannerFactory.a.Z0(options) as o8.g_2
            val scannerExecutor = scannerFactory.b.a.get() as Executor
            val sdkInfo: P5.J6_2 = P5.O6_2.e(
                if (!o8.b_2.c()) "play-services-mlkit-barcode-scanning" else "barcode-scanning"
            )
            val scanner = o8.a_2(options, scannerHolder, scannerExecutor, sdkInfo)
            val scannerState = this.source as MutableState<Any?>
            // The scanner is written to shared state before the detector list is read from it, so
            // the analyzer and the result consumer work with the same instance.
            scannerState.value = scanner
            val mainExecutor = m2.g_2.d(context)
            val detectors = listOf(scannerState.value as k8.a_2)
            val analyzerExecutor = m2.g_2.d(context)
            val onResult = this.state as (Any?) -> Any?
            val consumer = BarcodeResultConsumer(previewView, scannerState, resultRef, onResult)
            val analyzer = V.d_2(detectors, analyzerExecutor, consumer)
            // Attach the analyzer on the main thread and reconfigure the output when its target size changes.
            Q5.r3_2.a()
            val previousAnalyzer = controller.f
            // Rebinding is skipped when neither the analyzer nor the executor changed.
            if (previousAnalyzer != analyzer || controller.e != mainExecutor) {
                controller.e = mainExecutor
                controller.f = analyzer
                controller.g.G(mainExecutor, analyzer)
                // With no previous analyzer, this reconfigures whenever the new analyzer's b() is
                // non-null.
                if (!Objects.equals(previousAnalyzer?.b(), analyzer.b())) {
                    val outputConfig = controller.g.f as H.c0_2
                    val targetValue = outputConfig.d(H.c0_2.X, 0) as Int
                    controller.l(targetValue, controller.g.E(), controller.g.F())
                    controller.j()
                }
            }
            Q5.r3_2.a()
            // The lifecycle owner comes from target and j() runs again after the analyzer is
            // attached. The configured view is the return value.
            controller.C = this.target as androidx.lifecycle.H_2
            controller.j()
            previewView.setController(controller)
            previewView
        }
    }
}
