// The library-copy members of SceneHub (Glide loaders, CameraX image reader, DataStore/Crashlytics/Tasks
// callbacks), kept for reference, not compiled: they override shrunk library members that the real interfaces lack.
package app.core2

import B.L_2
import E4.C_2
import E4.D_2
import E4.w_2
import F.W_2
import F.j0_2
import F.t_2
import H.M0_2
import H.g0_2
import H.h0_2
import H.m0_2
import J2.V_2
import Lh.A_2
import Li.E_2
import Li.F_2
import O5.u_2
import P5.D0_2
import P5.t6_2
import Q5.u3_2
import U3.b_2
import U3.i_2
import W.B_2

private class SceneHubLibraryCopies :
    b6.i_2,
    E4.r_2,
    E4.a_2,
    C_2,
    h0_2,
    L.c_2,
    z2.q_2,
    y4.g_2,
    I6.c_2,
    L2.d_2,
    S1.j,
    ActivityResultCallback<Any?> {

  constructor(impl: WorkDatabase_Impl) {
    this.kind = 0
    this.payload = impl
    b_2(impl, 3)
  }

  constructor(i1: Int) {
    kind = i1
    when (kind) {
      3 -> payload = B.l_2.a.b(B.n::class.java)
      7 -> {}
      10 -> {
        val m0 = m0_2.e()
        this.payload = m0
        val classKey = M.l_2.J
        val existing =
          try {
            // A missing key throws IllegalArgumentException and counts as unset.
            m0.g(classKey)
          } catch (ignored: IllegalArgumentException) {
            null
          } as Class<*>?
        if (existing != null && existing != t_2::class.java) {
          throw IllegalArgumentException("Invalid target class configuration for $this: $existing")
        }
        val options = payload as m0_2
        options.n(M.l_2.J, t_2::class.java)
        val existingWorkName =
          try {
            options.g(M.l_2.I)
          } catch (ignored: IllegalArgumentException) {
            null
          }
        // A random suffix is added only when no name exists, so an existing name is kept.
        if (existingWorkName == null) {
          val canonicalName = t_2::class.java.canonicalName
          options.n(M.l_2.I, "$canonicalName-${UUID.randomUUID()}")
        }
      }
      11 ->
        payload = if (Build.VERSION.SDK_INT >= 28) {
          N7.f_2(6)
        } else {
          u_2(6)
        }
      15 -> {
        this.payload = ByteBuffer.allocate(4)
      }
      // Starts at UnInitialized, which updateState replaces with any value.
      19 -> payload = MutableStateFlow<StoreState<*>>(UnInitialized)
      22 ->
        payload = Stack<Lh.e>()
      else ->
        payload = B.l_2.a.b(L_2::class.java)
    }
  }

  override fun I(manager: AssetManager, assetFilePath: String): com.bumptech.glide.load.data.e =
      com.bumptech.glide.load.data.j(manager, assetFilePath, 1)

  override fun V(w: w_2): E4.q_2 =
    when (kind) {
      8 -> E4.b_2(0, payload as AssetManager, this)
      else -> D_2(this)
    }

  override fun a(): Any {
    val context = ((payload as k4.d_2).X as B5.b_2).X
    return H6.h_2(context)
  }

  override fun t(uri: Uri): com.bumptech.glide.load.data.e =
      com.bumptech.glide.load.data.a_2(payload as ContentResolver, uri, 0)

  override fun b(): Int = (payload as N4.r_2).b()

  override fun c(): Int = (payload as N4.r_2).c()

  override fun close() = (payload as N4.r_2).close()

  override fun d(): Any? = (payload as V_2).d()

  override fun e(result: Any?) {
    when (kind) {
      13 -> (payload as S1.i_2).b(ArrayList(result as List<*>))
      else -> result as b0.h_2
    }
  }

  override fun onActivityResult(v1: Any?) {
    val activityResult = v1 as ActivityResult
    val u = payload as U_2
    // Results are matched to the oldest pending request. With none pending, the result is logged
    // and dropped.
    val pendingFragmentResult = u.mLaunchedFragments.pollFirst() as N_2?
    if (pendingFragmentResult == null) {
      Log.w("FragmentManager", "No IntentSenders were started for $this")
      return
    }
    val who = pendingFragmentResult.mWho
    val fragment = u.mFragmentStore.findFragmentByWho(who)
    if (fragment == null) {
      Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
    } else {
      fragment.onActivityResult(
        pendingFragmentResult.mRequestCode, activityResult.resultCode, activityResult.data
      )
    }
  }

  override fun k(f: F_2, b: L2.b_2): Any? = (payload as V_2).e(Li.i_2(f, 1))

  @Throws(IOException::class)
  override fun q(o: Any?, e: E_2, k: L2.k_2): Any {
    (payload as V_2).f(Li.D_2(e), o)
    return Unit
  }

  override fun f(i: S1.i_2): Any {
    val futureChain = payload as L.d_2
    // X must still be null here, so the result is set at most once.
    D0_2.p("The result can only set once!", futureChain.X == null)
    futureChain.X = i
    return "FutureChain[${futureChain}]"
  }

  override fun h0(t: Throwable) {
    when (kind) {
      13 -> {
        val timeoutException = t is TimeoutException
        val i = payload as S1.i_2
        // A timeout is passed on as a failure. Any other error yields an empty list.
        if (timeoutException) {
          i.d(t)
        } else {
          i.b(Collections.emptyList<Any>())
        }
      }
      else -> {
        t6_2.n("VideoEncoderSession", "VideoEncoder configuration failed.", t)
        (payload as B_2).b()
      }
    }
  }

  override fun o(): Surface = (payload as N4.r_2).o()

  override fun p(key: ByteArray, value: Any?, messageDigest: MessageDigest) {
    (value as Int?)?.also {
      messageDigest.update(key)
      // The 4-byte buffer is shared, so writes to it are serialized. Rewinding lets putInt reuse
      // bytes 0..3 instead of overflowing.
      synchronized(payload as ByteBuffer) {
        (payload as Buffer).position(0)
        messageDigest.update((payload as ByteBuffer).putInt(it).array())
      }
    }
  }

  override fun r(): Int = (payload as N4.r_2).r()

  override fun g(): W_2? = toImageProxy((payload as N4.r_2).g())

  override fun s(): W_2? = toImageProxy((payload as N4.r_2).s())

  override fun i(): Int = (payload as N4.r_2).i()

  override fun h(g: g0_2, executor: Executor) =
    (payload as N4.r_2).h(E.e(4, this, g), executor)

  override fun l(view: View): Boolean {
    val previousItem = (view as ViewPager2).currentItem - 1
    val pager = (payload as i_2).e0 as ViewPager2
    // The pager moves back one item only when u0 is set. The click is reported handled either way.
    if (pager.u0) {
      pager.c(previousItem)
    }
    return true
  }

  override fun j() = (payload as N4.r_2).j()

  /**
   * Pushes the leaves of [e1] onto the stack, merging the trees on top of the stack
   * that are shorter than the bounds in [A_2.h0].
   */
  fun appendRope(e1: Lh.e) {
    // Concatenation nodes are split into their children, left before right, so leaves are pushed
    // in order.
    if (!e1.o()) {
      if (e1 is A_2) {
        appendRope(e1.Y)
        appendRope(e1.Z)
        return
      } else {
        val type = e1.javaClass.toString()
        throw IllegalArgumentException(
          z2_2.i(
            StringBuilder(type.length + 49),
            "Has a new type of ByteString been created? Found ",
            type
          )
        )
      }
    }
    val s = e1.size()
    val lengths = A_2.h0
    // On a miss, binarySearch returns -(insertion point)-1. With bounds {1,2,3,5,8} and size 4 it
    // returns -4, so depth 2 and bound 3 ≤ 4.
    var depth = Arrays.binarySearch(lengths, s)
    if (depth < 0) {
      depth = -(depth + 1) - 1
    }
    // With the same example this is 5. The top of the stack is merged only if it is shorter than
    // this.
    val suffixLength = lengths[depth + 1]
    val stack = payload as Stack<Lh.e>
    if (!stack.isEmpty() && stack.peek().size() < suffixLength) {
      val length = lengths[depth]
      var byteString1 = stack.pop()
      // Older, shorter trees are folded into the top first. The older tree stays on the left,
      // which keeps byte order.
      while (!stack.isEmpty() && stack.peek().size() < length) {
        val byteString2 = stack.pop()
        byteString1 = A_2(byteString2, byteString1)
      }
      var byteString = A_2(byteString1, e1)
      // After appending, the merge goes on while the top is shorter than the bound above the
      // combined size.
      while (!stack.isEmpty()) {
        var newDepth = Arrays.binarySearch(A_2.h0, byteString.X)
        if (newDepth < 0) {
          newDepth = -(newDepth + 1) - 1
        }
        val newLength = A_2.h0[newDepth + 1]
        if (stack.peek().size() >= newLength) {
          break
        }
        val byteString2 = stack.pop()
        byteString = A_2(byteString2, byteString)
      }
      stack.push(byteString)
      return
    }
    stack.push(e1)
  }

  @Throws(JSONException::class)
  override fun m(o: Any?): b6.r_2 {
    o as Void?
    val controller = payload as D7.c_2
    val settingsRequest = controller.b as D7.e
    val settingsCall = controller.f as D7.a_2
    val url = settingsCall.X
    var writer: FileWriter? = null
    val settingsJson: JSONObject? =
      try {
        val queryParams = D7.a_2.c(settingsRequest)
        val request = m(url, queryParams)
        val headers = request.Z as HashMap<String, String>
        headers["User-Agent"] = "Crashlytics Android SDK/19.0.2"
        headers["X-CRASHLYTICS-DEVELOPER-TOKEN"] = "YOUR_CRASHLYTICS_DEVELOPER_TOKEN"
        D7.a_2.a(request, settingsRequest)
        val requestMessage = "Requesting settings from $url"
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
          Log.d("FirebaseCrashlytics", requestMessage, null)
        }
        val paramsMessage = "Settings query params were: $queryParams"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
          Log.v("FirebaseCrashlytics", paramsMessage, null)
        }
        settingsCall.d(request.m())
      } catch (e: IOException) {
        Log.e("FirebaseCrashlytics", "Settings request failed.", e)
        null
      }
    if (settingsJson != null) {
      val settings = (controller.c as Y7.c_2).g(settingsJson)
      val expiresAt = settings.c
      val cacheFile = controller.e as k4.c_2
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
        Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
      }
      try {
        // Expiry is written into the cached JSON so the cached copy carries it.
        settingsJson.put("expires_at", expiresAt)
        writer = FileWriter(cacheFile.X as File)
        writer.write(settingsJson.toString())
        writer.flush()
      } catch (e: Exception) {
        // A failed cache write is only logged. The loaded settings are still applied.
        Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
      } finally {
        w7.g_2.c(writer, "Failed to close settings writer.")
      }
      D7.c_2.h(settingsJson, "Loaded settings: ")
      val instanceId = settingsRequest.f
      val editor = (controller.a as Context)
        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
      editor.putString("existing_instance_identifier", instanceId)
      editor.apply()
      (controller.h as AtomicReference<Any?>).set(settings)
      ((controller.i as AtomicReference<*>).get() as b6.j).d(settings)
    }
    // Returns the same result whether or not settings were loaded.
    return u3_2.f(null)
  }

  companion object {
    @JvmStatic
    fun toImageProxy(image: W_2?): j0_2? {
      // A null image maps to null.
      if (image == null) {
        return null
      }
      val tags = M0_2.b
      return j0_2(image, Size(image.c(), image.b()), M.c_2(S.f_2(null, tags, image.N().b())))
    }

    @JvmStatic
    fun fromCharacteristics(characteristics: z.n): SceneHub {
      val sdk = Build.VERSION.SDK_INT
      var ranges: SceneHub? = null
      // Below API 33, or when no profiles are reported, the default from A.e.a is returned.
      if (sdk >= 33) {
        val profiles = characteristics.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
        if (profiles != null) {
          D0_2.p(
            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
            sdk >= 33
          )
          ranges = SceneHub(A.d_2(profiles), 1)
        }
      }
      return ranges ?: A.e.a
    }
  }

}
