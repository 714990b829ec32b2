/*
 * Resumption frame for HomeEnergyRepository.fetchHome. Alongside the resume state, it has a slot
 * for a Retrofit Response, which starts null, and an owner slot.
 */
package app.home3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import retrofit2.Response;

public final class ResponseContinuation extends ContinuationImpl {
    public final HomeEnergyRepository service;
    public int label;
    public HomeEnergyRepository owner;
    public Response response;
    public Object result;

    public ResponseContinuation(HomeEnergyRepository homeEnergyRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = homeEnergyRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // fetchHome gets only this frame. Its outcome, marker or value, is returned without
        // boxing.
        return this.service.fetchHome(this);
    }
}
