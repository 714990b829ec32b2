/*
 * Resumption frame for HomeEnergyRepository.getConsumptionSeries. On resume it re-enters that
 * method with three null arguments and itself.
 */
package app.home3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public final HomeEnergyRepository repository;
    public int label;
    /**
     * The constructor fills only repository, so owner starts as null.
     */
    public HomeEnergyRepository owner;
    public Object result;

    public ChainContinuation(HomeEnergyRepository homeEnergyRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = homeEnergyRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getConsumptionSeries(null, null, null, this);
    }
}
