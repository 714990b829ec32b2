/*
 * Continuation for DeviceSettingsUseCase.storeCoordinates; on resume it saves the result, flags
 * the state number and calls storeCoordinates again with three null arguments and itself.
 */
package app.device.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoordinatesContinuation extends ContinuationImpl {
    public CoordinatesDTO coordinates;
    public Function0 action;
    public Function1 callback;
    public Object result;
    public int labelState;
    /**
     * Set once in the constructor; coordinates, action and callback start as null and are assigned
     * only from outside this class.
     */
    public final DeviceSettingsUseCase owner;

    public CoordinatesContinuation(DeviceSettingsUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.storeCoordinates(null, null, null, this);
    }
}
