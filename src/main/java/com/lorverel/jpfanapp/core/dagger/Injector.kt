/*
 * A shortcut to the same graph that AppComponentHolder.get returns, typed as AppGraph.
 */
package com.lorverel.jpfanapp.core.dagger

object Injector {
    fun get(): AppGraph = AppComponentHolder.get()
}
