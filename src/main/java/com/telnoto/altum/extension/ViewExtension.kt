/*
 * Extension helpers for Android views: the soft keyboard through InputMethodManager, inflation,
 * alpha fades, throttled clicks, work deferred until measurement, fullscreen insets, RecyclerView
 * diffing and paging, date and time pickers bound to a view's click, Glide loading, and tag chips
 * laid out by a ConstraintLayout Flow. The functions are independent and keep no shared state.
 * What persists lives in captured variables, such as each picker's remembered calendar, or in the
 * views and listeners they attach.
 */
package com.telnoto.altum.extension

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.jakewharton.rxbinding4.view.clicks
import com.telnoto.altum.GlideApp
import com.telnoto.altum.R
import com.telnoto.altum.databinding.TagItemViewBinding
import com.telnoto.altum.view.LinePagerIndicatorDecoration
import com.telnoto.altum.view.SimpleDiffUtilCallback
import com.telnoto.altum.view.SpacingDecoration
import java.util.Calendar
import java.util.Date

fun hideKeyboard(activity: Activity) {
    // When no view has focus, currentFocus is null and nothing is hidden.
    activity.currentFocus?.hideKeyboard()
}

/**
 * Without this name both functions would compile to the same static hideKeyboard(Activity) and
 * clash on the JVM.
 */
@JvmName("hideActivityKeyboard")
fun Activity.hideKeyboard() = hideKeyboard(this)

/**
 * The window token is only non-null while the view is attached, so a detached view hides nothing.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * The group is passed only to build layout params; the view is added first so block sees it
 * already in the hierarchy.
 */
fun ViewGroup.addView(layout: Int, block: (view: View) -> Unit) {
    val view = LayoutInflater.from(context).inflate(layout, this, false)
    addView(view)
    block(view)
}

fun View.fadeIn(duration: Long = 200L, onAnimationStart: View.() -> Unit = {
    visibility = View.VISIBLE
}) {
    // Cancelling first lets a fade-in take over a running fade-out; alpha rises from whatever
    // value it had, and the default start action makes the view visible before it does.
    ViewCompat.animate(this).cancel()
    ViewCompat.animate(this).alpha(1f).setDuration(duration).setListener(object : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {
            onAnimationStart.invoke(view)
        }

        override fun onAnimationEnd(view: View) = Unit
        override fun onAnimationCancel(view: View) = Unit
    }).start()
}

fun View.fadeOut(duration: Long = 200L, onAnimationEnd: View.() -> Unit = {
    visibility = View.GONE
}) {
    // The default end action sets GONE only once alpha reaches 0; a cancelled fade runs no end
    // action, so the view stays visible at partial alpha.
    ViewCompat.animate(this).cancel()
    ViewCompat.animate(this).alpha(0f).setDuration(duration).setListener(object : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) = Unit

        override fun onAnimationEnd(view: View) {
            onAnimationEnd.invoke(view)
        }

        override fun onAnimationCancel(view: View) = Unit
    }).start()
}

/**
 * Returns a snapshot, so later child changes don't alter the list.
 */
fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

/**
 * Throttled like LifecycleDisposable's onClick. With no composite to join, the listener lives as
 * long as the view.
 */
fun View.onClick(block: () -> Unit) {
    clicks().throttle().subscribe { block() }
}

/**
 * Runs block at once if already measured, otherwise on the first layout pass with a non-zero size,
 * e.g. a view still at 0x0 that is laid out at 1080x200.
 */
fun View.afterMeasured(block: View.() -> Unit) {
    if (measuredWidth > 0 && measuredHeight > 0) {
        block()
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @Suppress("DEPRECATION")
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // The listener is removed before block runs, so block runs once even if later
                    // layouts follow.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    block()
                }
            }
        })
    }
}

@Suppress("DEPRECATION")
fun ViewGroup.insetFullscreen(block: (WindowInsetsCompat) -> Boolean) {
    // When block returns true the system window insets are consumed, so children don't receive
    // them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        if (block.invoke(insets)) insets.consumeSystemWindowInsets() else insets
    }
    // These flags let content draw behind the system bars while keeping the reported insets
    // stable.
    systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // Asks for insets now, so the listener fires without waiting for the next dispatch.
    ViewCompat.requestApplyInsets(this)
}

