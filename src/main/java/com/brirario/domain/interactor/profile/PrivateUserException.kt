/*
 * Marker exception that carries no message, cause or other data.
 */
package com.brirario.domain.interactor.profile

class PrivateUserException : Exception()
