package com.brirario.data.util

/** EMPTY as the function some screens call (kept apart from `empty`, whose JVM getter has this name). */
fun getEmpty(): String = EMPTY
