package com.brirario.domain.model

/** A user profile, under the name the My Music header reads it by. */
typealias User = UserModel
