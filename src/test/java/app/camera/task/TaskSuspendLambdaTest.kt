/*
 * Checks each kind of TaskSuspendLambda by calling it as a suspend function on the runTest scope,
 * with a captured value for each kind. The helper go builds the lambda from a kind and a captured
 * value and invokes it on the current scope, while camera and adapter build the objects several
 * kinds need. runTest's virtual clock lets the kinds that wait be checked through currentTime
 * without real delays.
 */
package app.camera.task

import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.test.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import java.util.concurrent.ForkJoinPool

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TaskSuspendLambdaTest {
    private suspend fun CoroutineScope.go(kind: Int, captured: Any?) = TaskSuspendLambda(kind, captured)(this)

    /**
     * The disconnects array defaults to a fresh counter when the test doesn't read it; a() bumps
     * its one slot.
     */
    private fun camera(states: Flow<x.i_2.State>, disconnects: IntArray = IntArray(1)) = object : x.i_2 {
        override val u = states
        override fun a() { disconnects[0]++ }
    }

    /**
     * closes counts runs of the close block held by the lazily built t.x1_2, and lazyOf wraps the
     * executor as already initialized.
     */
    private fun adapter(executor: Any?, closes: IntArray) =
        t.b1_2(lazyOf(executor), lazy { t.x1_2({ closes[0]++ }, Job(), "session") })

    @Test fun kind0RunsTheSetParts() = runTest {
        val ran = mutableListOf<String>()
        // With the second block null only the first runs; with both, a runs and then b.
        go(0, m({ ran += "a" }, null))
        go(0, m({ ran += "a" }, { ran += "b" }))
        assertEquals(listOf("a", "a", "b"), ran)
    }

    @Test fun kind1GivesTheFirstIdsOrTheEmptyList() = runTest {
        // Only the first emitted list comes back, and an empty flow yields the emptyList instance
        // itself, which is checked by identity.
        assertEquals(listOf("0"), go(1, a5.f_2 { flowOf(a5.f_2.Ids { listOf("0") }, a5.f_2.Ids { listOf("1") }) }))
        assertSame(emptyList<Any?>(), go(1, a5.f_2 { emptyFlow() }))
    }

    @Test fun kind2CancelsEveryBackendAndWaits() = runTest {
        val stopped = mutableListOf<String>()
        // Each backend wraps a job that waits until cancelled and records its id in finally.
        val backends = listOf("0", "1").associateWith { id ->
            x.h0_2(this, launch { try { awaitCancellation() } finally { stopped += id } })
        }
        // runCurrent starts both jobs so they are suspended inside try; a job cancelled before it
        // starts never runs its body, so finally would record nothing.
        runCurrent()
        go(2, b0.a_2(backends))
        // Both ids are recorded by the time go returns, so kind 2 waits for the cancelled jobs to
        // end.
        assertEquals(listOf("0", "1"), stopped)
    }

    @Test fun kind3CollectsTheFlow() = runTest {
        var seen = 0
        // seen only increases after emit returns, so 1 shows the flow was collected to its end.
        go(3, a3.e_2 { emit(1); seen++ })
        assertEquals(1, seen)
    }

    @Test fun kind4ShutsTheExecutorDownAndStopsOnce() = runTest {
        val executor = Executors.newSingleThreadExecutor()
        // This task blocks the only worker for a minute unless interrupted, so the executor can
        // terminate only if shutdown interrupts it.
        executor.execute { try { Thread.sleep(60_000) } catch (e: InterruptedException) {} }
        val closes = IntArray(1)
        val adapter = adapter(executor, closes)
        // The test thread is interrupted first; the lambda must still return Unit, and
        // Thread.interrupted then finds the flag still set and clears it.
        Thread.currentThread().interrupt()
        assertEquals(Unit, TaskSuspendLambda(adapter)(this))
        assertTrue(Thread.interrupted())
        assertTrue(executor.isTerminated)
        val manager = adapter.i.value
        val stopping = manager.i
        // After closing, the manager's stopping job is done, f is cancelled and h is cleared.
        assertTrue(stopping.isCompleted && manager.f.isCancelled && manager.h == null)
        // A second close shares the stopping job.
        TaskSuspendLambda(adapter)(this)
        assertSame(stopping, manager.i)
        // The close block ran once across both calls.
        assertEquals(1, closes[0])
    }

    @Test fun kind4LeavesTheCommonPoolAndOtherServiceTypesReturnNull() = runTest {
        val closes = IntArray(1)
        // The common pool gives Unit and a non-executor gives null, and the two adapters together
        // run their close blocks only once.
        assertEquals(Unit, TaskSuspendLambda(adapter(ForkJoinPool.commonPool(), closes))(this))
        assertNull(TaskSuspendLambda(adapter("not an executor", closes))(this))
        assertEquals(1, closes[0])
    }

    @Test fun kind5WaitsForEverySurface() = runTest {
        val surfaces = listOf(j0.x0_2(), j0.x0_2())
        val done = async { go(5, surfaces) }
        // Completing one surface isn't enough; done finishes only after both and gives their two
        // null results.
        surfaces[0].c().complete(null)
        runCurrent()
        assertFalse(done.isCompleted)
        surfaces[1].c().complete(null)
        assertEquals(listOf(null, null), done.await())
    }

    @Test fun kind6WaitsForTheClosedStateThenFinishes() = runTest {
        val states = MutableStateFlow<x.i_2.State>(x.f2_2())
        var finished = false
        // finished stays false while the state is x.f2_2 and becomes true once x.w1_2 is set.
        val done = async { go(6, x.a_2(camera(states)) { finished = true }) }
        runCurrent()
        assertFalse(finished)
        states.value = x.w1_2(null)
        done.await()
        assertTrue(finished)
    }

    @Test fun kind7CollectsTheCamerasFlow() = runTest {
        val camera = x.w0_2(flowOf("opening", "open"))
        go(7, camera)
        // The last emitted value, open, ends up in camera.i0.
        assertEquals("open", camera.i0)
    }

    @Test fun kind8JoinsThenWaitsTwoSeconds() = runTest {
        val job = launch { delay(500) }
        go(8, x.e2(job))
        // 500 ms joining the job plus 2000 ms more gives a virtual time of 2500.
        assertEquals(2500, currentTime)
    }

    @Test fun kind9MapsTheFirstStatePastUnopened() = runTest {
        val disconnects = IntArray(1)
        // x.f2_2 is skipped and the next state decides: an open state keeps the camera in a with
        // no disconnect, while x.x1_2(3) and x.w1_2(4) give a null a, their number in b and one
        // disconnect each, two in total.
        val open = camera(flowOf(x.f2_2(), x.y1_2()), disconnects)
        val opened = go(9, open) as x.w2
        assertSame(open, opened.a)
        assertEquals(0, disconnects[0])
        val closing = go(9, camera(flowOf(x.f2_2(), x.x1_2(3)), disconnects)) as x.w2
        val closed = go(9, camera(flowOf(x.w1_2(4)), disconnects)) as x.w2
        assertEquals(listOf(null, 3, null, 4), listOf(closing.a, closing.b, closed.a, closed.b))
        assertEquals(2, disconnects[0])
    }

    @Test fun kind10HandsOn() = runTest {
        var ran = false
        // Kind 10 is expected to call h on the j0.l_2.
        go(10, object : j0.l_2(null) { override fun h(): r4.j_2? { ran = true; return null } })
        assertTrue(ran)
    }

    @Test fun kind11RunsTheBlockInAScope() = runTest {
        var scope: CoroutineScope? = null
        // The block runs with a receiver scope that isn't the test's own.
        go(11, f3.h { scope = this })
        assertNotNull(scope)
        assertNotSame(this, scope)
    }

    @Test fun kind12RunsTheBlock() = runTest {
        // The one-argument constructor takes the block itself, and its result 5 comes back.
        assertEquals(5, TaskSuspendLambda { 5 }(this))
    }

    @Test fun kind13JoinsTheDeferred() = runTest {
        val deferred = async { delay(100); 1 }
        go(13, deferred)
        // go returns only after the 100 ms deferred has finished.
        assertTrue(deferred.isCompleted)
    }

    @Test fun otherKindsReleaseAfterASecondUnlessReleasedOrInUse() = runTest {
        var releases = 0
        // An item with pending job f: kind 14 waits 1000 ms, releases it, sets c and clears f.
        val pending = j0.l1_2(o.i0_2 { releases++ }).apply { f = "release job" }
        go(14, pending)
        assertEquals(1000, currentTime)
        assertTrue(pending.c && pending.f == null)
        // A second run on the released item releases nothing, since releases is still 1 at the
        // end.
        go(14, pending)
        // An item still in use is kept.
        val inUse = j0.l1_2(o.i0_2 { releases++ }).apply { b = 1 }
        // b set to 1 marks the item in use; kind 99 takes the same path but leaves it unreleased.
        go(99, inUse)
        assertFalse(inUse.c)
        assertEquals(1, releases)
    }
}
