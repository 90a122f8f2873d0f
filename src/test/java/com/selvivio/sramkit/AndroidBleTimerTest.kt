/*
 * Checks AndroidBleTimer on Robolectric's main looper: each test starts a timer with an interval
 * in seconds, advances the clock with idleFor and counts onTimeout calls in timeouts.
 */
package com.selvivio.sramkit

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AndroidBleTimerTest {
    private var timeouts = 0
    private val listener = object : BleTimerListener() {
        override fun onTimeout(timer: BleTimer) {
            timeouts++
        }
    }

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun oneShotFiresOnceAfterTheIntervalInSeconds() {
        // 1.5 s is 1500 ms, so nothing fires at 1499 ms and one timeout fires at the next
        // millisecond. A one-shot timer then adds none in the following 5000 ms.
        AndroidBleTimer().start(1.5f, false, listener)
        idleFor(1499)
        assertEquals(0, timeouts)
        idleFor(1)
        assertEquals(1, timeouts)
        idleFor(5000)
        assertEquals(1, timeouts)
    }

    @Test
    fun repeatingFiresEachPeriodUntilStopped() {
        val timer = AndroidBleTimer()
        timer.start(0.25f, true, listener)
        idleFor(1000)
        // A 0.25 s period over 1000 ms fires at 250, 500, 750 and 1000 ms, which gives 4.
        assertEquals(4, timeouts)
        timer.stop()
        idleFor(1000)
        assertEquals(4, timeouts)
    }

    @Test
    fun aRepeatingTimerStoppedInItsOwnTimeoutFiresNoMore() {
        AndroidBleTimer().start(0.25f, true, object : BleTimerListener() {
            override fun onTimeout(timer: BleTimer) {
                timeouts++
                timer.stop()
            }
        })
        idleFor(1000)
        assertEquals(1, timeouts)
    }
}
