package com.dorrazo.dorrazo.karaoke.gpu

/**
 * The app's watermark, laid over every recorded frame; the recorder draws the mark into the
 * overlay bitmap.
 */
class WatermarkFilter : OverlayFilter()
