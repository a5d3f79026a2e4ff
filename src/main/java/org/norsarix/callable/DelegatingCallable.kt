package org.norsarix.callable

import java.util.concurrent.Callable

/**
 * A utility class used to translate kotlin lambdas into Java [Callable]
 */
private class DelegatingCallable<T>(private val delegate: () -> T) : Callable<T> {
  /**
   * Runs the lambda on every call, and anything it throws propagates unchanged.
   */
  override fun call(): T {
    return delegate()
  }
}
