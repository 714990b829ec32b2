/*
 * A continuation frame for ShortcutButtonWidgetWorker.runTrigger. On resumption it stores the
 * result, sets the top bit of label and calls runTrigger again with itself, so the trigger work
 * continues where it suspended.
 */
package app.scene.shortcut;

import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShortcutWorkerHContinuation extends ContinuationImpl
{
    public final ShortcutButtonWidgetWorker this$0;
    public Object result;
    public int label;
    
    public ShortcutWorkerHContinuation(final ShortcutButtonWidgetWorker this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever runTrigger returns goes back to the caller unchanged. If runTrigger suspends
        // again, the suspension marker is passed up.
        return this.this$0.runTrigger(null, this);
    }
}
