/*
 * Implements AnalyticsInterface by handing every call to the f0_2 held in service through
 * service.b, each wrapped in a small task object (m0_2, b0_2, h0_2, g0_2, n0_2 or i0_2). Setters
 * and logEvent pass their arguments on and return at once. Getters first create a P_2 holder and
 * pass it into the task. They then call holder.e with a per-method number and convert the result
 * through P_2.g to the expected type. When that result is null, each getter supplies its own
 * fallback.
 */
package analytics2;

import app.device.AnalyticsInterface;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements AnalyticsInterface {
    /**
     * The one delegate shared by all methods; every task is built with it and queued through its b
     * method.
     */
    public final f0_2 service;

    public MeasurementBridge(f0_2 service) {
        this.service = service;
    }

    @Override // app.device.AnalyticsInterface
    public String getAppInstanceId() {
        // The same holder is given to the task and then read back, so it must be created before
        // service.b is called.
        P_2 holder = new P_2();
        f0_2 service = this.service;
        // The last m0_2 argument picks which value the task produces: 4 here, 3 for the event id,
        // 1 and 2 for the screen name and class, 0 for the GMP app id.
        service.b(new m0_2(service, holder, 4));
        return (String) P_2.g(holder.e(500L), String.class);
    }

    @Override // app.device.AnalyticsInterface
    public int getMaxUserProperties(String str) {
        P_2 holder = new P_2();
        f0_2 service = this.service;
        service.b(new b0_2(service, str, holder, 1));
        Integer num = (Integer) P_2.g(holder.e(10000L), Integer.class);
        // A null result, for example when the number passed to holder.e runs out first, becomes
        // the fixed 25 rather than a null Integer.
        return num != null ? num.intValue() : 25;
    }

    @Override // app.device.AnalyticsInterface
    public void setUserId(String str) {
        f0_2 service = this.service;
        service.b(new h0_2(service, str, 1));
    }

    @Override // app.device.AnalyticsInterface
    public long generateEventId() {
        f0_2 service = this.service;
        P_2 holder = new P_2();
        service.b(new m0_2(service, holder, 3));
        Long l = (Long) P_2.g(holder.e(500L), Long.class);
        // Fallback id when the delegate gives none: a Random seeded with nanoTime XOR
        // currentTimeMillis, plus service.f + 1. Because service.f is then incremented, two
        // fallbacks in a row add offsets of 1 and 2 even if their seeds matched.
        if (l == null) {
            long nanoTime = System.nanoTime();
            service.b.getClass();
            long currentTimeMillis = nanoTime ^ System.currentTimeMillis();
            l = Long.valueOf(new Random(currentTimeMillis).nextLong() + (service.f + 1));
            service.f++;
        }
        return l.longValue();
    }

    @Override // app.device.AnalyticsInterface
    public void setDefaultEventParameters(Bundle bundle) {
        f0_2 service = this.service;
        service.b(new g0_2(service, bundle, 0));
    }

    @Override // app.device.AnalyticsInterface
    public void clearConditionalUserProperty(String str) {
        f0_2 service = this.service;
        service.b(new h0_2(service, str, 2));
    }

    @Override // app.device.AnalyticsInterface
    public Map getUserProperties(String str, String str2, boolean z) {
        P_2 holder = new P_2();
        f0_2 service = this.service;
        service.b(new n0_2(service, str, str2, z, holder));
        BaseBundle await = holder.e(5000L);
        // A null or empty bundle returns the shared immutable empty map, so callers must not add
        // to it.
        if (await == null || await.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap(await.size());
        for (String str3 : await.keySet()) {
            Object obj = await.get(str3);
            // Only Double, Long and String values are copied; a key holding any other type, such
            // as a Boolean, is dropped from the result.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                hashMap.put(str3, obj);
            }
        }
        return hashMap;
    }

    @Override // app.device.AnalyticsInterface
    public String getCurrentScreenName() {
        P_2 holder = new P_2();
        f0_2 service = this.service;
        service.b(new m0_2(service, holder, 1));
        return (String) P_2.g(holder.e(500L), String.class);
    }

    @Override // app.device.AnalyticsInterface
    public String getCurrentScreenClass() {
        P_2 holder = new P_2();
        f0_2 service = this.service;
        service.b(new m0_2(service, holder, 2));
        return (String) P_2.g(holder.e(500L), String.class);
    }

    @Override // app.device.AnalyticsInterface
    public void logEvent(String str, String str2, Bundle bundle) {
        f0_2 service = this.service;
        service.b(new n0_2(service, str, str2, bundle, true));
    }

    @Override // app.device.AnalyticsInterface
    public String getGmpAppId() {
        P_2 holder = new P_2();
        f0_2 service = this.service;
        service.b(new m0_2(service, holder, 0));
        // Passes 50L to holder.e, a tenth of what the other single-value getters pass, so a null
        // result and plain null return are more likely here.
        return (String) P_2.g(holder.e(50L), String.class);
    }

    @Override // app.device.AnalyticsInterface
    public void setUserProperty(String str, String str2, Bundle bundle) {
        f0_2 service = this.service;
        service.b(new i0_2(service, str, str2, bundle, 1));
    }

    @Override // app.device.AnalyticsInterface
    public List getConditionalUserProperties(String str, String str2) {
        P_2 holder = new P_2();
        f0_2 service = this.service;
        service.b(new i0_2(service, str, str2, holder, 0));
        List list = (List) P_2.g(holder.e(5000L), List.class);
        // A null list becomes an immutable empty list, so callers never have to check for null.
        return list == null ? Collections.emptyList() : list;
    }
}
