package app.multi

/*
 * The names under which the recovered Thread network calls (scenes' SceneCardUtils, devices'
 * ThreadCredentialsRepository) import Play services' Thread network client. The library is not
 * served, so each name points at its stand-in in stubs/main/threadnetwork (stubs/README.md).
 */

/** The Thread network GoogleApi that the calls run on (doRead). */
typealias ThreadClient = threadnetwork.ThreadNetworkApi

/** The bound Play services client whose service the calls reach. */
typealias ThreadNetworkClient = threadnetwork.ThreadNetworkClient

/** The IThreadNetworkService binder proxy (transact). */
typealias ThreadNetworkStub = threadnetwork.ThreadNetworkServiceProxy

/** The callback binder that completes the call's task (kind 2: the credential list). */
typealias RequestCallback = threadnetwork.ThreadNetworkCallback
