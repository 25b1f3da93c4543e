package com.dorrazo.dorrazo.player.notification;

import com.brirario.domain.player.video.RepeatMode;

/**
 * Maps RepeatMode ordinals to switch case numbers starting at 1, so 0 means a mode added later
 * with no case.
 */
public final class RepeatModeSwitchMap {

/* Case index for each repeat mode, looked up by the mode's ordinal */
  public static final int[] REPEAT_MODE = new int[RepeatMode.values().length];

  static {
    // Indexed by ordinal, so reordering RepeatMode constants keeps this correct; the array length
    // follows values().length.
    REPEAT_MODE[RepeatMode.OFF.ordinal()] = 1;
    REPEAT_MODE[RepeatMode.REPEAT_TRACK.ordinal()] = 2;
    REPEAT_MODE[RepeatMode.REPEAT_ALL.ordinal()] = 3;
  }
}
