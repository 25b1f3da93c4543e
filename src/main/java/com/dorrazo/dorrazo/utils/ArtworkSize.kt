/*
 * Both sizes read the same dimension resource, so the artwork is always loaded square, in whole
 * pixels.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import com.dorrazo.dhiraagu.R

/** Size the media-session artwork is loaded at: the notification's image size. */
fun artworkWidth(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.notification_img_size)

fun artworkHeight(context: Context): Int = context.resources.getDimensionPixelSize(R.dimen.notification_img_size)
