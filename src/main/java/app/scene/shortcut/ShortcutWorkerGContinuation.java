/*
 * A continuation frame for ShortcutButtonWidgetWorker.doWork. On resumption it stores the result,
 * sets the top bit of label and calls doWork again with itself, so the worker picks up where it
 * suspended.
 */
package app.scene.shortcut;

import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShortcutWorkerGContinuation extends ContinuationImpl {
    public Object result;
    public final ShortcutButtonWidgetWorker this$0;
    public int label;

    public ShortcutWorkerGContinuation(final ShortcutButtonWidgetWorker this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Whatever doWork returns goes back to the caller unchanged. If doWork suspends again, the
        // suspension marker is passed up.
        return this.this$0.doWork(this);
    }
}
