/*
 * Builds and shows a generic alert dialog whose title, message, two optional button labels and
 * dark-theme flag are kept in the fragment's arguments Bundle. Every companion factory ends in one
 * of two create overloads: one stores string resource ids and the other stores plain strings, both
 * under the same keys. When the view is created, the private getters read each key back,
 * preferring a positive resource id and falling back to a stored string, and the results fill the
 * inflated layout. Clicks are throttled; a button click passes a DialogStateEvent to emitEvent and
 * then dismisses the dialog, and each subscription is handed to toComposite.
 */
package com.telnoto.altum.screen.common.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.telnoto.altum.R
import com.telnoto.altum.databinding.AlertLayoutBinding
import com.telnoto.altum.extension.setHtml
import com.telnoto.altum.extension.throttle
import com.telnoto.altum.screen.common.base.BaseDialogFragment
import com.jakewharton.rxbinding4.view.clicks

open class AlertDialogFragment : BaseDialogFragment() {

    companion object {

        /**
         * Each of these keys holds either an Int or a String, depending on which create overload
         * built the Bundle, so every reader must try both types.
         */
        private const val THEME_KEY = "com.telnoto.altum.THEME_KEY"
        private const val TITLE_KEY = "com.telnoto.altum.TITLE_KEY"
        private const val MESSAGE_KEY = "com.telnoto.altum.MESSAGE_KEY"
        private const val PRIMARY_BUTTON_KEY = "com.telnoto.altum.PRIMARY_BUTTON_KEY"
        private const val SECONDARY_BUTTON_KEY = "com.telnoto.altum.SECONDARY_BUTTON_KEY"

        fun defaultError() = create(
            R.string.default_alert_title,
            R.string.default_error_message,
            R.string.alert_accept_button_label
        )

        fun info(message: Int, darkTheme: Boolean = false) = create(
            R.string.default_alert_title,
            message,
            R.string.alert_accept_button_label,
            darkTheme = darkTheme
        )

        /**
         * No button labels are passed, so both stay at -1 and neither button's visibility is
         * changed.
         */
        fun liteInfo(title: Int, message: Int, darkTheme: Boolean = false) = create(
            title,
            message,
            darkTheme = darkTheme
        )

        fun liteInfo(title: String, message: String, darkTheme: Boolean = false) = create(
            title,
            message,
            darkTheme = darkTheme
        )

        fun confirmation(
            @StringRes title: Int = R.string.default_alert_title,
            @StringRes message: Int,
            @StringRes primaryButtonLabel: Int = R.string.alert_confirm_button_label,
            @StringRes secondaryButtonLabel: Int = R.string.alert_discard_button_label,
            darkTheme: Boolean = false
        ) = create(title, message, primaryButtonLabel, secondaryButtonLabel, darkTheme)

        /**
         * A label of -1 means no button, because the getters keep only ids above zero. Values go
         * into arguments rather than fields so the fragment can be rebuilt from its no-argument
         * constructor.
         */
        fun create(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes primaryButtonLabel: Int = -1,
            @StringRes secondaryButtonLabel: Int = -1,
            darkTheme: Boolean = false
        ): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_KEY, title)
                    putInt(MESSAGE_KEY, message)
                    putInt(PRIMARY_BUTTON_KEY, primaryButtonLabel)
                    putInt(SECONDARY_BUTTON_KEY, secondaryButtonLabel)
                    putBoolean(THEME_KEY, darkTheme)
                }
            }
        }

        /**
         * A null label is stored as a null String, and getString reads it back as null, so that
         * button is left untouched.
         */
        fun create(
            title: String,
            message: String,
            primaryButtonLabel: String? = null,
            secondaryButtonLabel: String? = null,
            darkTheme: Boolean = false
        ): AlertDialogFragment {
            return AlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, title)
                    putString(MESSAGE_KEY, message)
                    putString(PRIMARY_BUTTON_KEY, primaryButtonLabel)
                    putString(SECONDARY_BUTTON_KEY, secondaryButtonLabel)
                    putBoolean(THEME_KEY, darkTheme)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.alert_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(AlertLayoutBinding.bind(view)) {
            // Close only dismisses, so subscribers get no button event when the user closes the
            // dialog this way.
            alertClose.clicks().throttle().subscribe {
                dismiss()
            }.toComposite()

            alertPrimaryButton.clicks().throttle().subscribe {
                emitEvent(DialogStateEvent.PRIMARY_BUTTON)
                dismiss()
            }.toComposite()

            alertSecondaryButton.clicks().throttle().subscribe {
                emitEvent(DialogStateEvent.SECONDARY_BUTTON)
                dismiss()
            }.toComposite()

            getTitle()?.let { alertTitle.setHtml(it) }
            getMessage()?.let { alertMessage.setHtml(it) }

            // A button is made visible only when its label resolves to a string; otherwise its
            // visibility is left as the layout defines it.
            getPrimaryButton()?.let {
                alertPrimaryButton.visibility = View.VISIBLE
                alertPrimaryButton.text = it
            }
            getSecondaryButton()?.let {
                alertSecondaryButton.visibility = View.VISIBLE
                alertSecondaryButton.text = it
            }

            // getBoolean returns false when the key is missing, so the dark styling applies only
            // when darkTheme was set to true.
            if (arguments?.getBoolean(THEME_KEY) == true) {
                root.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.onyx))
                // Resolve the theme's ripple background for the close button
                val value = TypedValue()
                // With resolveRefs set to true, the attribute resolves through to its final
                // resource, so value.resourceId can be used directly as a background.
                requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                alertClose.setBackgroundResource(value.resourceId)
                alertTitle.setTextColor(Color.WHITE)
                alertMessage.setTextColor(Color.WHITE)
            }
        }
    }

    private fun getTitle(): String? {
        // getInt returns 0 when the key is absent or holds a String, and takeIf drops both that 0
        // and the -1 default. For example, create(title, message) stores -1 for each button, so
        // getString is tried instead and returns null for the Int entry.
        val title = arguments?.getInt(TITLE_KEY)?.takeIf { it > 0 }
        return title?.let { resources.getString(it) } ?: arguments?.getString(TITLE_KEY)
    }

    private fun getMessage(): String? {
        val message = arguments?.getInt(MESSAGE_KEY)?.takeIf { it > 0 }
        return message?.let { resources.getString(it) } ?: arguments?.getString(MESSAGE_KEY)
    }

    /**
     * Same id-then-string lookup as getTitle; a null result keeps the primary button unchanged.
     */
    private fun getPrimaryButton(): String? {
        val primaryButton = arguments?.getInt(PRIMARY_BUTTON_KEY)?.takeIf { it > 0 }
        return primaryButton?.let { resources.getString(it) } ?: arguments?.getString(PRIMARY_BUTTON_KEY)
    }

    private fun getSecondaryButton(): String? {
        val secondaryButton = arguments?.getInt(SECONDARY_BUTTON_KEY)?.takeIf { it > 0 }
        return secondaryButton?.let { resources.getString(it) } ?: arguments?.getString(SECONDARY_BUTTON_KEY)
    }

}
