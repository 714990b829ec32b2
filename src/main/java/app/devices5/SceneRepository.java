/*
 * Keeps scene state for the home and sends create, delete and trigger requests to the hub through
 * the active HubSession. The constructor seeds sceneFlow and four list fields with one empty list
 * and feeds sceneFlow through SceneGroupingCollector into a FlowOperator, from which two
 * DeviceStateCollector views are taken. It then subscribes a HomeLoader on a Dispatchers.Default
 * scope, with handlers that name processHomeResponse, reset and processWebsocketEvent on this
 * class. Each hub request reads the active connection for its header and HubApi, and turns any
 * non-suspended hub response into Unit.
 */
package app.devices5;

import app.dashboard4.ResetReference;
import app.device.flow.DeviceStateCollector;
import app.device.flow.FlowOperator;
import app.dispatch4.EventDispatcher;
import app.flow7.MutableStateFlowImpl;
import app.hub.network.HubSession;
import app.ui.compose5.ComposeRangeUtils;

import com.selravik.system2.data.model.dto.scene.SceneDTO;
import com.selravik.system2.data.model.dto.scene.SceneInfoDTO;
import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO;
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO;
import com.selravik.system2.data.model.dto.scene.action.ActionDTO;
import com.selravik.system2.data.model.dto.scene.command.CommandDTO;
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO;
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO;
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDataDTO;
import com.selravik.system2.legacy_core.network.api.HubApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;

public final class SceneRepository implements SocketEventCollector {
    public final HomeLoader sceneApi;
    public final HubRepository homeRepository;
    public final SessionCache sceneDataSource;
    /**
     * The constructor parameter also called sceneCache is stored in sceneDataSource, not here;
     * this map is created empty.
     */
    public final LinkedHashMap sceneCache;
    public final MutableStateFlowImpl sceneFlow;
    public final FlowOperator stateFlow;
    public final DeviceStateCollector loadingFlow;
    public final DeviceStateCollector errorFlow;
    public List sceneList;
    public Object sceneState;
    public List<SceneDTO> actionList;
    public List commandList;

    public SceneRepository(HubRepository hubRepository, SessionCache sceneCache) {
        // No field keeps this scope, so this class has no handle to cancel the subscription
        // started at the end of the constructor.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        sceneApi = new HomeLoader(hubRepository);
        this.homeRepository = hubRepository;
        this.sceneDataSource = sceneCache;
        this.sceneCache = new LinkedHashMap();
        // One shared EmptyList.INSTANCE seeds sceneFlow and all four list fields, so they start out
        // identical.
        EmptyList sceneList = EmptyList.INSTANCE;
        sceneFlow = new MutableStateFlowImpl(sceneList);
        SceneGroupingCollector sceneCreationCoordinator = new SceneGroupingCollector(this, null);
        // Order matters: stateFlow wraps sceneFlow, and loadingFlow and errorFlow both read
        // stateFlow, so each must exist before the next is built.
        stateFlow = new FlowOperator(29, sceneFlow, sceneCreationCoordinator);
        loadingFlow = new DeviceStateCollector(stateFlow, 4);
        errorFlow = new DeviceStateCollector(stateFlow, 5);
        this.sceneList = sceneList;
        this.sceneState = sceneList;
        actionList = sceneList;
        commandList = sceneList;
        // Runs last, after every field is assigned, because the three handlers hold this and any
        // one of them reaching back into the object finds it fully built.
        sceneApi.collect(
                coroutineScope,
                new EventDispatcher(1, this, SceneRepository.class, "processHomeResponse", "processHomeResponse(Lcom/selravik/system2/data/model/dto/home/LegacyHomeDTO;)V", 0, 17),
                (Function0) new ResetReference(0, this, SceneRepository.class, "reset", "reset()V", 0, 29),
                new EventDispatcher(1, this, SceneRepository.class, "processWebsocketEvent", "processWebsocketEvent(Lcom/selravik/system2/data/model/socket/SocketEvent;)V", 0, 18)
        );
    }

    /**
     * A scene card's subtitle (the shortcut widget's scene list, HomeStateLambda kind 4): when the scene last ran,
     * relative to now ("5 minutes ago"); null for a scene that never ran. The time needs no resources of
     * resourceProvider's.
     */
    public static String lastTriggeredText(Object resourceProvider, SceneDTO scene) {
        return new U3.m().s(scene, true);
    }

    // Reduces remote triggers to device id and remote type, the form older hubs accept
    public static SceneSpecificationDTO migrateLegacyTriggers(SceneSpecificationDTO specificationDTO) {
        String specId = specificationDTO.getId();
        SceneInfoDTO info = specificationDTO.getInfo();
        SceneTypeDTO type = specificationDTO.getType();
        List<ActionDTO> actions = specificationDTO.getActions();
        List<CommandDTO> commands = specificationDTO.getCommands();
        Iterable<TriggerDTO> triggers = (Iterable) specificationDTO.getTriggers();
        // Presized to the trigger count, or to 10 when triggers is not a Collection.
        ArrayList migratedTriggers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(triggers, 10));

