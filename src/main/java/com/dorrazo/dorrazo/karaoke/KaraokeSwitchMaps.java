/*
 * Holds three lookup arrays that map KaraokePresenter.State ordinals to case numbers. They are
 * filled once during class initialization. Each array covers a different subset of the states, and
 * any state not listed reads as 0 in that array.
 */
package com.dorrazo.dorrazo.karaoke;

public final class KaraokeSwitchMaps {
  /**
   * Here TIMER maps to 1 and RECORDING to 2, while INIT and any other state stay 0.
   */
  public static final int[] $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState = new int[KaraokePresenter.State.values().length];
  /**
   * Declared without an initializer and assigned in the static block, so it becomes usable only
   * once class initialization completes.
   */
  public static final int[] $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState$;
  public static final int[] $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState$$;

  static {
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState[KaraokePresenter.State.TIMER.ordinal()] = 1;
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState[KaraokePresenter.State.RECORDING.ordinal()] = 2;
    // In this array INIT maps to 1 and RECORDING to 2, so TIMER reads 0 here.
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState$ = new int[KaraokePresenter.State.values().length];
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState$[KaraokePresenter.State.INIT.ordinal()] = 1;
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState$[KaraokePresenter.State.RECORDING.ordinal()] = 2;
    // Same mapping as the first array: TIMER is 1, RECORDING is 2, and every other state is 0.
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState$$ = new int[KaraokePresenter.State.values().length];
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState$$[KaraokePresenter.State.TIMER.ordinal()] = 1;
    $SwitchMap$com$dorrazo$dorrazo$karaoke$KaraokePresenter$RecordingState$$[KaraokePresenter.State.RECORDING.ordinal()] = 2;
  }
}
