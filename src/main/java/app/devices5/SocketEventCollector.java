/*
 * Contract for collecting within a given CoroutineScope and reporting through three callbacks: one
 * taking a LegacyHomeDTO, one with no arguments and one taking a SocketEvent.
 */
package app.devices5;

import com.selravik.system2.data.model.dto.home.LegacyHomeDTO;
import com.selravik.system2.data.model.socket.SocketEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public interface SocketEventCollector {

    void collect(CoroutineScope scope, Function1<? super LegacyHomeDTO, Unit> onMessage, Function0<Unit> onComplete, Function1<? super SocketEvent, Unit> onError);
}
