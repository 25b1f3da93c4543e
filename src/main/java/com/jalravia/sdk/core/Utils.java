/*
 * Static helpers shared by the package: level-gated logging, integer and double clamping, HTTPS
 * JSON posting, attribute list building, type-tagged SharedPreferences storage, structural JSON
 * equality and lenient conversion from Object to typed values. The three static flags are global
 * state read by every log method and written by other classes, so a change affects all callers at
 * once. The as* converters return null instead of throwing on an unsuitable value, and their
 * OrDefault forms turn that null into the caller's default, which is how the decoders fall back to
 * existing values.
 */
package com.jalravia.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
final class Utils
{
  /**
   * The public log methods check debug or logErrors, while the Internal variants check only
   * internalDebug; logErrors defaults to true, so errors and warnings print even when debug is
   * off.
   */
  static boolean debug = false;
  static boolean logErrors = true;
  static boolean internalDebug = false;

  static void logError( final String tag, final String method, final String message, final Throwable t )
  {
    if ( debug || logErrors )
    {
      // The stack trace is appended only when a Throwable is given.
      final String stackTraceMessage = ( ( t != null ) ? ": StackTrace: " + Log.getStackTraceString( t ) : "" );
      Log.e( "KochavaTracker/" + tag, method + ": " + message + stackTraceMessage );
    }
  }

  static void logInternalError( final String tag, final String method, final String message, final Throwable t )
  {
    if ( internalDebug )
    {
      final String stackTraceMessage = ( ( t != null ) ? ": StackTrace: " + Log.getStackTraceString( t ) : "" );
      Log.e( "KochavaTracker/" + tag, method + ": " + message + stackTraceMessage );
    }
  }

  static void logWarning( final String tag, final String method, final String message, final Throwable t )
  {
    if ( debug || logErrors )
    {
      final String stackTraceMessage = ( ( t != null ) ? ": StackTrace: " + Log.getStackTraceString( t ) : "" );

      Log.w( "KochavaTracker/" + tag, method + ": " + message + stackTraceMessage );
    }
  }

  static void logInternalWarning( final String tag, final String method, final String message, final Throwable t )
  {
    if ( internalDebug )
    {
      final String stackTraceMessage = ( ( t != null ) ? ": StackTrace: " + Log.getStackTraceString( t ) : "" );
      Log.w( "KochavaTracker/" + tag, method + ": " + message + stackTraceMessage );
    }
  }

  static void logInfo( final String tag, final String method, final String message )
  {
    if ( debug )
    {
      Log.i( "KochavaTracker/" + tag, method + ": " + message );
    }
  }

  static void logInternalInfo( final String tag, final String method, final String message )
  {
    if ( internalDebug )
    {
      Log.i( "KochavaTracker/" + tag, method + ": " + message );
    }
  }

  static void logDebug( final String tag, final String method, final String message )
  {
    if ( debug )
    {
      Log.d( "KochavaTracker/" + tag, method + ": " + message );
    }
  }

  static void logInternalDebug( final String tag, final String method, final String message )
  {
    if ( internalDebug )
    {
      Log.d( "KochavaTracker/" + tag, method + ": " + message );
    }
  }

  static void logVerbose( final String tag, final String method, final String message )
  {
    if ( debug )
    {
      Log.v( "KochavaTracker/" + tag, method + ": " + message );
    }
  }

  static void logInternalVerbose( final String tag, final String method, final String message )
  {
    if ( internalDebug )
    {
      Log.v( "KochavaTracker/" + tag, method + ": " + message );
    }
  }

  /**
   * Argument order is min, max, value. Example: clamp(1, 360, 0) returns 1, clamp(1, 360, 500)
   * returns 360 and clamp(1, 360, 5) returns 5.
   */
  static int clamp( final int min, final int max, final int to )
  {
    if ( to < min )
    {
      return min;
    }

    return ( to > max ) ? max : to;
  }

  static double clampDouble( final double min, final double max, final double to )
  {
    if ( to < min )
    {
      return min;
    }

    return ( to > max ) ? max : to;
  }

  static String buildUrl( final String controlHost, final String path, final boolean useHttps )
  {
    // A null, empty or whitespace-only host falls back to the fixed default host; path is appended
    // as given, with no separator added.
    return ( useHttps ? "https://" : "http://" ) + ( ( controlHost != null && controlHost.trim().isEmpty() == false ) ? controlHost : "control.kochava.com" ) + path;
  }

