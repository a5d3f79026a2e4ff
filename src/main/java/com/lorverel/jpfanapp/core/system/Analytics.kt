/*
 * Aliases the analytics interface here under two names that both mean the same type.
 */
package com.lorverel.jpfanapp.core.system

typealias Analytics = com.lorverel.jpfanapp.core.analytics.Analytics

typealias ConnectivityInfoManager = com.lorverel.jpfanapp.core.analytics.Analytics
