/*
 * Re-skins four player control buttons found inside one container view with day or night icons.
 * apply passes each pair of icons to resolveIconDrawable, which returns either the target icon or
 * a cross-fade already running into it, and sets the result on the button.
 */
package com.dorrazo.dorrazo.base.ui.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.content.res.ResourcesCompat
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import com.dorrazo.dhiraagu.R

class PlayerControlsTheme(
    private val view: View,
    private val nightMode: Boolean,
    private val animateIfShown: Boolean
) : ThemeApplier {

    override fun apply() {
        // Fading needs both the caller's request and the container being shown on screen; a hidden
        // container gets the target icon directly.
        val canAnimate = animateIfShown && view.isShown
        val context = view.context

        (view.findViewById<View>(R.id.play_prev_btn) as ImageView).setImageDrawable(
            resolveIconDrawable(context, R.drawable.ic_backward_button_selector, R.drawable.ic_backward_button_night_selector, canAnimate)
        )

        (view.findViewById<View>(R.id.play_next_btn) as ImageView).setImageDrawable(
            resolveIconDrawable(context, R.drawable.ic_forward_button, R.drawable.ic_forward_button_night, canAnimate)
        )

        (view.findViewById<View>(R.id.play_shuffle_btn) as RadioButton).setButtonDrawable(
            resolveIconDrawable(context, R.drawable.shuffle_button_selector, R.drawable.shuffle_button_night_selector, canAnimate)
        )

        (view.findViewById<View>(R.id.play_repeat_btn) as ImageView).setImageDrawable(
            resolveIconDrawable(context, R.drawable.ic_repeat_selector, R.drawable.ic_repeat_selector_night, canAnimate)
        )
    }

    private fun resolveIconDrawable(context: Context, dayRes: Int, nightRes: Int, canAnimate: Boolean): Drawable {
        // Both icons are loaded and mutated on every call, so each button gets drawable state not
        // shared with other users of the same resource; a null resource lookup throws here.
        val dayDrawable = ResourcesCompat.getDrawable(context.resources, dayRes, null)!!.mutate()
        val nightDrawable = ResourcesCompat.getDrawable(context.resources, nightRes, null)!!.mutate()

        // When canAnimate is not set the icon is swapped directly; otherwise the icons cross-fade.
        return if (!canAnimate) {
            when (nightMode) {
                true -> nightDrawable
                false -> dayDrawable
            }
        } else {
            when (nightMode) {
                // The fade always starts from the opposite mode's icon, not from whatever the
                // button showed before.
                true -> crossFade(dayDrawable, nightDrawable)
                false -> crossFade(nightDrawable, dayDrawable)
            }
        }
    }
}
