package com.dorrazo.dorrazo.base

/** The name some screens use for BaseActivity (one base activity under two names). */
typealias BaseDorrazoActivity = BaseActivity
