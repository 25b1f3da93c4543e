/*
 * Header, body and footer slots of a layout, plus an UNKNOWN value.
 */
package com.brirario.data.layout

enum class Position {
    HEADER, BODY, FOOTER, UNKNOWN
}
