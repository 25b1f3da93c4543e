/*
 * Splits text into lines using the first separator style found. It checks \r\n before \r so CRLF
 * text leaves no stray \n.
 */
package com.brirario.domain.interactor

import rx.functions.Func1

object SplitLinesMapper : Func1<String, List<String>> {
    override fun call(result: String): List<String> {
        val lineBreak = when {
            result.contains("\r\n") -> "\r\n"
            result.contains("\r") -> "\r"
            else -> "\n"
        }
        return result.split(lineBreak)
    }
}
