/*
 * Error kinds passed to the image callbacks; NETWORK is the only one.
 */
package com.lorverel.jpfanapp.core.data.src.network.error

enum class ErrorType {
    NETWORK
}
