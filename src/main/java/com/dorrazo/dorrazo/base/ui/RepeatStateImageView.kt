/*
 * An image view whose icon follows repeatState, with each assignment choosing one of three
 * drawables.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.brirario.domain.player.video.RepeatMode
import com.dorrazo.dhiraagu.R

/**
 * Repeat button of the player: shows the repeat-off, repeat-one or repeat-all icon for the
 * current repeat mode.
 */
class RepeatStateImageView : ImageView {

    var repeatState: RepeatMode? = null
        set(value) {
            field = value
            // REPEAT_TRACK and REPEAT_ALL get their own icons, while null and every other mode get
            // the disabled icon. This class sets no icon until the first assignment.
            setImageResource(when (value) {
                RepeatMode.REPEAT_TRACK -> R.drawable.ic_player_notification_repeat_one
                RepeatMode.REPEAT_ALL -> R.drawable.ic_player_notification_repeat_all
                else -> R.drawable.ic_player_notification_repeat_disabled
            })
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
