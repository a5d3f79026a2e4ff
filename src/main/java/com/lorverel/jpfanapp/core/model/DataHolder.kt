/*
 * Aliases the holder class under the model package that view models import.
 */
package com.lorverel.jpfanapp.core.model

typealias DataHolder = com.lorverel.jpfanapp.core.holder.DataHolder
