package com.telsania.util;

public abstract class Executor<T> implements Runnable {

  private final Object LOCK;
  private final Resumable R;
  private boolean resist;
  private Boolean active;

  protected Executor() {
    LOCK = new Object();
    R = () -> {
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
        active = resist = false;
        try {
          LOCK.wait();
        } catch (InterruptedException e) {
          onClose();
          return;
        }
        active = !active;
      }
      out = onActive();
    }
  }

  protected Resumable acquires() {
    synchronized (R) {
      if (!resist) {
        boolean deactived;
        synchronized (LOCK) {
          deactived = null != active && !active;
        }
        if (deactived) {
          resist = !resist;
          return R;
        }
      }
      return null;
    }
  }

  protected abstract T onActive();

  protected abstract void onFinish(T out);

  protected abstract void onClose();
}
