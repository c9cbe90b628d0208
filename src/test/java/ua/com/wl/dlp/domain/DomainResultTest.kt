package ua.com.wl.dlp.domain

import android.app.Application
import app.events.flow.EventSharedFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import ua.com.wl.presentation.screens.onMainLooper
import kotlinx.coroutines.withTimeout
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** The domain layer: how Result carries and maps failures, and how interactor events reach collectors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DomainResultTest {

    private val down = IOException("network down")

    @Test
    fun failuresAreCaughtAndPassedThrough() = onMainLooper {
        val mapped = Result.Success(1).map { throw down }
        assertSame(down, (mapped as Result.Failure).throwable)

        // A failure passes every later step unchanged, and no success action runs for it.
        var ran = false
        val chained = mapped.sMap { ran = true }.sFlatMap { Result.Success(2) }.onSuccess { ran = true }
        assertSame(down, (chained as Result.Failure).throwable)
        assertTrue(!ran)

        // A throwing success action turns a Success into a Failure.
        assertTrue(Result.Success(1).sOnSuccess { throw down } is Result.Failure)
        assertEquals(null, mapped.getOrNull())
    }

    @Test
    fun zipAndRecover() = onMainLooper {
        val zipped = Result.Success(2).sZipWith(Result.Success(3)) { a, b -> a * b }
        assertEquals(6, zipped.getOrThrow())
        val failed = Result.Success(2).sZipWith(Result.Failure(down)) { a: Int, b: Int -> a + b }
        assertSame(down, (failed as Result.Failure).throwable)

        val recovered = Result.Failure(down).sRecoverOnFailure<Int, Int> { -1 }
        assertEquals(-1, recovered.getOrThrow())

        // A success holding null (an empty response body) is read back as null.
        assertEquals(null, Result.Success<String?>(null).sRecoverOnFailure<String?, String?> { "x" }.getOrThrow())
    }

    @Test
    fun eventsReachCollectorsOnly() = onMainLooper {
        val events = EventSharedFlow<String>()
        events.tryEmit("before anyone listens")
        val received = async(start = CoroutineStart.UNDISPATCHED) { events.asFlow().first() }
        events.tryEmit("session ended")
        assertEquals("session ended", received.await())

        // The events center re-publishes what an interactor emits once it has subscribed to it.
        val center = EventsCenter<String>()
        val published = async(start = CoroutineStart.UNDISPATCHED) { center.events.first() }
        center.interceptFromConsumer(events)
        withTimeout(5_000) { events.buffer.subscriptionCount.first { it > 0 } }
        events.tryEmit("signed out")
        assertEquals("signed out", withTimeout(5_000) { published.await() })
        center.cancelScope()
    }
}
