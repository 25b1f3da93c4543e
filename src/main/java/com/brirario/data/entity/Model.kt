/*
 * Declares Model, a marker interface with no members that entity classes implement as a shared
 * type.
 */
package com.brirario.data.entity

interface Model
