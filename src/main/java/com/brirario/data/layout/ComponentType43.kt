/*
 * Gson type token that reads a JSON ItemList of Category entries.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.Category

class ComponentType43 : TypeToken<ItemList<Category>>()
