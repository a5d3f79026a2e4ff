/*
 * Groups two nested callback interfaces, one for animation start and one for animation end.
 */
package io.animation.listener

interface AnimationListener {
  interface OnAnimationStartListener {
    fun onAnimationStart()
  }

  interface OnAnimationEndListener {
    fun onAnimationEnd()
  }
}
