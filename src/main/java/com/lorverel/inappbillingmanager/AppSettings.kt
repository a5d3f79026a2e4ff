/*
 * Lets this package use the settings interface under its own name.
 */
package com.lorverel.inappbillingmanager

typealias AppSettings = com.lorverel.settings.AppSettings
