/*
 * Resume record for HubRepository.keepAlive: it saves the value it is resumed with, sets the sign
 * bit of label and calls keepAlive on the captured store with null and itself.
 */
package app.devices5;

import com.selravik.system2.legacy_core.messaging.MessagingConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessagingStopContinuation extends ContinuationImpl {

    /**
     * repo and connection are not written anywhere in this class.
     */
    public HubRepository repo;
    public MessagingConnection connection;
    public Object result;
    public int label;

    public final HubRepository store;

    public MessagingStopContinuation(HubRepository homeRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.keepAlive(null, this);
    }
}
