/*
 * Resumption frame for HomeEnergyRepository.getSimilarHomesGroup. It calls that method again with
 * only itself as the argument and returns its outcome unboxed.
 */
package app.home3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final HomeEnergyRepository repository;
    public int label;
    public HomeEnergyRepository owner;
    public Object result;

    public LoadContinuation(HomeEnergyRepository homeEnergyRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = homeEnergyRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSimilarHomesGroup(this);
    }
}
