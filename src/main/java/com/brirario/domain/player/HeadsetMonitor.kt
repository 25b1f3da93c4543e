/*
 * Watches wired headset plug broadcasts, Bluetooth ACL broadcasts and the Bluetooth headset
 * profile proxy, and turns each into a StateAction pushed onto stateSubject. The init pipeline
 * folds those actions into one State, maps it to HeadsetState, and feeds headSetStateSubject,
 * which observeHeadsetState exposes. Receivers and the profile listener write the shared headset
 * and connectedDevice fields that later events read. register must run first to start the
 * broadcasts and request the proxy; unregister stops the receivers and release closes the proxy.
 */
package com.brirario.domain.player

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.brirario.data.util.EMPTY
import com.brirario.domain.player2.HeadsetState
import com.brirario.domain.scheduler.ThreadExecutor
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import rx.functions.Func2
import rx.schedulers.Schedulers

/**
 * Tracks wired and Bluetooth headset state and publishes it as HeadsetState; register and
 * unregister must be called with the same context.
 */
class HeadsetMonitor(context: Context, threadExecutor: ThreadExecutor) {

    /**
     * Each action builds a new State from the previous one and replaces only the fields its event
     * knows about.
     */
    private interface StateAction {
        fun reduce(state: State): State
    }

    private data class State(val isHeadsetPlugged: Boolean = false,
                             val isBluetoothHeadsetPlugged: Boolean = false,
                             val hasMicrophone: Boolean = false,
                             val name: String = EMPTY) {

        /**
         * Wired or Bluetooth, either one counts as plugged.
         */
        fun isPlugged(): Boolean = isHeadsetPlugged || isBluetoothHeadsetPlugged
    }

    /**
     * Set by the profile listener and cleared on service disconnect or release; the ACL receiver
     * reads it to find other connected devices.
     */
    private var headset: BluetoothHeadset? = null
    private var connectedDevice: BluetoothDevice? = null

    /**
     * Broadcast receivers and the profile listener push actions here, so every state change goes
     * through the single scan in init.
     */
    private val stateSubject: rx.subjects.PublishSubject<StateAction> = rx.subjects.PublishSubject.create()
    /**
     * A behavior subject gives each new subscriber the latest HeadsetState straight away.
     */
    private val headSetStateSubject: rx.subjects.BehaviorSubject<HeadsetState> = rx.subjects.BehaviorSubject.create()

