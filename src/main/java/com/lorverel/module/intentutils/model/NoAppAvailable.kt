package com.lorverel.module.intentutils.model

/**
 * Texts for the dialog that Intent.open shows when no app handles an intent; a null field keeps
 * the resource default.
 */
data class NoAppAvailable(val title: String? = null, val message: String? = null, val okButtonText: String? = null)
