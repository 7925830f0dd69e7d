/*
 * Checks the Executor lifecycle: acquires hands out a Resumable once, resuming it runs onActive,
 * onFinish gets its result, and onClose follows. The done queue records each callback's output in
 * order.
 */
package com.telsania.util;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import org.junit.Test;

public class ExecutorTest {
  @Test(timeout = 5000)
  public void resumesOnceThenCloses() throws Exception {
    BlockingQueue<String> done = new LinkedBlockingQueue<>();
    Executor<String> executor = new Executor<String>() {
      protected String onActive() {
        synchronized (done) { return "out"; }
      }

      protected void onFinish(String out) {
        done.add(out);
        Thread.currentThread().interrupt();
      }

      protected void onClose() {
        done.add("closed");
      }
    };
    Resumable resumable;
    while ((resumable = executor.acquires()) == null)
      Thread.yield();
    assertNull(executor.acquires());
    // Holding done's monitor keeps onActive from returning, so acquires is rechecked after resume
    // but before the work finishes.
    synchronized (done) {
      resumable.resume();
      assertNull(executor.acquires());
    }
    assertEquals("out", done.take());
    assertEquals("closed", done.take());
  }
}
