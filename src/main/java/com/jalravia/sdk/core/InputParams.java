/*
 * Turns the host app's start-up option map into typed settings held in package-visible fields, and
 * copies every non-null entry whose key is not reserved into a JSON object of custom values.
 * decode first sets the shared logging flags in Utils from the map, then reads each known key
 * through Utils' lenient converters, then sweeps the whole map for custom entries. The fields
 * start at their declared defaults and keep their state across calls, so a second decode starts
 * from the values left by the first.
 */
package com.jalravia.sdk.core;

import android.os.Handler;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class InputParams
{
  /**
   * Keys consumed by decode itself; an entry under any of these never reaches custom, so a new
   * typed option added to decode must also be listed here to stay out of the custom values.
   */
  private static final List<String> reservedKeys = Arrays.asList(
      "debug",
      "internal_debug",
      "version_extension",
      "override_automatic_sessions",
      "suppress_adid_gather",
      "partner_name",
      Constants.ParamKey.APP_ID.key,
      "control_host",
      "app_limit_tracking",
      "flush_rate",
      "request_attribution",
      "identity_link",
      Constants.Attribute.LOCATION.key,
      Constants.Attribute.IDS.altKey
  );

  /**
   * decode only reports whether this is set; nothing in this class assigns it.
   */
  Handler attributionHandler = null;
  String versionExtension = null;
  boolean overrideAutomaticSessions = false;
  boolean suppressAdid = false;
  String partnerName = null;
  String appId = null;
  boolean requestAttributionData = false;
  String hostControl = null;
  boolean appLimitTracking = false;
  JSONObject identityLinkMap = null;
  /**
   * Stays -1 until a flush_rate that differs from the current value is decoded; after that it
   * holds the clamped value times 60.
   */
  int flushRate = -1;
  /**
   * Created on the first custom entry and never cleared here, so entries from earlier decode calls
   * stay in it.
   */
  JSONObject custom = null;

  final void decode( final Map<String, Object> inputDataMap )
  {
    // The logging flags are set before anything is logged, so the map dumps below already obey the
    // caller's choice; the debug key feeds both debug and logErrors, and an absent or unparsable
    // value keeps the current flag.
    Utils.debug = Utils.asBooleanOrDefault( inputDataMap.get( "debug" ), Utils.debug );
    Utils.logErrors = Utils.asBooleanOrDefault( inputDataMap.get( "debug" ), Utils.logErrors );
    Utils.internalDebug = Utils.asBooleanOrDefault( inputDataMap.get( "internal_debug" ), Utils.internalDebug );

    Utils.logInternalVerbose( "InputParams", "decode", "DATAMAP: " + inputDataMap.toString() );

    Utils.logInternalVerbose( "InputParams", "decode", "DEFAULT: "
                                                       + "attributionHandler Set: " + ( attributionHandler != null )
                                                       + ", VersionExtension: " + versionExtension
                                                       + ", overrideAutomaticSessions: " + overrideAutomaticSessions
                                                       + ", suppressAdid: " + suppressAdid
                                                       + ", partnerName: " + partnerName
                                                       + ", appId: " + appId
                                                       + ", requestAttributionData: " + requestAttributionData
                                                       + ", hostControl: " + hostControl
                                                       + ", appLimitTracking: " + appLimitTracking
                                                       + ", identityLinkMapJSON: " + ( identityLinkMap != null ? identityLinkMap.toString() : "null" )
                                                       + ", flushRate: " + flushRate
                                                       + ", custom: " + custom );


    // String options are replaced on every call, so a missing or non-string value makes them null,
    // while boolean options keep their current value when the key is missing or not a Boolean or a
    // 'true'/'false' string.
    versionExtension = Utils.asString( inputDataMap.get( "version_extension" ) );
    overrideAutomaticSessions = Utils.asBooleanOrDefault( inputDataMap.get( "override_automatic_sessions" ), overrideAutomaticSessions );
    suppressAdid = Utils.asBooleanOrDefault( inputDataMap.get( "suppress_adid_gather" ), suppressAdid );
    partnerName = Utils.asString( inputDataMap.get( "partner_name" ) );
    appId = Utils.asString( inputDataMap.get( Constants.ParamKey.APP_ID.key ) );
    hostControl = Utils.asString( inputDataMap.get( "control_host" ) );
    appLimitTracking = Utils.asBooleanOrDefault( inputDataMap.get( "app_limit_tracking" ), appLimitTracking );

    final int preFlushRate = Utils.asIntOrDefault( inputDataMap.get( "flush_rate" ), flushRate );

    // Comparing with the current value leaves flushRate untouched when the key is absent. Example:
    // flush_rate 5 gives clamp(1,360,5)*60 = 300, 0 gives 60 and 1000 gives 21600; a later call
    // passing 300 matches the stored value and changes nothing.
    if ( preFlushRate != flushRate )
    {
      flushRate = Utils.clamp( 1, 360, preFlushRate ) * 60;
    }

    requestAttributionData = Utils.asBooleanOrDefault( inputDataMap.get( "request_attribution" ), requestAttributionData );
    // Becomes null when identity_link is absent or is not a Map whose keys and values are all
    // Strings.
    identityLinkMap = Utils.mapToJson( Utils.asStringMap( inputDataMap.get( "identity_link" ) ) );

    for ( final Map.Entry<String, Object> entry : inputDataMap.entrySet() )
    {
      final String k = entry.getKey();
      final Object v = entry.getValue();

      Utils.logVerbose( "InputParams", "decode", entry.getKey() + " = " + entry.getValue() );

      // Entries with a null key or a null value are skipped, as are reserved keys, so only the
      // remaining pairs are copied as they are.
      if ( k != null )
      {
        if ( v != null )
        {
          if ( reservedKeys.contains( k ) == false )
          {
            if ( custom == null )
            {
              custom = new JSONObject();
            }

            try
            {
              custom.put( k, v );
            }
            catch ( final JSONException e )
            {
              // A value that JSONObject.put rejects, such as a non-finite Double, is dropped with
              // a warning and the sweep goes on.
              Utils.logWarning( "InputParams", "decode", "Invalid Parameter", e );
            }
          }
        }
      }
    }

    Utils.logVerbose( "InputParams", "decode", "DECODED: "
                                               + "attributionHandler Set: " + ( attributionHandler != null )
                                               + ", VersionExtension: " + versionExtension
                                               + ", overrideAutomaticSessions: " + overrideAutomaticSessions
                                               + ", suppressAdid: " + suppressAdid
                                               + ", partnerName: " + partnerName
                                               + ", appId: " + appId
                                               + ", requestAttributionData: " + requestAttributionData
                                               + ", hostControl: " + hostControl
                                               + ", appLimitTracking: " + appLimitTracking
                                               + ", identityLinkMapJSON: " + ( identityLinkMap != null ? identityLinkMap.toString() : "null" )
                                               + ", flushRate: " + flushRate
                                               + ", custom: " + custom );
  }
}
