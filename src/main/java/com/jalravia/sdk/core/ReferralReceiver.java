/*
 * Receives the install-referrer broadcast, URL-decodes its referrer extra, rewrites it into a
 * colon-separated form and hands it to the MainThread singleton under the fixed source tag gplay.
 */
package com.jalravia.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLDecoder;

public final class ReferralReceiver
    extends BroadcastReceiver
{
  @Override
  public final void onReceive( final Context context, final Intent intent )
  {
    if ( intent == null )
    {
      Utils.logWarning( "ReferralCapture", "onReceive", " Ignoring null intent: ", null );
      return;
    }

    // Any exception while reading the extras ends the broadcast silently, with nothing logged.
    try
    {
      final Bundle bundle = intent.getExtras();
      if ( bundle != null )
      {
        // Forces the extras to be unparcelled; a malformed bundle throws here.
        bundle.containsKey( null );
      }
    }
    catch ( final Exception ignored )
    {
      return;
    }

    final String referrer = intent.getStringExtra( "referrer" );
    // Only the install-referrer action carrying a non-empty referrer passes; anything else is
    // logged and dropped.
    if ( intent.getAction() == null || intent.getAction().equals( "com.android.vending.INSTALL_REFERRER" ) == false || referrer == null || referrer.isEmpty() )
    {
      Utils.logWarning( "ReferralCapture", "onReceive", " Ignoring invalid intent: ", null );
      return;
    }

    final String decodedReferrerString;

    try
    {
      decodedReferrerString = URLDecoder.decode( referrer, "UTF-8" );
    }
    catch ( final Exception e )
    {
      Utils.logWarning( "ReferralCapture", "onReceive", " Ignoring invalid referrer: ", e );
      return;
    }

    Utils.logInfo( "ReferralCapture", "onReceive", decodedReferrerString );

    // Example: raw 'a%3D1%26b%3D2%26' decodes to 'a=1&b=2&', becomes 'a:1&b:2&' and, once the
    // trailing ampersand is stripped, 'a:1&b:2'. At most one trailing ampersand is removed.
    String referrerString = decodedReferrerString.replace( "=", ":" );

    if ( referrerString.endsWith( "&" ) )
    {
      referrerString = referrerString.substring( 0, referrerString.length() - 1 );
    }

    MainThread.getInstance().handleReferrer( context, "gplay", referrerString );

    Utils.logInfo( "ReferralCapture", "onReceive", referrerString );
  }
}
