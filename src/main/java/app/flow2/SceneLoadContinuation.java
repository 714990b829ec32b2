/*
 * Continuation for PlaylistReassigner.reassignPlaylist: invokeSuspend stores the resumed value in
 * result, sets the top bit of label while keeping its low bits, and calls reassignPlaylist again.
 * The scene, audio source and generic slot fields are public and mutable, and invokeSuspend leaves
 * them as they are.
 */
package app.flow2;

import com.selravik.system2.data.model.dto.scene.SceneDTO;
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource;

import java.io.Serializable;

import app.ui.compose5.ResultUtils;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SceneLoadContinuation extends ContinuationImpl {

    public Object savedFirst;
    public int label;
    public final PlaylistReassigner reassigner;
    public Object savedSecond;
    public Object savedThird;
    public SceneDTO scene;
    public Object result;
    public Serializable savedSerializable;
    public Serializable savedOtherSerializable;
    public AudioSource audioSource;
    public Object savedFourth;
    public Object savedFifth;

    public SceneLoadContinuation(PlaylistReassigner playlistreassigner, ContinuationImpl continuation) {
        super(continuation);
        reassigner = playlistreassigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // All five leading arguments are null, and this continuation is the only non-null argument
        // passed.
        obj = reassigner.reassignPlaylist(null, null, null, null, null, this);
        // COROUTINE_SUSPENDED is returned as it is; a completed value goes through
        // ResultUtils.box, the same handling PagerContinuation and RepositoryContinuation use.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }
}