  static String getUserAgent( final Context context )
  {
    String userAgent = null;

    try
    {
      // The system http.agent property is tried first; the WebView default agent is used only when
      // that is empty and the API level is 17 or higher.
      userAgent = System.getProperty( "http.agent" );

      if ( userAgent == null || userAgent.isEmpty() )
      {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 )
        {
          userAgent = WebSettings.getDefaultUserAgent( context );
        }
      }
    }
    catch ( final Exception e )
    {
      Utils.logInternalWarning( "Utils", "GetUserAgent", " Failed. Cause: ", e );
    }

    // Callers get an empty string rather than null, which postJsonPayloadString uses to skip the
    // User-Agent header.
    if ( userAgent == null )
    {
      userAgent = "";

      Utils.logInternalWarning( "Utils", "GetUserAgent", " Returning Empty String: ", null );
    }

    return userAgent;
  }

  static String readStream( final InputStream inputStream )
      throws IOException
  {
    final BufferedReader bufferedReader = new BufferedReader( new InputStreamReader( inputStream ) );

    final StringBuilder stringBuilder = new StringBuilder();

    String line;

    // readLine drops line terminators, so a multi-line body is joined with no separators.
    while ( ( line = bufferedReader.readLine() ) != null )
    {
      stringBuilder.append( line );
    }

    bufferedReader.close();

    return stringBuilder.toString();
  }

  static JSONObject postJson( final Context context, final String urlString, final String payloadString )
      throws IOException, JSONException
  {
    // Throws JSONException when the response body is not a JSON object.
    return new JSONObject( postJsonPayloadString( context, urlString, payloadString ) );
  }

  static String postJsonPayloadString( final Context context, final String urlString, final String payloadString )
      throws IOException
  {
    Utils.logInternalDebug( "Utils", "postJsonPayloadString", " Send: " + urlString + " Payload: " + payloadString );

    // The cast requires an https URL; a plain http URL gives a different connection class and the
    // cast throws.
    final HttpsURLConnection urlConnection = ( HttpsURLConnection ) new URL( urlString ).openConnection();

    final String userAgent = getUserAgent( context );

    if ( userAgent.isEmpty() == false )
    {
      urlConnection.setRequestProperty( "User-Agent", userAgent );
    }

    // Headers, method, the 30-second connect and read timeouts and the input/output flags all have
    // to be set before connect.
    urlConnection.setRequestProperty( "Content-Type", "application/json; charset=UTF-8" );

    urlConnection.setRequestMethod( "POST" );
    urlConnection.setConnectTimeout( 1000 * 30 );
    urlConnection.setReadTimeout( 1000 * 30 );
    urlConnection.setDoInput( true );
    urlConnection.setDoOutput( true );

    urlConnection.connect();

    final OutputStreamWriter outputStreamWriter = new OutputStreamWriter( urlConnection.getOutputStream() );

    outputStreamWriter.write( payloadString );
    outputStreamWriter.close();

    // The response is read only after the body is written and closed; an HTTP error status makes
    // getInputStream throw IOException, which passes to the caller.
    final String resultString = readStream( urlConnection.getInputStream() );

    Utils.logInternalDebug( "Utils", "postJsonPayloadString", " Result: " + resultString );

    return resultString;
  }

  /**
   * Starts from the envelope's default attributes minus any found in either exclusion list, then
   * adds whitelisted attributes that are optional for this envelope, not excluded and not already
   * defaults. Example: defaults A,B, optional C,D, blacklist B, non-whitelist D and whitelist
   * C,D,E give A,C, since E is not optional. whitelistItems must be non-null; the two exclusion
   * lists may be null, which containsAttribute treats as empty. An entry repeated in
   * whitelistItems is added once per occurrence.
   */
  static Constants.Attribute[] buildAttributeList( final Constants.EnvelopeKey envelopeKey, final Constants.Attribute[] nonWhitelistItems, final Constants.Attribute[] blacklistItems, final Constants.Attribute[] whitelistItems )
  {
    final ArrayList<Constants.Attribute> attributeList = new ArrayList<>();

    for ( final Constants.Attribute attribute : envelopeKey.params.defaultAttributes )
    {
      if ( attribute != null )
      {
        if ( containsAttribute( nonWhitelistItems, attribute ) == false && containsAttribute( blacklistItems, attribute ) == false )
        {
          attributeList.add( attribute );
        }
      }
    }

    for ( final Constants.Attribute attribute : whitelistItems )
    {
      if ( attribute != null )
      {
        if ( containsAttribute( envelopeKey.params.optionalAttributes, attribute ) == true )
        {
          if ( containsAttribute( nonWhitelistItems, attribute ) == false && containsAttribute( blacklistItems, attribute ) == false )
          {
            if ( containsAttribute( envelopeKey.params.defaultAttributes, attribute ) == false )
            {
              attributeList.add( attribute );
            }
          }
        }
      }
    }

    return attributeList.toArray( new Constants.Attribute[ attributeList.size() ] );
  }

  static boolean isValidEmail( final String target )
  {
    final Pattern pattern = Pattern.compile( "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE );
    return pattern.matcher( target ).matches();
  }

  static boolean containsAttribute( final Constants.Attribute[] list, final Constants.Attribute value )
  {
    // A null list or value gives false; elements are compared by reference.
    if ( list != null && value != null )
    {
      for ( final Constants.Attribute listValue : list )
      {
        if ( listValue != null )
        {
          if ( listValue == value )
          {
            return true;
          }
        }
      }
    }

    return false;
  }

  static boolean containsString( final String[] list, final String value )
  {
    if ( list != null && value != null )
    {
      for ( final String listValue : list )
      {
        if ( listValue != null )
        {
          if ( listValue.equals( value ) == true )
          {
            return true;
          }
        }
      }
    }

    return false;
  }

  static String[] toStringArray( final JSONArray jsonArray )
  {
    if ( jsonArray == null )
    {
      return null;
    }

    final String[] stringArray = new String[ jsonArray.length() ];

    for ( int i = 0; i < jsonArray.length(); i++ )
    {
      // Elements that are neither strings nor JSON become null entries, e.g. ["a", 5] gives {"a",
      // null}, so the result length always equals the array length.
      stringArray[ i ] = asString( jsonArray.opt( i ) );
    }

    return stringArray;
  }

  static Constants.Attribute[] toAttributeArray( final JSONArray jsonArray, final boolean expandComplexNames )
  {
    if ( jsonArray == null )
    {
      return null;
    }

    final List<Constants.Attribute> attributesList = new ArrayList<>();

    for ( int i = 0; i < jsonArray.length(); i++ )
    {
      // Each name is expanded through Constants.Attribute.parse, and all returned attributes are
      // appended in order.
      attributesList.addAll( Constants.Attribute.parse( asString( jsonArray.opt( i ) ), expandComplexNames ) );
    }

    return attributesList.toArray( new Constants.Attribute[ attributesList.size() ] );
  }

  static JSONObject mapToJson( final Map<String, String> map )
  {
    if ( map == null )
    {
      return null;
    }

    try
    {
      final JSONObject jsonObject = new JSONObject();

      for ( final Map.Entry<String, String> entry : map.entrySet() )
      {
        final String key = entry.getKey();
        // Null keys are skipped; JSONObject.put with a null value removes the key, so null values
        // are left out as well.
        if ( key != null )
        {
          jsonObject.put( key, entry.getValue() );
        }
      }

      return jsonObject;
    }
    catch ( final JSONException e )
    {
      Utils.logInternalWarning( "Utils", "convertMapToJsonObject", "", e );
    }

    return null;
  }

  static boolean valuesEqual( final Object a, final Object b )
  {
    // Two nulls compare unequal. Both values must have exactly the same class among Boolean,
    // Integer, Double, String, JSONObject and JSONArray, so Integer 1 against Double 1.0, or any
    // two Longs, are unequal.
    if ( a == null || b == null )
    {
      return false;
    }

    if ( a.getClass().equals( Boolean.class ) && b.getClass().equals( Boolean.class ) )
    {
      return a.equals( b );
    }
    else if ( a.getClass().equals( Integer.class ) && b.getClass().equals( Integer.class ) )
    {
      return a.equals( b );
    }
    else if ( a.getClass().equals( Double.class ) && b.getClass().equals( Double.class ) )
    {
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
      return Double.compare( ( Double ) a, ( Double ) b ) == 0;
    }
    else if ( a.getClass().equals( String.class ) && b.getClass().equals( String.class ) )
    {
      return a.equals( b );
    }
    else if ( a.getClass().equals( JSONObject.class ) && b.getClass().equals( JSONObject.class ) )
    {
      return jsonObjectsEqual( ( JSONObject ) a, ( JSONObject ) b );
    }
    else if ( a.getClass().equals( JSONArray.class ) && b.getClass().equals( JSONArray.class ) )
    {
      return jsonArraysEqual( ( JSONArray ) a, ( JSONArray ) b );
    }

    return false;
  }

  static boolean jsonObjectsEqual( final JSONObject a, final JSONObject b )
  {
    // Equal lengths plus every key of a matching in b is enough, since keys are unique and a key
    // missing from b yields null, which valuesEqual rejects.
    if ( a == null || b == null || a.length() != b.length() )
    {
      return false;
    }

    if ( a.length() == 0 )
    {
      return true;
    }

    Object aValue;
    Object bValue;
    for ( final Iterator<String> iterator = a.keys(); iterator.hasNext(); )
    {
      final String key = iterator.next();

      aValue = a.opt( key );
      bValue = b.opt( key );

      if ( valuesEqual( aValue, bValue ) == false )
      {
        return false;
      }
    }

    return true;
  }

  static boolean jsonArraysEqual( final JSONArray a, final JSONArray b )
  {
    if ( a == null || b == null || a.length() != b.length() )
    {
      return false;
    }

    if ( a.length() == 0 )
    {
      return true;
    }

    // Order-insensitive match: each element of a claims the first unclaimed equal element of b, so
    // duplicates must match in count. Example: [1,1,2] against [1,2,2] fails because the second 1
    // finds no unclaimed 1.
    final boolean[] flipStatus = new boolean[ a.length() ];

    Object aValue;
    Object bValue;
    for ( int i = 0; i < a.length(); i++ )
    {
      aValue = a.opt( i );

      boolean foundValue = false;

      for ( int j = 0; j < b.length(); j++ )
      {
        if ( flipStatus[ j ] == false )
        {
          bValue = b.opt( j );

          if ( valuesEqual( aValue, bValue ) == true )
          {
            flipStatus[ j ] = true;
            foundValue = true;

            break;
          }
        }
      }

      if ( foundValue == false )
      {
        return false;
      }
    }

    return true;
  }

  static boolean putPreference( final SharedPreferences prefs, final String key, final Object object )
  {
    // object must be non-null. Each type is tagged so getPreference can rebuild it: Doubles are
    // stored as their raw long bits, strings and JSON get a five-character prefix, and any other
    // type, such as Long, is rejected with false. apply writes asynchronously.
    if ( Boolean.class.equals( object.getClass() ) == true )
    {
      prefs.edit().putBoolean( key, ( Boolean ) object ).apply();
    }
    else if ( Integer.class.equals( object.getClass() ) == true )
    {
      prefs.edit().putInt( key, ( Integer ) object ).apply();
    }
    else if ( Double.class.equals( object.getClass() ) == true )
    {
      prefs.edit().putLong( key, Double.doubleToRawLongBits( ( Double ) object ) ).apply();
    }
    else if ( String.class.equals( object.getClass() ) == true )
    {
      prefs.edit().putString( key, "STR::" + object ).apply();
    }
    else if ( JSONObject.class.equals( object.getClass() ) == true )
    {
      prefs.edit().putString( key, "JSO::" + object.toString() ).apply();
    }
    else if ( JSONArray.class.equals( object.getClass() ) == true )
    {
      prefs.edit().putString( key, "JSA::" + object.toString() ).apply();
    }
    else
    {
      return false;
    }

    return true;
  }

  static Object getPreference( final SharedPreferences prefs, final String key )
  {
    try
    {
      final Map<String, ?> map = prefs.getAll();

      final Object value = map.get( key );

      if ( value != null )
      {
        if ( Boolean.class.equals( value.getClass() ) )
        {
          return value;
        }
        else if ( Integer.class.equals( value.getClass() ) )
        {
          return value;
        }
        else if ( Long.class.equals( value.getClass() ) )
        {
          // Any Long under the key is read back as Double bits, because putPreference stores only
          // Doubles as longs.
          return Double.longBitsToDouble( ( Long ) value );
        }
        else if ( String.class.equals( value.getClass() ) )
        {
          // A string without one of the three prefixes, or with malformed JSON after a JSON
          // prefix, yields null; the parse exception is caught below.
          final String valueString = ( String ) value;

          if ( valueString.startsWith( "STR::" ) )
          {
            return valueString.substring( "STR::".length() );
          }
          else if ( valueString.startsWith( "JSO::" ) )
          {
            return new JSONObject( valueString.substring( "JSO::".length() ) );
          }
          else if ( valueString.startsWith( "JSA::" ) )
          {
            return new JSONArray( valueString.substring( "JSA::".length() ) );
          }
        }
      }
    }
    catch ( final Exception e )
    {
      Utils.logInternalWarning( "Utils", "get", " Failed. Cause: " + key, e );
    }

    return null;
  }

  static String asStringOrDefault( final Object obj, final String def )
  {
    final String result = asString( obj );
    return ( result != null ) ? result : def;
  }

  static String asString( final Object obj )
  {
    // Numbers and Booleans give null, not their text, e.g. asString(5) is null; JSON values give
    // their serialized text.
    if ( obj instanceof String )
    {
      return ( String ) obj;
    }
    else if ( obj instanceof JSONObject )
    {
      return obj.toString();
    }
    else if ( obj instanceof JSONArray )
    {
      return obj.toString();
    }

    return null;
  }

  static boolean asBooleanOrDefault( final Object obj, final boolean def )
  {
    final Boolean result = asBoolean( obj );
    return ( result != null ) ? result : def;
  }

  static Boolean asBoolean( final Object obj )
  {
    if ( obj instanceof Boolean )
    {
      return ( Boolean ) obj;
    }
    else if ( obj instanceof String )
    {
      // Only 'true' and 'false' in any case are accepted; '1' or 'yes' give null.
      if ( "true".equalsIgnoreCase( ( String ) obj ) )
      {
        return true;
      }
      else if ( "false".equalsIgnoreCase( ( String ) obj ) )
      {
        return false;
      }
    }

    return null;
  }

  static int asIntOrDefault( final Object obj, final int def )
  {
    final Integer result = asInteger( obj );
    return ( result != null ) ? result : def;
  }

  static Integer asInteger( final Object obj )
  {
    if ( obj instanceof Number )
    {
      // Numbers are truncated toward zero by intValue, e.g. 2.9 gives 2; strings must be plain
      // integers, so '2.5' or ' 5' give null.
      return ( ( Number ) obj ).intValue();
    }
    else if ( obj instanceof String )
    {
      try
      {
        return Integer.parseInt( ( String ) obj );
      }
      catch ( final NumberFormatException ignored )
      {
      }
    }

    return null;
  }

  static JSONObject asJsonObject( final Object obj )
  {
    if ( obj instanceof JSONObject )
    {
      return ( JSONObject ) obj;
    }
    else if ( obj instanceof String )
    {
      // A string is parsed as JSON, and unparsable text gives null rather than an exception.
      try
      {
        return new JSONObject( ( String ) obj );
      }
      catch ( final JSONException ignored )
      {
      }
    }

    return null;
  }

  static JSONArray asJsonArray( final Object obj )
  {
    if ( obj instanceof JSONArray )
    {
      return ( JSONArray ) obj;
    }
    else if ( obj instanceof String )
    {
      // Same rule as asJsonObject: string input is parsed, and a parse failure gives null.
      try
      {
        return new JSONArray( ( String ) obj );
      }
      catch ( final JSONException ignored )
      {
      }
    }

    return null;
  }

  @SuppressWarnings("unchecked")
  static Map<String, String> asStringMap( final Object obj )
  {
    if ( obj instanceof Map )
    {
      try
      {
        // The copy goes into a fresh map, so the input map itself is never returned; one bad entry
        // makes the whole result null rather than partial.
        final Map<String, String> map = new HashMap<>();

        // The checked view rejects any non-String key or value at runtime.
        Collections.checkedMap( map, String.class, String.class ).putAll( ( Map<String, String> ) obj );

        return map;
      }
      catch ( final Exception ignored )
      {
      }
    }

    return null;
  }
}
