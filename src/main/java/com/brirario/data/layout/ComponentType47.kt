/*
 * Gson type token that reads a JSON ItemList of User entries.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.User

class ComponentType47 : TypeToken<ItemList<User>>()
