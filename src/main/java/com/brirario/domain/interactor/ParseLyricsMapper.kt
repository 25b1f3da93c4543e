/*
 * Parses timestamp-tagged lyric lines into a KaraokeLyricsModel: a title and artist from the [ti:]
 * and [ar:] tags, then one timed text line per timestamped line.
 */
package com.brirario.domain.interactor

import com.brirario.data.util.EMPTY
import com.brirario.domain.model.KaraokeLyricsModel
import rx.Observable
import rx.functions.Func1
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object ParseLyricsMapper : Func1<List<String>, Observable<KaraokeLyricsModel>> {
    override fun call(list: List<String>): Observable<KaraokeLyricsModel> {
        // title and artist tags are expected on the first two lines
        val title = "\\[ti:([^\\]]*)\\]".toRegex().find(list[0])?.groupValues?.getOrNull(1) ?: EMPTY
        // Indexing list[1] requires at least two lines. A missing tag leaves the value EMPTY.
        val artist = "\\[ar:([^\\]]*)\\]".toRegex().find(list[1])?.groupValues?.getOrNull(1) ?: EMPTY

        val stripTimeReg = "\\[(\\d[^\\]]*)\\]"
        val extractTextReg = "\\[\\d[^\\]]*\\](.*)"

        val time = stripTimeReg.toRegex()
        val extractText = extractTextReg.toRegex()

        // UTC keeps the parsed millis zone-free, so "01:02.50" gives 62500 rather than a local
        // offset.
        val dateFormat = SimpleDateFormat("mm:ss.SS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val tags = "<[^>]*>".toRegex()

        // Lines without a leading-digit bracket tag are dropped, and angle-bracket tags are
        // removed, so "[00:12.30]<00:12.30>Hi" becomes "[00:12.30]Hi".
        val lyricsList = list.filter { time.containsMatchIn(it) }
                .map { if (tags.containsMatchIn(it)) tags.replace(it, EMPTY) else it }
                .map {
                    val timePart = time.find(it)?.groupValues?.getOrNull(1) ?: EMPTY
                    val text = extractText.find(it)?.groupValues?.getOrNull(1) ?: EMPTY
                    // A comma separator is accepted, so "01:02,5" is handled like "01:02.5".
                    KaraokeLyricsModel.KaraokeTextLine(dateFormat.parse(padFraction(timePart.replace(",", "."))).time, text)
                }
        return Observable.just(KaraokeLyricsModel(title, artist, lyricsList))
    }

    private fun padFraction(timePart: String): String {
        val dot = timePart.lastIndexOf('.')
        // Pads the fraction to three digits so SS reads it as milliseconds. "01:02.5" becomes
        // "01:02.500" and gives 62500, where the unpadded form would give 62005.
        return if (dot < 0) timePart else timePart.substring(0, dot + 1) + timePart.substring(dot + 1).padEnd(3, '0')
    }
}
