/*
 * Gson type token that reads a JSON ItemList of Album entries.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.Album

class ComponentType3 : TypeToken<ItemList<Album>>()
