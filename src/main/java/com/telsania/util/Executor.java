/*
 * Runs one worker thread that waits until a caller gets the handle from acquires() and runs it,
 * then calls onActive and passes its result to onFinish before waiting again; interrupting the
 * waiting thread calls onClose and ends it.
 */
package com.telsania.util;

public abstract class Executor<T> implements Runnable {

  private final Object LOCK;
  private final Resumable RESUMABLE;
  private boolean acquired;
  /**
   * Null until the worker first reaches its wait, so acquires returns null before then and the
   * first pass skips onFinish.
   */
  private Boolean active;

  protected Executor() {
    LOCK = new Object();
    RESUMABLE = () -> {
      synchronized (this) {
        synchronized (LOCK) {
          LOCK.notify();
        }
      }
    };
    new Thread(this).start();
  }

  @Override
  public final void run() {
    T out = null;
    while (true) {
      synchronized (LOCK) {
        if (null != active)
          onFinish(out);
        active = acquired = false;
        try {
          LOCK.wait();
        } catch (InterruptedException e) {
          onClose();
          return;
        }
        // Turns false into true, so acquires hands out no handle until the next wait.
        active = !active;
      }
      out = onActive();
    }
  }

  protected Resumable acquires() {
    synchronized (RESUMABLE) {
      if (!acquired) {
        boolean idle;
        synchronized (LOCK) {
          idle = null != active && !active;
        }
        if (idle) {
          acquired = !acquired;
          return RESUMABLE;
        }
      }
      return null;
    }
  }

  protected abstract T onActive();

  protected abstract void onFinish(T out);

  protected abstract void onClose();
}
