package com.dorrazo.dorrazo.base.contextmenu.model

/** A context-menu row: what it shows, and what a tap on it runs. */
class ContextMenuItem(val entry: ContextMenuEntry, val actionCallback: () -> Unit)
