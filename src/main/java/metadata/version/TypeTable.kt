/*
 * Holds the types of a protobuf type table as a list, read by index through get. The table-based
 * constructor keeps the list unchanged unless firstNullable is set.
 */
package metadata.version

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as ProtoType
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeTable as ProtoTypeTable

public class TypeTable {
    public val types: List<ProtoType>

    public constructor(typeTable: ProtoTypeTable) {
        types = run {
            val originalTypes = typeTable.typeList
            if (!typeTable.hasFirstNullable()) {
                return@run originalTypes
            }

            // Types from the first nullable index onwards are marked nullable
            val firstNullable = typeTable.firstNullable
            // With five types and firstNullable 3, indices 3 and 4 become nullable copies, while 0
            // to 2 stay as they are.
            originalTypes.mapIndexed { i, type ->
                if (i >= firstNullable) {
                    type.toBuilder().setNullable(true).build()
                } else {
                    type
                }
            }
        }
    }

    public constructor(types: List<ProtoType>) {
        this.types = types
    }

    public fun get(index: Int): ProtoType {
        return types[index]
    }
}
