/*
 * Public entry point: the constructor passes the context and option map to the MainThread
 * singleton's init, and the instance methods forward to that same singleton, so they act on shared
 * state rather than on this object.
 */
package com.jalravia.sdk.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

final public class Tracker
{
  @SuppressWarnings("UnusedDeclaration")
  public static class AppIdConstants
  {
    public static final String appId = Constants.ParamKey.APP_ID.key;
  }

  public Tracker( final Context context, final HashMap<String, Object> inputDataMap )
  {
    MainThread.getInstance().init( context, inputDataMap );
  }

  @SuppressWarnings("UnusedDeclaration")
  public static void setDebug( final boolean isDebug )
  {
    // Changes only debug, so errors and warnings still log while logErrors is true.
    Utils.debug = isDebug;
  }

  @SuppressWarnings("UnusedDeclaration")
  public final void setLimitTracking( final boolean enabled )
  {
    MainThread.getInstance().setLimitTracking( enabled );
  }

  @SuppressWarnings("UnusedDeclaration")
  public final void setParams( final Map<String,String> attributes )
  {
    MainThread.getInstance().setParams( attributes );
  }
}
