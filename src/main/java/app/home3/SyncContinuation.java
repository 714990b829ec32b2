/*
 * Resumption frame for HomeEnergyRepository.getSpotPrices. It has a LocalDate slot that starts
 * null, and it re-enters getSpotPrices with a null first argument, returning the outcome unboxed.
 */
package app.home3;

import kotlinx.datetime.LocalDate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public LocalDate date;
    public final HomeEnergyRepository repository;
    public int label;
    public HomeEnergyRepository owner;
    public Object result;

    public SyncContinuation(HomeEnergyRepository homeEnergyRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = homeEnergyRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSpotPrices(null, this);
    }
}
