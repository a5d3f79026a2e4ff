package com.lorverel.jpfanapp.core.data.model

/**
 * [isEnabled] tells whether the backend holds a file for the image; [source] is its copyright text.
 */
open class Image(val id: Long, val isMain: Boolean?, val isEnabled: Boolean, val source: String?)
