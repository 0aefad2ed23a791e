/*
 * Holds StatusItem, an immutable option with a tag, nullable text, and enabled and checked flags.
 */
package com.torlanex.userimpl.ui.dialog

/**
 * The work-status choice; only its items are part of this module.
 */
class ChooseWorkStatusDialog {
    class StatusItem(val tag: Int, val text: CharSequence?, val enabled: Boolean, val checked: Boolean)
}
