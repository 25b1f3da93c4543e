package com.dorrazo.dorrazo.leafscreens

/** The name some screens use for LeafScreenActivity (one leaf-screen base under two names). */
typealias BaseLeafScreenActivity = LeafScreenActivity
