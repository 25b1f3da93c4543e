/*
 * Appends to an ArrayList only when no equal element is already present.
 */
package com.brirario.domain.downloadqueue.extensions

fun <E> ArrayList<E>.addUnique(element: E) {
    if (this.size == 0 || !this.contains(element)) {
        this.add(element)
    }
}
