/*
 * Values a dialog reports; AlertDialogFragment itself emits only PRIMARY_BUTTON and
 * SECONDARY_BUTTON.
 */
package com.telnoto.altum.screen.common.dialog

enum class DialogStateEvent {
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
    ATTACHED,
    DETACHED,
    ERROR
}
