/*
 * A continuation for this$0.F. Fields L$0 to L$5 and Z$0 hold values kept across resumption, among
 * them a DateTimeFormatter and an OffsetDateTime. invokeSuspend stores the resumed result and
 * calls F again with three nulls and itself.
 */
package app.flow;

import com.google.android.gms.internal.measurement.H1_2;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class MeasurementDateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public H1_2 L$0;
    public Serializable L$1;
    public Object L$2;
    public DateTimeFormatter L$3;
    public Object L$4;
    public OffsetDateTime L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final H1_2 this$0;

    public MeasurementDateContinuation(H1_2 airPurifierTypeListener, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = airPurifierTypeListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit, so for example label 3 becomes
        // 0x80000003 and its low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.F(null, null, null, this);
    }
}
