/*
 * Gson-mapped holder for a "completions" string list that outside code can read but not reassign.
 */
package com.brirario.data.entity

import com.google.gson.annotations.SerializedName

class CompletionsResponse {
    @SerializedName("completions")
    var completions: List<String> = emptyList()
        private set
}
