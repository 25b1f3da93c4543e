/*
 * Maps the ordinal of each KaraokeClipperView.BlockPart constant to a fixed case number from 1 to
 * 4. The array is built once, when the class initializes, and read by index afterwards.
 */
package com.dorrazo.dorrazo.karaoke;

public final class KaraokeClipperViewSwitchMap {
  /**
   * Sized by the number of BlockPart constants, so any constant not set below reads as 0. For
   * example, the slot at RIGHT_BLOCK's ordinal holds 2, and OUTSIDE's holds 4.
   */
  public static final int[] $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokeClipperView$TouchZone = new int[KaraokeClipperView.BlockPart.values().length];

  static {
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokeClipperView$TouchZone[KaraokeClipperView.BlockPart.LEFT_BLOCK.ordinal()] = 1;
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokeClipperView$TouchZone[KaraokeClipperView.BlockPart.RIGHT_BLOCK.ordinal()] = 2;
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokeClipperView$TouchZone[KaraokeClipperView.BlockPart.MIDDLE_BLOCK.ordinal()] = 3;
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokeClipperView$TouchZone[KaraokeClipperView.BlockPart.OUTSIDE.ordinal()] = 4;
  }
}
