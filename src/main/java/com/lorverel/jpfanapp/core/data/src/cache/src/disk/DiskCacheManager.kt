/*
 * Makes the disk cache contract reachable under this package's name too.
 */
package com.lorverel.jpfanapp.core.data.src.cache.src.disk

typealias DiskCacheManager = com.lorverel.jpfanapp.core.data.src.cache.manager.disk.DiskCacheManager
