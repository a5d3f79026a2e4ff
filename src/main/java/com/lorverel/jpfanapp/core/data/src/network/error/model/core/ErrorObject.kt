/*
 * Error detail type with no content; image loads pass null for it.
 */
package com.lorverel.jpfanapp.core.data.src.network.error.model.core

class ErrorObject