        for (TriggerDTO dto : triggers) {
            if (dto instanceof RemoteTriggerDTO) {
                RemoteTriggerDTO it = (RemoteTriggerDTO)dto;
                RemoteTriggerDataDTO remoteTrigger = it.getTrigger();
                String deviceId = remoteTrigger.getDeviceId();
                String remoteType = remoteTrigger.getRemoteType();
                // Only device id and remote type carry over; every other field of the remote
                // trigger data is dropped.
                RemoteTriggerDataDTO legacyTrigger = new RemoteTriggerDataDTO(deviceId, remoteType, null, 0);
                // Keeps the trigger's id and disabled flag; the remaining fields are passed as
                // null.
                dto = new RemoteTriggerDTO(it.getId(), it.getDisabled(), null, null, null, null, legacyTrigger, 60, null);
            }
            // Non-remote triggers are added unchanged and order is kept, e.g. [remote(a), time(b)]
            // becomes [reduced remote(a), time(b)].
            migratedTriggers.add(dto);
        }

        // Id, info, type, actions and commands are reused as they are; only the trigger list is
        // new.
        SceneSpecificationDTO migration = new SceneSpecificationDTO(specId, info, type, actions, commands, migratedTriggers, 0L, 64, null);
        return migration;
    }

    public final Object createScene(SceneSpecificationDTO dto, Continuation continuation) {
        SceneSpecificationDTO dto2 = dto;
        String apiVersion = this.homeRepository.apiVersion;
        Unit unit;
        // An unknown API version is treated like one below 1.3.0
        if (apiVersion == null || kotlin.text.StringsKt.isBlank(apiVersion) || !ComposeRangeUtils.isVersionAtLeast(apiVersion, "1.3.0")) {
            // A version string of only spaces also takes this path, through isBlank, before any
            // version comparison runs.
            dto2 = migrateLegacyTriggers(dto);
        }

        // A missing session, header or hub API returns Unit.INSTANCE without any hub call. Callers
        // cannot tell a skipped request from a finished one.
        HubSession activeConnection = this.homeRepository.getActiveConnection();
        if (activeConnection == null) {
            unit = Unit.INSTANCE;
            return unit;
        } else {
            String authHeader = activeConnection.authorizationHeader();
            if (authHeader == null) {
                unit = Unit.INSTANCE;
                return unit;
            } else {
                // The connection is read a second time, and the HubApi comes from this second read
                // while the header came from the first; the two sessions can differ if the active
                // connection changes in between.
                activeConnection = this.homeRepository.getActiveConnection();
                if (activeConnection == null) {
                    unit = Unit.INSTANCE;
                    return unit;
                } else {
                    HubApi hubApi = activeConnection.hubApi;
                    if (hubApi == null) {
                        unit = Unit.INSTANCE;
                        return unit;
                    } else {
                        Object result = hubApi.createScene(authHeader, dto2, continuation);
                        // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other
                        // result from the hub is replaced by Unit.INSTANCE.
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
                }
            }
        }
    }

    /**
     * Same guard chain as createScene, without version migration; a null sceneId also returns
     * Unit.INSTANCE with no hub call, but only after the header has been checked.
     */
    public final Object deleteScene(String sceneId, Continuation continuation) {
        Object unit;

        HubSession activeConnection = this.homeRepository.getActiveConnection();

        if (activeConnection == null) {
            unit = Unit.INSTANCE;
            return unit;
        } else {
            String authHeader = activeConnection.authorizationHeader();
            if (authHeader == null) {
                unit = Unit.INSTANCE;
                return unit;
            } else if (sceneId == null) {
                unit = Unit.INSTANCE;
                return unit;
            } else {
                activeConnection = this.homeRepository.getActiveConnection();
                if (activeConnection == null) {
                    unit = Unit.INSTANCE;
                    return unit;
                } else {
                    HubApi hubApi = activeConnection.hubApi;
                    if (hubApi == null) {
                        unit = Unit.INSTANCE;
                        return unit;
                    } else {
                        Object result = hubApi.deleteScene(authHeader, sceneId, continuation);
                        // As in createScene, COROUTINE_SUSPENDED passes through so the caller
                        // suspends, and any other hub result becomes Unit.INSTANCE.
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
                }
            }
        }
    }

    @Override
    public final void collect(CoroutineScope coroutineScope, Function1 onHomeLoaded, Function0 onDisconnected, Function1 onCallback) {
        sceneApi.collect(coroutineScope, onHomeLoaded, onDisconnected, onCallback);
    }

    /**
     * Same guard chain as deleteScene, except sceneId is not checked and goes to the hub even when
     * null.
     */
    public final Object triggerScene(String sceneId, Continuation continuation) {
        Object unit;

        HubSession activeConnection = this.homeRepository.getActiveConnection();

        if (activeConnection == null) {
            unit = Unit.INSTANCE;
            return unit;
        } else {
            String authHeader = activeConnection.authorizationHeader();
            if (authHeader == null) {
                unit = Unit.INSTANCE;
                return unit;
            } else {
                activeConnection = this.homeRepository.getActiveConnection();
                if (activeConnection == null) {
                    unit = Unit.INSTANCE;
                    return unit;
                } else {
                    HubApi hubApi = activeConnection.hubApi;
                    if (hubApi == null) {
                        unit = Unit.INSTANCE;
                        return unit;
                    } else {
                        Object result = hubApi.triggerScene(authHeader, sceneId, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
                }
            }
        }
    }

    /** The hub repository, under the name the home and socket handlers (EventDispatcher) read it by. */
    public final HubRepository getHubRepository() {
        return homeRepository;
    }
}
