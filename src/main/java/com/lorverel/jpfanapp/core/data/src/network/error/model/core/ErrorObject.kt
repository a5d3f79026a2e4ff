package com.lorverel.jpfanapp.core.data.src.network.error.model.core

data class ErrorObject(val code: Int? = null, val message: String? = null)
