package com.lorverel.inappbillingmanager.impl

import android.content.Context
import com.lorverel.inappbillingmanager.AppSettings

class AppSettingsImpl(private val context: Context) : AppSettings
