/*
 * Resumption state for RegionRepository.loadLaunchCountries: each resume stores the result, flags
 * label and calls loadLaunchCountries again with this continuation.
 */
package app.consent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final RegionRepository repository;
    public int label;
    /**
     * Value from the last resume.
     */
    public Object result;
    public RegionRepository savedRepository;

    /**
     * The caller's continuation is the completion, so the final result of loadLaunchCountries is
     * delivered to it.
     */
    public FlowContinuation(RegionRepository regionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = regionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the repository
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadLaunchCountries(this);
    }
}
