package com.lorverel.jpfanapp.features.cardetails.images.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ImageLoop(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