    private val plugReceiver: BroadcastReceiver = HeadsetPlugReceiver()
    private val aclReceiver: BroadcastReceiver = BluetoothAclReceiver()

    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    /**
     * Nullable and mutable so release can drop it; after that the proxy fallback check reads null
     * and reports disconnected.
     */
    private var audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val profileListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
            if (profile == BluetoothProfile.HEADSET) {
                headset = proxy as BluetoothHeadset
                // With no ACL device seen yet, the A2DP flag decides: A2DP on gives
                // STATE_CONNECTED, so the update reports plugged true.
                val connected = if (connectedDevice == null) {
                    if (audioManager?.isBluetoothA2dpOn == true) {
                        BluetoothProfile.STATE_CONNECTED
                    } else {
                        BluetoothProfile.STATE_DISCONNECTED
                    }
                } else {
                    headset?.getConnectionState(connectedDevice)
                }
                // Connecting counts as plugged; a null state from a missing proxy counts as
                // unplugged.
                val plugged = connected == BluetoothProfile.STATE_CONNECTED ||
                        connected == BluetoothProfile.STATE_CONNECTING
                stateSubject.onNext(BluetoothStateUpdate(plugged))
            }
        }

        // Losing the proxy reports the Bluetooth headset as unplugged.
        override fun onServiceDisconnected(profile: Int) {
            if (profile == BluetoothProfile.HEADSET) {
                headset = null
                stateSubject.onNext(BluetoothStateUpdate(false))
            }
        }
    }

    /**
     * Seeded with State(); for example a wired plug with a mic followed by
     * BluetoothStateUpdate(false) keeps the wired flag, mic and name, and distinctUntilChanged
     * then drops any result equal to the previous one.
     */
    init {
        // Folds incoming state actions into the current state and publishes distinct results
        stateSubject
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.from(threadExecutor))
                .scan(State(), Func2<State, StateAction, State> { state, action -> action.reduce(state) })
                .doOnNext(Action1<State> { state ->
                    util.log.AppLogger.d("Headset state was changed")
                    util.log.AppLogger.d("Headset name: ${state.name}")
                    util.log.AppLogger.d("Headset plugged: ${state.isHeadsetPlugged}")
                    util.log.AppLogger.d("Bluetooth headset plugged: ${state.isBluetoothHeadsetPlugged}")
                    util.log.AppLogger.d("Has microphone: ${state.hasMicrophone}")
                })
                .map(Func1<State, HeadsetState> { HeadsetState(it.isPlugged(), it.hasMicrophone, it.name) })
                .distinctUntilChanged()
                .subscribe(Action1<HeadsetState> { headSetStateSubject.onNext(it) })
    }

    fun observeHeadsetState(): Observable<HeadsetState> = headSetStateSubject.asObservable()

    /**
     * Stops only the two receivers; the profile proxy stays open until release.
     */
    fun unregister(context: Context) {
        context.unregisterReceiver(plugReceiver)
        context.unregisterReceiver(aclReceiver)
    }

    /**
     * The proxy is requested only when an adapter exists and is enabled; otherwise Bluetooth state
     * comes only from ACL broadcasts.
     */
    fun register(context: Context) {
        val stateFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        context.registerReceiver(plugReceiver, stateFilter)
        val aclFilter = IntentFilter()
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
        aclFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        context.registerReceiver(aclReceiver, aclFilter)
        if (bluetoothAdapter?.isEnabled == true) {
            bluetoothAdapter.getProfileProxy(context, profileListener, BluetoothProfile.HEADSET)
        }
    }

    /**
     * Closes the headset proxy and drops cached references; receivers stay registered until
     * unregister.
     */
    fun release() {
        bluetoothAdapter?.closeProfileProxy(BluetoothProfile.HEADSET, headset)
        audioManager = null
        connectedDevice = null
        headset = null
    }

    private inner class HeadsetPlugReceiver : BroadcastReceiver() {
        private val stateExtra = "state"
        private val microphoneExtra = "microphone"
        private val nameExtra = "name"

        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing state or microphone extra defaults to 0, which reads as false, and a
            // missing name becomes an empty string.
            val headset = State(isHeadsetPlugged = intent?.getIntExtra(stateExtra, 0) == 1,
                    hasMicrophone = intent?.getIntExtra(microphoneExtra, 0) == 1,
                    name = intent?.getStringExtra(nameExtra) ?: "")
            stateSubject.onNext(HeadsetStateUpdate(headset.isHeadsetPlugged, headset.hasMicrophone, headset.name))
        }
    }

    private inner class BluetoothAclReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            val device: BluetoothDevice? = intent?.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            // Events for a null device, or a device outside the audio/video major class, are
            // ignored.
            if (device?.bluetoothClass?.majorDeviceClass != BluetoothClass.Device.Major.AUDIO_VIDEO) return
            // The audio device is stored on every ACL event, disconnects too, so a later proxy
            // connection queries the last audio device seen.
            connectedDevice = device
            // Only ACL_CONNECTED counts as connected; a disconnect request clears the Bluetooth
            // flag unless another headset is still connected.
            val connected = action == BluetoothDevice.ACTION_ACL_CONNECTED ||
                    headset?.connectedDevices?.any { it != device } == true
            stateSubject.onNext(BluetoothStateUpdate(connected))
        }
    }

    /**
     * Replaces the wired flag, microphone and name but keeps the Bluetooth flag, so name and
     * microphone describe only the wired headset.
     */
    private class HeadsetStateUpdate(private val headsetPlugged: Boolean,
                                     private val hasMicrophone: Boolean,
                                     private val name: String) : StateAction {
        override fun reduce(state: State): State {
            // Example: State(false, true, false, "") reduced with (true, true, "h") gives
            // State(true, true, true, "h").
            return State(headsetPlugged, state.isBluetoothHeadsetPlugged, hasMicrophone, name)
        }
    }

    /**
     * Replaces only the Bluetooth flag, keeping the wired fields untouched.
     */
    private class BluetoothStateUpdate(private val bluetoothHeadsetPlugged: Boolean) : StateAction {
        override fun reduce(state: State): State {
            return State(state.isHeadsetPlugged, bluetoothHeadsetPlugged, state.hasMicrophone, state.name)
        }
    }

}
