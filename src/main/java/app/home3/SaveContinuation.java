/*
 * Resumption frame for HomeEnergyRepository.getSimilarHomesReport. It re-enters that method with
 * two null arguments and itself, returning the outcome without boxing.
 */
package app.home3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final HomeEnergyRepository repository;
    public int label;
    public HomeEnergyRepository owner;
    public Object result;

    public SaveContinuation(HomeEnergyRepository homeEnergyRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = homeEnergyRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSimilarHomesReport(null, null, this);
    }
}
