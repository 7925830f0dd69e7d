/*
 * One-method handle that Executor.acquires hands out; calling resume lets the executor proceed.
 */
package com.telsania.util;

public interface Resumable {
  void resume();
}
