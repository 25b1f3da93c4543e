/*
 * Gson type token that reads a JSON ItemList of Image entries.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.Image

class ComponentType35 : TypeToken<ItemList<Image>>()
