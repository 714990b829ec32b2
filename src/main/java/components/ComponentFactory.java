/*
 * Builds one component per call to create, choosing it by the index fixed at construction, and
 * takes its dependencies from the FoundProductsBinding passed in. Several cases hand a constructor
 * a provider or a set from the container instead of a built object. The cleaner case also starts a
 * daemon thread over the cleaner's queue and reference set before returning the cleaner. The
 * logger case fills the static LoggerRegistry.factory under a lock on LoggerRegistry.class before
 * returning a new ProfileStateRegistry.
 */
package components;

import tasks.IndexedTask;

import telemetry.LoggerFactory;
import telemetry.LoggerOptions;
import telemetry.LoggerRegistry;
import telemetry.TelemetryLogger;

import container.FoundProductsBinding;

import app.bundle.BoxedBundle;
import app.bundle.SettingsHolder;

import kit.CleanerReference;
import kit.ExecutorSelector;
import kit.GuardFactory;
import kit.KitContext;
import kit.KitThreadPool;
import kit.ResourceCleaner;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import app.lazy.ProfileSource;
import lazy.QualifiedType;

import profile.ProfileStateRegistry;

import provider.ComponentProvider;

import app.sdk.AppRuntimeHelper;

public final class ComponentFactory implements ProfileSource {
    /**
     * The shared instances cover indices 0 to 7; with index 7, create reaches default, so
     * ENGINE_FACTORY builds a SettingsHolder.
     */
    public static final ComponentFactory STATUS_FACTORY = new ComponentFactory(0);
    public static final ComponentFactory REGISTRY_FACTORY = new ComponentFactory(1);
    public static final ComponentFactory SET_FACTORY = new ComponentFactory(2);
    public static final ComponentFactory DATA_FACTORY = new ComponentFactory(3);
    public static final ComponentFactory CLEANER_FACTORY = new ComponentFactory(4);
    public static final ComponentFactory INSTANCE_FACTORY = new ComponentFactory(5);
    public static final ComponentFactory LOGGER_FACTORY = new ComponentFactory(6);
    public static final ComponentFactory ENGINE_FACTORY = new ComponentFactory(7);
    public final int index;

    /**
     * There is no range check: any index outside 0 to 6, negatives included, falls to default in
     * create.
     */
    public ComponentFactory(int index) {
        this.index = index;
    }

    @Override
    public Object create(FoundProductsBinding container) {
        switch (index) {
            case 0:
                {
                    KitContext context = (KitContext) container.get(KitContext.class);
                    return new AppRuntimeHelper(0);
                }
            case 1:
                return new KitThreadPool();
            case 2:
                {
                    // The set the container returns for the SettingsHolder qualified type is
                    // passed to BoxedBundle exactly as returned.
                    Set set = container.setOf(QualifiedType.of(SettingsHolder.class));
                    return new BoxedBundle(set);
                }
            case 3:
                {
                    // ExecutorSelector gets a provider of KitThreadPool rather than a pool, so
                    // this call obtains no pool itself.
                    ComponentProvider threadPoolProvider = container.getProvider(KitThreadPool.class);
                    return new ExecutorSelector(threadPoolProvider);
                }
            case 4:
                {
                    ResourceCleaner cleaner = new ResourceCleaner();
                    ReferenceQueue queue = cleaner.queue;
                    Set references = cleaner.references;
                    // The cleaner's own reference is added to its set before the worker starts,
                    // with the same queue and set that the task receives.
                    references.add(new CleanerReference(cleaner, queue, references));
                    // Background daemon thread that processes the cleaner's reference queue
                    IndexedTask task = new IndexedTask(23, queue, references);
                    Thread thread = new Thread(task, "MlKitCleaner");
                    // A daemon worker does not keep the JVM running once the other threads end;
                    // setDaemon must come before start, or it throws IllegalThreadStateException.
                    thread.setDaemon(true);
                    thread.start();
                    return cleaner;
                }
            case 5:
                {
                    ResourceCleaner cleaner = (ResourceCleaner) container.get(ResourceCleaner.class);
                    return new GuardFactory(0);
                }
            case 6:
                {
                    KitContext context = (KitContext) container.get(KitContext.class);
                    Class<LoggerRegistry> registryClass = LoggerRegistry.class;
                    // Holding the LoggerRegistry.class monitor keeps two threads running this case
                    // from both seeing a null factory and each building one.
                    synchronized (registryClass) {
                        // Both required properties are always set here
                        byte setFlags = (byte) ((byte) 1 | 2);
                        if (setFlags != 3) {
                            StringBuilder builder = new StringBuilder();
                            if ((setFlags & 1) == 0) {
                                builder.append(" enableFirelog");
                            }
                            if ((setFlags & 2) == 0) {
                                builder.append(" firelogEventType");
                            }
                            String message = "Missing required properties:".concat(builder.toString());
                            throw new IllegalStateException(message);
                        }
                        LoggerOptions options = new LoggerOptions();
                        // Java monitors are reentrant, so taking the same class lock again on this
                        // thread does not block.
                        synchronized (registryClass) {
                            if (LoggerRegistry.factory == null) {
                                LoggerRegistry.factory = new LoggerFactory(0);
                            }
                            TelemetryLogger logger = (TelemetryLogger) LoggerRegistry.factory.get(options);
                        }
                    }
                    return new ProfileStateRegistry(0);
                }
            default:
                {
                    ComponentProvider registryProvider = container.getProvider(ProfileStateRegistry.class);
                    return new SettingsHolder(registryProvider);
                }
        }
    }
}
