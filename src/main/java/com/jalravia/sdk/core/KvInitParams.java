/*
 * Decodes a configuration payload (a JSON object with a flags object plus attribute, event-name
 * and message lists) into package-visible settings, clamping each numeric flag into a fixed range.
 * decode resets every setting to its default before reading, so a decoded payload fully replaces
 * the previous one, and it stores fresh payloads in DataCache under kvinit_pref. When called as
 * locked it ignores the given payload and replays the cached one instead. isDecoded reports
 * whether a decode has completed.
 */
package com.jalravia.sdk.core;

import org.json.JSONArray;
import org.json.JSONObject;

final class KvInitParams
{
  private boolean decoded = false;
  String appId = null;
  boolean sessionTracking = true;
  boolean resendInitial = false;
  int delayForReferrer = 60;
  int locationAccuracy = 50;
  int locationTimeout = 15;
  int locationStaleness = 15;
  int kvinitWait = 60;
  int kvtrackerWait = -1;
  int getAttributionWait = 7;
  boolean sendIdUpdates = false;
  Constants.Attribute[] blacklist = null;
  JSONArray whitelist = null;
  Constants.Attribute[] whitelistItems = null;
  String[] eventnameBlacklist = null;
  String[] messages = null;
  boolean resonanceCascade = false;

  final void decode( JSONObject payload, final boolean isLocked, final DataCache cache )
  {
    // In locked mode the cached payload replaces the argument; a missing or unparsable cache entry
    // ends in the early return below with every field unchanged.
    if ( isLocked )
    {
      payload = Utils.asJsonObject( cache.get( "kvinit_pref" ) );
    }

    if ( payload == null )
    {
      Utils.logInternalDebug( "KvInitParams", "Decode", "No Payload. Returning." );
      return;
    }

    Utils.logInternalVerbose( "KvInitParams", "decode", "DEFAULT: " );
    Utils.logInternalVerbose( "KvInitParams", "decode", "PAYLOAD: " + payload.toString() );

    // reset also clears decoded, so isDecoded stays false until this call completes; whitelist is
    // not reset there but is reassigned below.
    reset();

    final JSONObject flags = Utils.asJsonObject( payload.opt( "flags" ) );

    if ( flags != null )
    {
      appId = Utils.asString( flags.opt( Constants.ParamKey.APP_ID.key ) );
      // Tracking is off only for the string 'none' in any case; a missing or non-string value
      // keeps it on.
      sessionTracking = !"none".equalsIgnoreCase( Utils.asString( flags.opt( "session_tracking" ) ) );
      resendInitial = Utils.asBooleanOrDefault( flags.opt( "resend_initial" ), resendInitial );
      delayForReferrer = Utils.clamp( 0, 120, Utils.asIntOrDefault( flags.opt( "delay_for_referrer_data" ), delayForReferrer ) );
      locationAccuracy = Utils.clamp( 10, 10000, Utils.asIntOrDefault( flags.opt( "location_accuracy" ), locationAccuracy ) );
      locationTimeout = Utils.clamp( 3, 60, Utils.asIntOrDefault( flags.opt( "location_timeout" ), locationTimeout ) );
      locationStaleness = Utils.clamp( 1, 10080, Utils.asIntOrDefault( flags.opt( "location_staleness" ), locationStaleness ) );

      final int preKvtrackerWait = Utils.asIntOrDefault( flags.opt( "kvtracker_wait" ), kvtrackerWait );

      // kvtrackerWait stays -1 unless a value other than -1 is supplied; then it is clamped, e.g.
      // 5 becomes 15 and 100000 becomes 86400.
      if ( preKvtrackerWait != kvtrackerWait )
      {
        kvtrackerWait = Utils.clamp( 15, 86400, preKvtrackerWait );
      }

      kvinitWait = Utils.clamp( 15, 604800, Utils.asIntOrDefault( flags.opt( "kvinit_wait" ), kvinitWait ) );
      getAttributionWait = Utils.clamp( 1, 30, Utils.asIntOrDefault( flags.opt( "getattribution_wait" ), getAttributionWait ) );
      sendIdUpdates = Utils.asBooleanOrDefault( flags.opt( "send_id_updates" ), sendIdUpdates );
    }

    blacklist = Utils.toAttributeArray( Utils.asJsonArray( payload.opt( "blacklist" ) ), true );
    whitelist = Utils.asJsonArray( payload.opt( "whitelist" ) );
    whitelistItems = Utils.toAttributeArray( whitelist, true );
    eventnameBlacklist = Utils.toStringArray( Utils.asJsonArray( payload.opt( "eventname_blacklist" ) ) );

    decodeMessages( payload );

    // Only fresh payloads are cached; a replayed one is never written back, and resendInitial is
    // forced off for it.
    if ( isLocked == false )
    {
      cache.put( "kvinit_pref", payload );
    }
    else
    {
      resendInitial = false;
    }

    decoded = true;

    Utils.logVerbose( "KvInitParams", "decode", "DECODED: " );
  }

  final void decodeMessages( final JSONObject payload )
  {
    // resonanceCascade is true only when the msg array holds that exact string; a missing msg
    // array leaves messages null and the flag false.
    messages = Utils.toStringArray( Utils.asJsonArray( payload.opt( "msg" ) ) );
    resonanceCascade = Utils.containsString( messages, "resonance_cascade" );
  }

  private void reset()
  {
    decoded = false;
    appId = null;
    sessionTracking = true;
    resendInitial = false;
    delayForReferrer = 60;
    locationAccuracy = 50;
    locationTimeout = 15;
    locationStaleness = 15;
    kvinitWait = 60;
    kvtrackerWait = -1;
    getAttributionWait = 7;
    sendIdUpdates = false;
    blacklist = null;
    whitelistItems = null;
    eventnameBlacklist = null;
    messages = null;
    resonanceCascade = false;
  }

  final boolean isDecoded()
  {
    return decoded;
  }
}
