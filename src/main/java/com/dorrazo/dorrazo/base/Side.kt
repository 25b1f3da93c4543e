/*
 * Two-valued enum naming a left or a right side, with no behaviour attached.
 */
package com.dorrazo.dorrazo.base

enum class Side {
    LEFT,
    RIGHT
}
