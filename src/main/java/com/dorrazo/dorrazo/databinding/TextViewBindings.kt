/*
 * Data-binding adapters for TextView and its subclasses: tinting and swapping compound drawables,
 * setting a font family, keeping the cursor across input type changes, clearing TextInputLayout
 * errors, and highlighting a search query inside a title. The drawable adapters read the view's
 * four compound drawables, ordered left, top, right, bottom, change one and pass all four back.
 */
package com.dorrazo.dorrazo.databinding

import android.databinding.BindingAdapter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.design.widget.TextInputLayout
import android.widget.EditText
import android.widget.TextView
import com.dorrazo.dhiraagu.R
import com.brirario.data.util.trimLowercase

object TextViewBindings {

    @BindingAdapter("drawableTint")
    @JvmStatic
    fun setDrawableStartTint(view: TextView, color: Int) {
        val drawables = view.compoundDrawables;
        val drawableLeft = drawables[0];
        val drawableTop = drawables[1];
        val drawableRight = drawables[2];
        val drawableBottom = drawables[3];
        var mLeftDrawable = android.support.v4.graphics.drawable.DrawableCompat.wrap(drawableLeft).mutate();
        android.support.v4.graphics.drawable.DrawableCompat.setTint(mLeftDrawable, color);
        //left now tinted to new Color
        view.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    @BindingAdapter("fontFamily")
    @JvmStatic
    fun setFontFamily(textView: TextView, fontName: String) {
        // If no family with this name exists, Typeface.create falls back to the default typeface
        // instead of failing.
        textView.typeface = Typeface.create(fontName, Typeface.NORMAL)
    }

    @BindingAdapter("inputType")
    @JvmStatic
    fun setInputTypeKeepSelection(editText: EditText, inputType: Int) {
        // Changing inputType can move the cursor, so the selection start is saved and restored; a
        // selected range collapses to its start point.
        val selContent = editText.selectionStart
        editText.inputType = inputType
        editText.setSelection(selContent)
    }

    @BindingAdapter("errorText")
    @JvmStatic
    fun setErrorText(textView: TextInputLayout, text: String?) {
        // A non-empty error switches the error display on; null or empty text also switches it
        // off, so the layout drops the error area.
        textView.error = text
        if (text.isNullOrEmpty()) textView.isErrorEnabled = false
    }

    @BindingAdapter(value = ["title", "highlight"])
    @JvmStatic
    fun highlightQuery(textView: TextView, text: String, query: String) {
        val clearQuery = query.trimLowercase()
        val clearTitle = text.trimLowercase()
        // An empty cleaned query always matches at index 0 with length 0, which gives a
        // zero-length span and no visible highlight.
        if (clearTitle.contains(clearQuery))  {
            // Example: if the cleaned query has 5 characters and is found at index 4 of the
            // cleaned title, characters 4 to 8 of the original text are colored.
            val startPos = clearTitle.indexOf(clearQuery)
            val spanText = android.text.SpannableString(text)
            val colorSpan = android.text.style.ForegroundColorSpan(android.support.v4.content.ContextCompat.getColor(textView.context, R.color.primary_dark_text))
            // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the match does not
            // take the color.
            spanText.setSpan(colorSpan, startPos, startPos + clearQuery.length,  android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.setText(spanText, TextView.BufferType.SPANNABLE)
        } else {
            textView.text = text
        }
    }

    @BindingAdapter("drawableStart")
    @JvmStatic
    fun setDrawableStart(view: TextView, @DrawableRes drawable: Int) {
        // Resource id 0 clears the start drawable; the other three are kept.
        val drawables = view.compoundDrawables
        val start = if (drawable == 0) null else android.support.v4.content.ContextCompat.getDrawable(view.context, drawable)
        // This call resets every non-null drawable, the kept ones included, to its intrinsic size.
        view.setCompoundDrawablesWithIntrinsicBounds(start, drawables[1], drawables[2], drawables[3])
    }

    @BindingAdapter("drawableEndTint")
    @JvmStatic
    fun setDrawableEndTint(view: TextView, @DrawableRes drawable: Int) {

        // Loads the drawable resource and, if the view already has a right drawable, gives the new
        // drawable that drawable's bounds.
        fun TextView.tintDrawable(@DrawableRes resId: Int): Drawable? {
            val tintedDrawable = android.support.v4.content.ContextCompat.getDrawable(context, resId)
            val drawables = compoundDrawables
            val right = drawables[2]
            if (right != null) {
                val rightBounds = right.bounds
                tintedDrawable.bounds = rightBounds
            }
            return tintedDrawable
        }

        val tintedDrawable = view.tintDrawable(drawable)
        val drawables = view.compoundDrawables
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], tintedDrawable, drawables[3])
    }
}
