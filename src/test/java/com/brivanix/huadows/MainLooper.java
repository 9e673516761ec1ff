/*
 * A test helper that alternates running the main looper's due tasks with short real-time sleeps,
 * so results that background threads post to the UI thread get delivered.
 */
package com.brivanix.huadows;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets the main looper run what worker threads post to it. */
final class MainLooper {
    private MainLooper() {}

    /** Runs the main looper's due tasks until done holds, for at most 20 s of real time. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            // idle() runs only tasks that are already due. The sleep below gives worker threads
            // real time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(100);
        }
        // Reached after 200 rounds of 100 ms, about 20 s, without the condition ever holding.
        throw new AssertionError("timed out");
    }
}
