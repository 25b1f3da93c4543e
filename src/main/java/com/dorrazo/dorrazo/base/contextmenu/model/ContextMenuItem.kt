package com.dorrazo.dorrazo.base.contextmenu.model

/** A context-menu row: what it shows, and what a tap on it runs. */
class ContextMenuItem(val entry: ContextMenuEntry, val action: () -> Unit) {
    /** The tap action, under the name the adapter runs it by. */
    val actionCallback: () -> Unit
        get() = action
}