fun <T : RecyclerView.ViewHolder, R> RecyclerView.Adapter<T>.updateData(
        currentList: MutableList<R>, newList: List<R>, calculateDiff: Boolean = true
) {
    // The old contents must be copied before currentList is cleared, because the diff compares old
    // against new.
    val copy = ArrayList(currentList)
    currentList.run {
        clear()
        addAll(newList)
    }

    if (calculateDiff) {
        // The adapter is expected to read from currentList, which already holds the new items when
        // updates are dispatched.
        DiffUtil.calculateDiff(SimpleDiffUtilCallback(copy, newList)).dispatchUpdatesTo(this)
    } else {
        notifyDataSetChanged()
    }
}

/**
 * Throws ClassCastException for other layout managers, and returns RecyclerView.NO_POSITION when
 * nothing is visible.
 */
fun RecyclerView.getCurrentPosition() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

fun View.attachDatePicker(current: Date? = null, delegate: (Date) -> Unit) {
    // Captured and replaced after each pick, so reopening the dialog starts at the last chosen
    // date.
    var calendar = current?.toCalendar() ?: now()
    setOnClickListener {
        DatePickerDialog(context, R.style.Widget_DatePicker,
            { _, year, month, dayOfMonth ->
                val newCalendar = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                delegate.invoke(newCalendar.time)
                calendar = newCalendar
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
            .show()
    }
}

fun View.attachTimePicker(init: Date? = null, delegate: (Date) -> Unit) {
    var calendar = init?.toCalendar() ?: now()
    setOnClickListener {
        TimePickerDialog(context, R.style.Widget_TimePicker,
            { _, hour, minute ->
                val newTime = timeBy(hour, minute)
                delegate.invoke(newTime)
                // Kept so the next dialog opens at the chosen hour and minute.
                calendar = newTime.toCalendar()
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true)
            .show()
    }
}

fun ImageView.load(
    image: Any?,
    placeholder: Int? = null,
    centerCrop: Boolean = false,
    circleCrop: Boolean = false,
    fitScreen: Boolean = false,
    skipCache: Boolean = false
) {
    // Transforms apply in this order, so with centerCrop and circleCrop set, the image is cropped
    // first and then circled.
    val transformations = mutableListOf<Transformation<Bitmap>>()
    if (centerCrop) transformations.add(CenterCrop())
    if (circleCrop) transformations.add(CircleCrop())
    if (fitScreen) transformations.add(FitCenter())

    val options = RequestOptions().apply {
        if (fitScreen) {
            // Caps the decoded size at the screen's pixel dimensions.
            override(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        }
        if (placeholder != null) {
            placeholder(ContextCompat.getDrawable(context, placeholder))
        }
        if (transformations.size > 0) {
            transform(*transformations.toTypedArray())
        }
        if (skipCache) {
            diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            // A time-based signature gives each call a new cache key, so the image is fetched
            // again each time.
            signature(ObjectKey(System.currentTimeMillis()))
        }
    }

    GlideApp.with(context).load(image).apply(options).into(this)
}

fun androidx.constraintlayout.helper.widget.Flow.drawTags(
    container: ConstraintLayout,
    tags: List<String>,
    onClick: (String) -> Unit,
    closable: Boolean = true
) {
    // Drops the chips this Flow referenced before, so repeated calls replace them rather than
    // stacking them.
    referencedIds.forEach { container.removeView(container.findViewById(it)) }
    val tagIds = mutableListOf<Int>()
    tags.forEach { tag ->
        val tagView = TagItemViewBinding.inflate(LayoutInflater.from(context)).root.apply {
            id = View.generateViewId()
            text = tag
            // Without compound drawables the chip shows only its text.
            if (!closable) setCompoundDrawables(null, null, null, null)
            setOnClickListener { onClick(tag) }
        }
        container.addView(tagView)
        tagIds.add(tagView.id)
    }
    // Flow arranges only the referenced ids, in tag order. An empty list leaves it with none.
    setReferencedIds(tagIds.toIntArray())
}


/**
 * Each call adds another snap helper and another pair of decorations, so call it once per
 * RecyclerView.
 */
fun RecyclerView.configurePager() {
    PagerSnapHelper().attachToRecyclerView(this)
    addItemDecoration(SpacingDecoration(0, 0, 3, null))
    addItemDecoration(
        LinePagerIndicatorDecoration(
            ContextCompat.getColor(context, R.color.celeste),
            ContextCompat.getColor(context, R.color.light_slate)
        )
    )
}
