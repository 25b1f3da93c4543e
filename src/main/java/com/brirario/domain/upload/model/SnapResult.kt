/*
 * Outcome of one snap's upload: Success, or Failure holding the throwable behind it.
 */
package com.brirario.domain.upload.model

import com.brirario.domain.model.SnapModel

sealed class SnapResult(val snap: SnapModel) {

    class Success(snap: SnapModel) : SnapResult(snap)

    class Failure(snap: SnapModel, private val cause: Throwable) : SnapResult(snap)
}
