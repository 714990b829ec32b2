// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which the registry does not
// serve. The recovered code names the library's stack trace trimming under the package trimming. This is its
// middle-out fallback: a trace still longer than 1024 frames after the other strategies keeps its first 512
// and its last 512 frames. The compiled program's shrinker merged it with other classes and picks it by the
// number the caller passes (5); it has no other role here.
package trimming

import app.trace.StackTraceProcessor

class FallbackTrimmer(val strategyId: Int) : StackTraceProcessor {

    override fun process(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= MAX_FRAMES) {
            return stackTrace
        }
        val head = MAX_FRAMES / 2
        val tail = MAX_FRAMES - head
        val trimmed = arrayOfNulls<StackTraceElement>(MAX_FRAMES)
        System.arraycopy(stackTrace, 0, trimmed, 0, head)
        System.arraycopy(stackTrace, stackTrace.size - tail, trimmed, head, tail)
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    companion object {
        const val MAX_FRAMES = 1024
    }
}
