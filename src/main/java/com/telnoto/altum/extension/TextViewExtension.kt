/*
 * Extension functions that render HTML in a TextView, give an EditText a password field with a
 * show/hide icon, swap one compound drawable at a time and animate a number in the text.
 * enablePasswordMode sets the hidden state and its icon first. It then hooks a touch listener
 * whose callback flips both state and icon through switchPasswordVisibility. The left and right
 * drawable setters route through setCompoundDrawable, which keeps the other slots in place.
 */
package com.telnoto.altum.extension

import android.animation.ValueAnimator
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.telnoto.altum.R

fun TextView.setHtml(@StringRes htmlRes: Int, vararg token: String) {
    // Tokens fill the resource's format placeholders before parsing, and links become clickable
    // through the default argument.
    val formattedString = context.getString(htmlRes, *token)
    setHtml(formattedString)
}

fun TextView.setHtml(html: String, clickableLinks: Boolean = true) {
    // Image tags ending in "/>" are stripped, and CRLF breaks become br tags because HTML parsing
    // would otherwise collapse them into spaces.
    text = HtmlCompat.fromHtml(html.replace("<img.*?/>".toRegex(), "").replace("\r\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
    if (clickableLinks)
        // Without this movement method, link spans are drawn but ignore taps.
        movementMethod = LinkMovementMethod.getInstance()
}

fun EditText.enablePasswordMode() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    transformationMethod = PasswordTransformationMethod.getInstance()
    compoundDrawablePadding = 4.toPx()
    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show, 0)
    setOnRightDrawableTouchListener { switchPasswordVisibility(); true }
}

fun EditText.switchPasswordVisibility() {
    // The comparison is against the shared singleton, so any other transformation method counts as
    // visible and the next call hides the text again.
    if (transformationMethod.equals(PasswordTransformationMethod.getInstance())) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide, 0)
        transformationMethod = HideReturnsTransformationMethod.getInstance()
    } else {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show, 0)
        transformationMethod = PasswordTransformationMethod.getInstance()
    }
}

fun TextView.setOnRightDrawableTouchListener(block: (event: MotionEvent) -> Boolean) {
    setOnTouchListener { _, event ->
        val drawable = this.compoundDrawables[2]
        // Touch counts when it lands on the right drawable, with a 10px margin to its left
        if (event.action == MotionEvent.ACTION_DOWN && drawable != null
            && event.x >= this.width - drawable.bounds.width() - this.paddingRight - 10) {
            block(event)
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // and the block's result is ignored.
        return@setOnTouchListener false
    }
}

fun TextView.setCompoundDrawableLeft(@DrawableRes drawableRes: Int) {setCompoundDrawable(0, drawableRes)}

fun TextView.setCompoundDrawableRight(@DrawableRes drawableRes: Int) {setCompoundDrawable(2, drawableRes)}

// index: 0 = left, 1 = top, 2 = right, 3 = bottom
fun TextView.setCompoundDrawable(index: Int, @DrawableRes drawableRes: Int) {
    // Current drawables are read first so the untouched slots are passed back unchanged, and an
    // index outside 0–3 does nothing.
    val drawable = compoundDrawables
    val resource = ContextCompat.getDrawable(context, drawableRes)
    when (index) {
        0 -> setCompoundDrawablesWithIntrinsicBounds(resource, drawable[1], drawable[2], drawable[3])
        1 -> setCompoundDrawablesWithIntrinsicBounds(drawable[0], resource, drawable[2], drawable[3])
        2 -> setCompoundDrawablesWithIntrinsicBounds(drawable[0], drawable[1], resource, drawable[3])
        3 -> setCompoundDrawablesWithIntrinsicBounds(drawable[0], drawable[1], drawable[2], resource)
        else -> {}
    }
}

fun TextView.animateValue(from: Float = 0.0f, to: Float, format: ((value: Float) -> CharSequence)? = null) {
    val anim = ValueAnimator.ofFloat(from, to)
    anim.run {
        duration = 1000
        interpolator = AccelerateDecelerateInterpolator()
        // With no format the raw Float is shown through toString, for example 12.5, on every frame
        // of the one-second eased animation.
        addUpdateListener { text = format?.invoke(this.animatedValue as Float) ?: "${this.animatedValue}" }
    }
    anim.start()
}
