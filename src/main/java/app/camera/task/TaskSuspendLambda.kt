/*
 * Runs one of several camera-related suspend actions, chosen by an integer kind and applied to a
 * single captured object that the chosen branch casts to its own type. The secondary constructors
 * fix the kind (12 for a plain suspend block, 4 for closing a b1_2), while the primary one accepts
 * any pairing. Most branches wait on a flow, job or deferred, or call into the captured object and
 * return Unit. The close path first disposes of an executor and then stops a surface manager
 * through one shared Job.
 */
package app.camera.task

import app.camera.task.m
import android.util.Log
import j0.l1_2
import j0.x0_2
import k4.oa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import l8.p0_2
import t.b1_2
import t.x1_2
import x.e2
import x.f2_2
import x.w0_2
import x.w1_2
import x.w2
import x.y1_2
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * The captured object must match the type the kind's branch casts to, otherwise invoke throws
 * ClassCastException.
 */
class TaskSuspendLambda(
    private val kind: Int,
    private val captured: Any?
) : suspend (CoroutineScope) -> Any? {

    constructor(block: suspend () -> Any?) : this(12, block)

    constructor(cameraUseCaseAdapter: b1_2) : this(4, cameraUseCaseAdapter)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                // Each of a and b has g called only when it is non-null.
                val pair = captured as m
                pair.a?.g()
                pair.b?.g()
                Unit
            }
            // If the flow emits nothing, the result falls back to the empty list.
            1 -> (captured as a5.f_2).c.c().firstOrNull()?.a() ?: emptyList<Any?>()
            2 -> {
                // Every entry in map c gets i8.b0_2.d on backend.b.e, and the result of i8.b0_2.c
                // is collected into a list presized to the entry count. That list is passed to
                // i8.b0_2.o once, after the loop.
                val cameraBackends = captured as b0.a_2
                Log.d("CXCP", "CameraBackends#shutdown")
                val backends = cameraBackends.c
                val shutdowns = ArrayList<Any?>(backends.size)
                for (entry in backends.entries) {
                    val backend = entry.value as x.h0_2
                    Log.d("CXCP", "Camera2Backend#shutdownAsync")
                    i8.b0_2.d(backend.b.e)
                    shutdowns.add(i8.b0_2.c(backend.a.a, null, null, a5.d_2(backend, null, 13, false), 3))
                }
                i8.b0_2.o(shutdowns)
                Unit
            }
            3 -> {
                (captured as a3.e_2).collect()
                Unit
            }
            4 -> invokeClose()
            5 -> {
                val surfaces = captured as List<x0_2>
                // Each surface maps through o0.f_2.d of its c(), and a copy of those results goes
                // to o0.i_2, whose result k4.c0_2.a turns into the return value.
                val futures = surfaces.map { o0.f_2.d(it.c()) }
                k4.c0_2.a(o0.i_2(ArrayList(futures), false, oa.a()))
            }
            6 -> {
                val session = captured as x.a_2
                // Suspends until u emits a value matching the predicate, so d.b() runs only after
                // that. If the flow ends without a match, first throws NoSuchElementException.
                session.a.u.first(p0_2(2, null, 2))
                session.d.b()
                Unit
            }
            7 -> {
                val camera = captured as w0_2
                camera.h0.collect(l8.x_2(3, camera))
                Unit
            }
            // Waits for job h to finish, then pauses a further two seconds.
            8 -> {
                (captured as e2).h.join()
                delay(2000L)
                Unit
            }
            9 -> {
                val camera = captured as x.i_2
                // A y1_2 state returns w2 holding the camera. An x1_2 or w1_2 state calls
                // camera.a() first and returns w2 built from that state's a or i.
                val cameraState = camera.u.first(p0_2(2, null, 4))
                when (cameraState) {
                    is y1_2 -> w2(camera, null, 2)
                    is x.x1_2 -> {
                        camera.a()
                        w2(null, cameraState.a, 1)
                    }
                    is w1_2 -> {
                        camera.a()
                        w2(null, cameraState.i, 1)
                    }
                    is f2_2 -> {
                        camera.a()
                        // The f2_2 case still calls camera.a() before throwing
                        // IllegalStateException.
                        error("Unexpected CameraState: $cameraState")
                    }
                }
            }
            10 -> {
                j0.l_2.a(captured as j0.l_2)
                Unit
            }
            11 -> {
                // coroutineScope returns only after the block and every child it launches have
                // completed.
                coroutineScope(a5.d_2(captured as f3.h, null, 16))
                Unit
            }
            12 -> (captured as suspend () -> Any?)()
            // join waits for completion but does not rethrow the deferred's failure, so this
            // returns Unit.
            13 -> (captured as Deferred<*>).join()
            else -> {
                // For any other kind, waits one second and then releases only if c is false and b
                // is zero. For example, b == 1 returns early with nothing released.
                delay(1000L)
                val pending = captured as l1_2
                synchronized(pending.a) {
                    // Nothing to release if already released or still in use.
                    if (pending.c || pending.b != 0) {
                        return Unit
                    }
                    // Setting c inside the same lock makes a later run see c true and return.
                    pending.f = null
                    pending.c = true
                }
                (pending.e as o.i0_2).a()
                Unit
            }
        }
    }

    /**
     * When threads.e.a() is false, the executor step is skipped. An unrecognised executor type
     * calls v5.b_2.b() and returns null without stopping the surface manager.
     */
    private suspend fun invokeClose(): Any? {
        val cameraUseCaseAdapter = captured as b1_2
        if (k4.h0_2.e("CXCP")) {
            Log.d("CXCP", "Closing " + cameraUseCaseAdapter)
        }
        val threads = cameraUseCaseAdapter.a
        if (threads.e.a()) {
            when (val service: Any? = threads.a()) {
                is AutoCloseable -> service.close()
                is ExecutorService -> {
                    // The common pool is left running, since only other executor services are shut
                    // down here.
                    if (service !== ForkJoinPool.commonPool()) {
                        // Shut down and wait for termination, restoring the interrupt flag afterwards.
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    // Waits in one-day steps until terminated. Only the first
                                    // interrupt escalates to shutdownNow.
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
                else -> {
                    v5.b_2.b()
                    return null
                }
            }
        }
        val surfaceManager = cameraUseCaseAdapter.i.value as x1_2
        // Under lock e, the first close cancels f, calls c.a(), clears h and stores a new Job in i
        // before calling e(). Later closes reuse the stored Job.
        val stopping = synchronized(surfaceManager.e) {
            val current = surfaceManager.i
            if (current == null) {
                surfaceManager.f?.cancel(null)
                surfaceManager.c.a()
                surfaceManager.h = null
                val created = Job()
                surfaceManager.i = created
                surfaceManager.e()
                created
            } else {
                if (k4.h0_2.i()) {
                    Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                }
                current
            }
        }
        // Joining after the lock is released lets concurrent closers enter the block and wait on
        // the same Job.
        stopping.join()
        return Unit
    }
}
