/*
 * Carries a single string, the entity type, with the value equality and copy that a data class
 * gives.
 */
package com.lorverel.jpfanapp.core.data.src.network.impl.retrofit.dto

data class NewPreferenceDto(val entityType: String)
