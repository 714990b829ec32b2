/*
 * Holds the suspended state of AnchoredDragState.buildDeviceItems as a Kotlin coroutine
 * continuation. Its typed fields keep values across a suspension, and invokeSuspend records the
 * resume value and calls buildDeviceItems again with this object.
 */
package app.device.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dashboard.drag.AnchoredDragState;
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DeviceFamilyContinuation extends ContinuationImpl {
    public AnchoredDragState L$0;
    public List L$1;
    public Map L$2;
    public Map L$3;
    public Collection L$4;
    public Iterator L$5;
    public DeviceTypeFamilyDTO L$6;
    public List L$7;
    public Collection L$8;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final AnchoredDragState this$0;

    public DeviceFamilyContinuation(AnchoredDragState anchoredDragState, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = anchoredDragState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that the suspend function is being resumed
        this.label |= Integer.MIN_VALUE;
        // ORing in Integer.MIN_VALUE changed only the sign bit, so label 2 becomes 0x80000002 and
        // the state number in the low bits is kept. Passing this hands that label and result back
        // to buildDeviceItems.
        return this.this$0.buildDeviceItems(null, null, null, false, false, this);
    }
}
