/*
 * Gson type token that reads a JSON ItemList of Artist entries.
 */
package com.brirario.data.layout

import com.google.gson.reflect.TypeToken
import com.brirario.data.entity.Artist

class ComponentType34 : TypeToken<ItemList<Artist>>()
