/*
 * Suspend lambda that splits each scene list it receives by scene type and stores the parts on the
 * scene repository. The full list goes to sceneList, user and wake-up scenes together to
 * sceneState, custom scenes to commandList and playlist scenes to actionList; scenes of any other
 * type appear only in sceneList. create binds a fresh instance to the same repository with the
 * list in L$0, and invoke runs it once.
 */
package app.devices5;

import kotlin.ResultKt;

import com.selravik.system2.data.model.dto.scene.SceneDTO;
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;

public final class SceneGroupingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SceneRepository this$0;

    public SceneGroupingCollector(SceneRepository sceneRepository, Continuation continuation) {
        super(2, continuation);
        this$0 = sceneRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SceneGroupingCollector sceneGroupingCollector = new SceneGroupingCollector(this$0, continuation);
        sceneGroupingCollector.L$0 = value;
        return sceneGroupingCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SceneGroupingCollector sceneGroupingCollector = (SceneGroupingCollector) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sceneGroupingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final List list = (List) this.L$0;
        // Group the scenes by their type
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Object next : (Iterable) list) {
            final SceneTypeDTO type = ((SceneDTO) next).getType();
            // A type seen for the first time gets a new list; the map keeps first-seen type order
            // and each scene's position within its type.
            Object group = linkedHashMap.get(type);
            if (group == null) {
                group = new ArrayList<>();
                linkedHashMap.put(type, group);
            }
            ((List) group).add(next);
        }
        SceneRepository sceneRepository = this$0;
        sceneRepository.sceneList = list;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A type with no scenes yields the shared empty list rather than null.
        Collection userScenes = (Collection) linkedHashMap.getOrDefault(SceneTypeDTO.USER_SCENE, emptyList);
        // User scenes come first, then wake-up scenes: for [u1, c1, w1, u2] sceneState is [u1, u2,
        // w1], commandList is [c1] and actionList is empty.
        sceneRepository.sceneState = kotlin.collections.CollectionsKt.plus(userScenes, (Iterable) linkedHashMap.getOrDefault(SceneTypeDTO.WAKE_UP_SCENE, emptyList));
        List customScenes = (List) linkedHashMap.getOrDefault(SceneTypeDTO.CUSTOM_SCENE, emptyList);
        sceneRepository.actionList = (List) linkedHashMap.getOrDefault(SceneTypeDTO.PLAYLIST_SCENE, emptyList);
        sceneRepository.commandList = customScenes;
        return Unit.INSTANCE;
    }
}
