package com.brirario.domain.player;

import com.brirario.domain.downloadqueue.model.ItemType;

public final class DownloadTypeSwitchMap
{
  /**
   * Indexed by ItemType ordinal; reordering or adding enum constants shifts ordinals, and
   * constants not listed map to 0.
   */
  public static final int[] $SwitchMap$com$brirario$domain$downloadqueue$model$DownloadType = new int[ItemType.values().length];
  
  static
  {
    // SNAP maps to case 1 and TRACK to case 2.
    $SwitchMap$com$brirario$domain$downloadqueue$model$DownloadType[ItemType.SNAP.ordinal()] = 1;
    $SwitchMap$com$brirario$domain$downloadqueue$model$DownloadType[ItemType.TRACK.ordinal()] = 2;
  }
}
