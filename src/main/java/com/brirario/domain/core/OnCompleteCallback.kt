/*
 * Single no-argument callback for listeners that only need completion notice.
 */
package com.brirario.domain.core

interface OnCompleteCallback {

    fun onComplete()
}
