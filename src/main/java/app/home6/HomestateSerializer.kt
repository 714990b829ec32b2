package app.home6

import J2.V_2
import J2.b_2
import com.google.protobuf.P_2
import com.selravik.system2.datastore.Homestate
import java.io.InputStream
import java.io.OutputStream

object HomestateSerializer : V_2<Homestate> {
    override fun d(): Homestate = Homestate.getDefaultInstance()

    /**
     * A parse failure is rethrown as b_2, and other stream errors propagate unchanged.
     */
    override fun e(input: InputStream): Homestate {
        try {
            return Homestate.parseFrom(input)
        } catch (exception: P_2) {
            throw b_2("Cannot read proto.", exception)
        }
    }

    override fun f(output: OutputStream, t: Homestate) {
        t.writeTo(output)
    }
}
