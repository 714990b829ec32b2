/*
 * Wraps one payload in a general holder: the integer kind tag records which constructor built it,
 * and each method casts value back to the type it expects. A method therefore works only on a
 * holder of the matching kind, such as a DataRepository for the fetch methods, a
 * CreateEditRepository for saveRoom, or the consent map for the consent methods. For the consent
 * map, toString and parseStates form a round trip: toString writes a '1' marker followed by one
 * code character per consent type, and parseStates rebuilds a kind-0 holder from that text.
 */
package app.device

import appcontext.AppBinding
import app.ui2.ComposeUtils2
import data.DataRepository
import featureflags.FeatureFlagRepository
import flowbuilder.BlockFlow
import globaluser.GlobalUserFlowBlock
import globaluser.GlobalUserRepository
import repositories.RepositoryBundle
import roomedit.CreateEditRepository
import userflow.UserFlowBlock

import android.content.ClipData
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.behavior.SwipeDismissBehavior
import com.selravik.system2.IkeaApplication
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.integration.UserRepository

import java.io.IOException
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.TimeoutException

open class AdapterHolder {

  /**
   * Tag set by each constructor, for example 3 for a DataRepository, 17 for a GlobalUserRepository
   * and 28 for ContentInfo; createFlow and toString branch on it.
   */
  @JvmField val kind: Int
  @JvmField var value: Any? = null

  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  constructor(value: Any?, kind: Int) {
    this.kind = kind
    this.value = value
  }

  constructor(repository: DataRepository) {
    kind = 3
    value = repository
  }

  constructor(userRepository: UserRepository) {
    kind = 18
    value = userRepository
  }

  /**
   * Kind 26 keeps value null, and every other kind gets an empty consent map, so AdapterHolder(0)
   * is a kind-0 holder whose toString reports UNSET for every type.
   */
  constructor(kind: Int) {
    this.kind = kind
    value = when (kind) {
      26 -> null
      else -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
    }
  }

  constructor(createEditRepository: CreateEditRepository) {
    kind = 15
    value = createEditRepository
  }

  /**
   * The entries are copied into a fresh EnumMap, so later setStatus calls never write into the
   * caller's map.
   */
  constructor(map: EnumMap<ConsentType, ConsentSource>) {
    kind = 0
    val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
    value = copy
    copy.putAll(map)
  }

  constructor(featureFlagRepository: FeatureFlagRepository) {
    kind = 12
    value = featureFlagRepository
  }

  constructor(layout: ConstraintLayout, view: RecyclerView) {
    kind = 10
    value = view
  }

  constructor(globalUserRepository: GlobalUserRepository) {
    kind = 17
    value = globalUserRepository
  }

  constructor(info: ContentInfo) {
    kind = 28
    value = info
  }

  @JvmName("fetchData")
  suspend fun fetchData(): Result<Any?> {
    // The cast throws ClassCastException unless value holds a DataRepository, as set by the kind-3
    // constructor.
    return (value as DataRepository).fetchData()
  }

  @JvmName("fetchAll")
  suspend fun fetchAll(): Result<Any?> {
    return (value as DataRepository).fetchAll()
  }

  fun createRepositories(): RepositoryBundle {
    val appBinding = AppBinding(value as IkeaApplication, 0)
    return RepositoryBundle(
      ParamProvider(16),
      appBinding,
      ServiceProvider(16),
      DeviceProvider(16),
      SourceProvider(16),
      DeviceUtils2(16),
      ConfigProvider(17),
      ParamProvider(17),
      ServiceProvider(17),
      DeviceProvider(17)
    )
  }

  suspend fun saveRoom(room: RoomDTO) {
    val repository = value as CreateEditRepository
    // With no current state nothing is emitted; otherwise the same state object gets the new room
    // and is pushed to subscribers.
    val state = repository.currentState()
    if (state != null) {
      state.room = room
      repository.state.emit(state)
    }
  }

  fun createFlow(): BlockFlow {
    // Only kind 17 wraps its GlobalUserRepository; any other kind hands this holder itself to a
    // UserFlowBlock.
    when (kind) {
      17 -> {
        return BlockFlow(GlobalUserFlowBlock(value as GlobalUserRepository, null))
      }
      else -> {
        return BlockFlow(UserFlowBlock(this, null))
      }
    }
  }

  fun setStatusFromCode(type: ConsentType, code: Int) {
    val value = (value as EnumMap<ConsentType, ConsentSource>)
    // Codes -20 and 0 both map to API, and any unlisted code such as 10 records UNSET instead of
    // keeping the previous entry.
    when (code) {
      -30 -> value[type] = ConsentSource.TCF
      -20 -> value[type] = ConsentSource.API
      -10 -> value[type] = ConsentSource.MANIFEST
      0 -> value[type] = ConsentSource.API
      30 -> value[type] = ConsentSource.INITIALIZATION
      else -> value[type] = ConsentSource.UNSET
    }
  }

  fun setStatus(type: ConsentType, source: ConsentSource) {
    (value as EnumMap<ConsentType, ConsentSource>)[type] = source
  }

  override fun toString(): String {
    when (kind) {
      0 -> {
        // Types are walked in enum order and a missing entry is written as UNSET's code, so
        // exactly one character per type follows the '1'.
        return "1" + ConsentType.values()
          .map { (value as EnumMap<ConsentType, ConsentSource>)[it] ?: ConsentSource.UNSET }
          .fold(StringBuilder()) { acc, item -> acc.append(item.code) }
          .toString()
      }
      28 -> {
        return "ContentInfoCompat{" + value + "}"
      }
      else -> {
        return super.toString()
      }
    }
  }

  companion object {
    @JvmStatic
    fun parseStates(str: String): AdapterHolder {
      val states = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
      // The text must start with '1' and be longer than the number of types: with four types,
      // "1abcd" passes, while "1abc" fails and yields the all-UNSET holder. Characters past the
      // last type are ignored, and a character matching no ConsentSource code becomes UNSET.
      if (str.length > ConsentType.values().size && str[0] == '1') {
        var index = 1
        for (type in ConsentType.values()) {
          val charType = str[index]
          val status = ConsentSource.values().firstOrNull { it.code == charType } ?: ConsentSource.UNSET
          states[type] = status
          index++
        }
        return AdapterHolder(states)
      }
      return AdapterHolder(0)
    }
  }

}

/** The create/edit flow's state stream (EditStateHolder.stateFlow), which saveRoom emits the changed state to. */
@Suppress("UNCHECKED_CAST")
private val CreateEditRepository.state: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
  get() = stateFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
