// The library-copy members of DashboardAction (app.ui.compose), kept for reference, not compiled: a copy of
// kotlin-reflect's lazily built types and resolved member lists (opcodes 18 and 19, the constructor that stores a
// source factory) under invented names; no app file constructs them.
package app.ui.compose

import app.core2.DashboardSourceFactory
import app.core2.DeviceListSource
import app.core2.TypeSource
import app.types.HomeContext
import app.types.LazyDefaults
import app.types.LazyFactory
import app.state.ResultState
import app.locks.LockModes
import app.scopes.LazyScope
import app.collections.CompactList
import java.util.Collections

private class DashboardActionLibraryCopies {
  private val opcode: Int
  private val payload: Any?
  private val target: Any?

  // The constructor of opcodes 18 and 19.
  /**
   * The argument order differs from the primary constructor: tag becomes opcode and factory is
   * stored as payload.
   */
  constructor(factory: DashboardSourceFactory, target: Any?, tag: Int) {
    this.opcode = tag
    this.payload = factory
    this.target = target
  }

  // The branches of invoke's `when (opcode)` that built opcodes 18 and 19.
  fun invoke(): Any? {
    when (opcode) {
        18 -> {
            val attributes = LazyDefaults.EMPTY
            val key = (payload as TypeSource).typeKey()
            val arguments = Collections.emptyList<Nothing>()
            // Opcodes 18 and 19 return a built value instead of Unit, so callers that use the
            // result get different types depending on opcode.
            val provider = ResultState(this, 1)
            val locks = LockModes.NO_LOCKS
            return LazyFactory.create(LazyScope(locks, provider), attributes, key, arguments, false)
        }
        19 -> {
            val results = CompactList<Any?>()
            // Entries are resolved in source order against the HomeContext held in target. An
            // empty source gives an empty list.
            for (member in (payload as DeviceListSource).entries()) {
                results.add(member.resolve(target as HomeContext))
            }
            return results
        }
    }
  }
}
