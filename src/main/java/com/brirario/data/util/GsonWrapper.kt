/*
 * Wraps a single Gson instance, which the gson property returns unchanged.
 */
package com.brirario.data.util

import com.google.gson.Gson

class GsonWrapper(val gson: Gson)
