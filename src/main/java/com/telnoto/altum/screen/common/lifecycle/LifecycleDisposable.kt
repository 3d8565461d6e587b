/*
 * Interface whose default extension functions wire view events, read through RxBinding, to
 * callbacks. Each helper adds its subscription to the implementor's disposables through
 * toComposite, so the owner can clear them all together. Covers clearable search boxes, click
 * handlers and clicks that open info dialogs.
 */
package com.telnoto.altum.screen.common.lifecycle

import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.annotation.StringRes
import com.telnoto.altum.R
import com.telnoto.altum.extension.hideKeyboard
import com.telnoto.altum.extension.mainThread
import com.telnoto.altum.extension.setOnRightDrawableTouchListener
import com.telnoto.altum.extension.throttle
import com.telnoto.altum.screen.common.dialog.AlertController
import com.telnoto.altum.screen.common.dialog.AlertDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

interface LifecycleDisposable {
    /**
     * The implementor must assign this before calling any helper; LifecycleActivity does so in
     * onCreate.
     */
    var disposables: CompositeDisposable

    fun AutoCompleteTextView.configureSearchBox(onItemSelected: (Any?) -> Unit) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0)

        // Tapping the right-hand icon reports the cleared selection as null and then empties the
        // text. Returning true consumes the touch.
        setOnRightDrawableTouchListener {
            onItemSelected.invoke(null)
            setText(null)

            true
        }

        // The text present at subscription is skipped. After that, an empty box shows the search
        // icon and any other text shows the search-off icon.
        textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .doOnNext {
                val icon = if (it.isEmpty()) R.drawable.ic_search else R.drawable.ic_search_off
                setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            }
            .subscribe()
            .toComposite()

        setOnItemClickListener { _, _, position, _ ->
            hideKeyboard()
            clearFocus()
            dismissDropDown()
            onItemSelected.invoke(adapter.getItem(position))
        }

        setOnEditorActionListener { _, _, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard()
                // Enter picks the first suggestion only when the typed text reaches the threshold
                // and suggestions exist. For example, with threshold 2, typing "a" and pressing
                // Enter only hides the keyboard.
                if (text.length >= threshold && adapter.count > 0) {
                    clearFocus()
                    dismissDropDown()
                    adapter.getItem(0).let { selectedItem ->
                        setText(selectedItem.toString())
                        onItemSelected.invoke(selectedItem)
                    }
                }
            }

            // Returning false leaves the action unconsumed, so default handling still runs.
            false
        }
    }

    fun EditText.configureSearchBox(onSearchTextChanged: (String) -> Unit, debounceTime: Long = 500) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search, 0)

        setOnRightDrawableTouchListener {
            // The callback only hears about this cleared text if the field has focus.
            setText(null)

            true
        }

        // The icon updates on every change, but only focused changes go on. Debounce then waits
        // debounceTime ms of quiet, and repeats are dropped. For example, if "ab" was last sent
        // and the user types "abc" and deletes back to "ab" within the window, nothing is sent.
        textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .doOnNext {
                val icon = if (it.isEmpty()) R.drawable.ic_search else R.drawable.ic_search_off
                setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            }
            .filter { hasFocus() }
            .debounce(debounceTime, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .mainThread()
            .subscribe { onSearchTextChanged.invoke(it) }
            .toComposite()

        // Enter sends the current text at once, skipping the focus filter and the debounce, so a
        // query can arrive twice.
        setOnEditorActionListener { view, _, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                view.hideKeyboard()
                onSearchTextChanged.invoke(view.text.toString())
            }

            false
        }
    }

    fun View.onClick(block: () -> Unit) {
        clicks()
            .throttle()
            .doOnNext { block.invoke() }
            .subscribe()
            .toComposite()
    }

    /**
     * Both strings are resolved once, here, rather than on each click.
     */
    fun View.showInfoOnClick(controller: AlertController, @StringRes title: Int, @StringRes content: Int) {
        val titleStr = resources.getString(title)
        val contentStr = resources.getString(content)

        showInfoOnClick(controller, titleStr, contentStr)
    }

    fun View.showInfoOnClick(controller: AlertController, title: String, content: String) {
        clicks()
            .throttle()
            .flatMap {
                // Each click that passes the throttle opens a lite info dialog with the given
                // title and content.
                controller.showDialog(AlertDialogFragment.liteInfo(title, content, true))
            }
            .subscribe()
            .toComposite()
    }

    /**
     * Once added, the subscription is disposed whenever the owner clears the set, for example on
     * ON_DESTROY in LifecycleActivity.
     */
    fun Disposable.toComposite() {
        disposables.add(this)
    }
}
