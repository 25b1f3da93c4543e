/*
 * Builds a checkable row in code: a bold one-line title above a one-line subtitle on the left, and
 * an icon on the right whose drawable shows the checked state. The init block reads the styleable
 * attributes once, creates the three child views with fixed ids so RelativeLayout rules can refer
 * to one another, and then recycles the array. setChecked only changes the icon's image state, and
 * the title and subtitle setters write straight to their text views.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.ViewIds
import com.brirario.data.util.EMPTY

class SubTitledRadioButton @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet,
                                                     defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * The three child views are created in init and never replaced.
     */
    private val titleView: TextView
    private val subTitleView: TextView
    private val iconView: ImageView

    private var checked: Boolean = false

    var titleText: String = EMPTY
        get() = titleView.text.toString()
        set(value) {
            field = value
            titleView.text = value
        }

    var subTitleText: String = EMPTY
        get() = subTitleView.text.toString()
        set(value) {
            field = value
            subTitleView.text = value
        }

    init {
        // Attribute indexes used below: 0 is the icon drawable, 2 the subtitle size, 3 the text
        // color and 4 the title size, with sizes in pixels.
        val a = context.obtainStyledAttributes(attrs, ViewIds.StyleableAttrs.SubTitledRadioButton)

        titleView = TextView(context).apply {
            id = R.id.sub_title_radio_button_title
            maxLines = 1
            setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(4, 14F))
            setTextColor(a.getColor(3, Color.BLACK))
            ellipsize = TextUtils.TruncateAt.END
        }
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).let { params ->
            params.addRule(ALIGN_PARENT_LEFT, 1)
            params.addRule(ALIGN_PARENT_TOP, 1)
            // Refers to the icon's id before the icon is added; RelativeLayout resolves its rules
            // when it measures, so the order of the addView calls does not matter.
            params.addRule(LEFT_OF, R.id.sub_title_radio_button_button)
            addView(titleView, params)
        }


        subTitleView = TextView(context).apply {
            id = R.id.sub_title_radio_button_sub_title
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(2, 12F))
            setTextColor(a.getColor(3, Color.GRAY))
            ellipsize = TextUtils.TruncateAt.END
        }
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).let { params ->
            params.addRule(ALIGN_PARENT_LEFT, 1)
            params.addRule(BELOW, R.id.sub_title_radio_button_title)
            params.addRule(LEFT_OF, R.id.sub_title_radio_button_button)
            addView(subTitleView, params)
        }


        iconView = ImageView(context).apply {
            id = R.id.sub_title_radio_button_button
            setImageDrawable(a.getDrawable(0))
        }
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).let { params ->
            params.addRule(ALIGN_PARENT_RIGHT, 1)
            params.addRule(CENTER_VERTICAL, 1)
            addView(iconView, params)
        }

        a.recycle()
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current value again is ignored, so the icon is refreshed only on a real
        // change.
        if (this.checked != checked) {
            this.checked = checked

            // A negated state id marks the checked state as not set
            val states = intArrayOf((if (checked) 1 else -1) * android.R.attr.state_checked)
            // Example: setChecked(false) passes minus state_checked, and with merge set to true
            // this image state is combined with the view's own drawable state.
            iconView.setImageState(states, true)
        }
    }
}
