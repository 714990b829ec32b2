package matter.bridge;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import commissioning.CommissioningRequestMetadata;
import commissioning.CommissioningService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The app's Matter commissioning service, which the commissioning screen hands Play services by its
 * component (MatterPairingAction): Play services' commissioning flow binds it and hands it each device
 * to commission, which goes onto the hub (HubCommissioning); the flow hears the hub's id of the device.
 */
public class BaseService extends Service implements GeneratedComponentManager, CommissioningService.Callback {
    private final Object componentLock = new Object();
    private volatile ServiceComponentManager componentManager;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private CommissioningService commissioningService;

    @Override
    public void onCreate() {
        super.onCreate();
        commissioningService = new CommissioningService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return commissioningService.asBinder();
    }

    @Override
    public void onCommissioningRequested(CommissioningRequestMetadata metadata) {
        HubCommissioningKt.commissionOnHub(this, metadata, commissioningService, scope);
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** The service's component from the application's graph, built once. */
    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
