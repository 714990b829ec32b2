/*
 * Forwards each observed value by kind: 0 sets a Compose MutableState, 1 calls send on the target
 * cast through DevicesViewModel to MusicPlayerMappings, 2 calls j on an i_2, and any other kind
 * passes it to a ValueSink's accept.
 */
package observer;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.Observer;
import androidx.lifecycle.i_2;

import coroutines.channels.DevicesViewModel;
import coroutines.channels.MusicPlayerMappings;

import util.ValueSink;

public final class ObserverAdapter implements Observer {
    public final Object target;
    public final int kind;

    public ObserverAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast runs on each change, so a target of the wrong class for its kind throws
        // ClassCastException only when a value arrives.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(o);
                return;
            case 1:
                ((MusicPlayerMappings) (DevicesViewModel) target).send(o);
                return;
            case 2:
                ((i_2) target).j(o);
                return;
            default:
                ((ValueSink) target).accept(o);
                return;
        }
    }
}
