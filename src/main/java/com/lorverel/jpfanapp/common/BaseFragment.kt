/*
 * Each subclass must supply identifier; the base adds nothing else to the support Fragment.
 */
package com.lorverel.jpfanapp.common

import android.support.v4.app.Fragment
import com.lorverel.jpfanapp.features.main.view.NavigationContext

/**
 * A screen of the main activity; its identifier names the bottom navigation entry it belongs to.
 */
abstract class BaseFragment : Fragment() {

    abstract val identifier: NavigationContext.Identifier
}
