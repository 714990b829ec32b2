/*
 * Continuation object that RemoteLinkEditViewModel.syncDorviTecShortcuts uses to carry its result,
 * resume flag, an iterator and a view model reference across suspensions.
 */
package app.devices.edit;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a suspended syncDorviTecShortcuts call between resumptions.
 */
public final class HolderContinuation extends ContinuationImpl {
    public final RemoteLinkEditViewModel host;
    public Object result;
    public int resumeMode;
    public Iterator shortcutIterator;
    public RemoteLinkEditViewModel stateHolder;

    public HolderContinuation(RemoteLinkEditViewModel remoteLinkEditViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = remoteLinkEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as resumed and keeps any lower bits. The call then passes
        // a null first argument and this continuation back into syncDorviTecShortcuts.
        this.resumeMode |= Integer.MIN_VALUE;
        return this.host.syncDorviTecShortcuts(null, this);
    }
}
