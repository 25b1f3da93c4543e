package com.dorrazo.dorrazo.base

/** The name some screens use for SlideItemAnimator (one animator under two names). */
typealias SlideItemAnimator2 = SlideItemAnimator
