/*
 * A single network-presence check, provided through the object graph's Analytics factory.
 */
package com.lorverel.jpfanapp.core.analytics

/**
 * Tells whether the device has a network connection.
 */
interface Analytics {
    fun isOnline(): Boolean
}
