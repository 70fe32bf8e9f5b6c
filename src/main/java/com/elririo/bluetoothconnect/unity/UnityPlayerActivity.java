/*
 * Hosts a UnityPlayer as the activity's whole content view and relays the activity's lifecycle,
 * configuration, focus, memory and input callbacks to it. The player is built in onCreate, and
 * every other override reaches it through mUnityPlayer, so those callbacks rely on onCreate having
 * run first. Lifecycle calls go to super before the player, except in onDestroy, which quits the
 * player before calling super.
 */
package com.elririo.bluetoothconnect.unity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
  /**
   * Set once in onCreate and protected, so subclasses reach the same player instance.
   */
  protected UnityPlayer mUnityPlayer;

  public boolean dispatchKeyEvent(KeyEvent event)
  {
    // Only ACTION_MULTIPLE events go straight to the player; all others take the normal
    // dispatch path, which ends in onKeyDown/onKeyUp below.
    if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
      return this.mUnityPlayer.injectEvent(event);
    return super.dispatchKeyEvent(event);
  }

  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    this.mUnityPlayer.configurationChanged(newConfig);
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    // The feature must be requested before any content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    this.mUnityPlayer = new UnityPlayer(this);
    setContentView(this.mUnityPlayer);
    // The player is the content view, so giving it focus lets it receive the key events forwarded
    // below.
    this.mUnityPlayer.requestFocus();
  }

  protected void onDestroy()
  {
    this.mUnityPlayer.quit();
    super.onDestroy();
  }

  public boolean onGenericMotionEvent(MotionEvent event)
  {
    return this.mUnityPlayer.injectEvent(event);
  }

  /**
   * The player's return value becomes the handled flag reported to the framework.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    return this.mUnityPlayer.injectEvent(event);
  }

  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    return this.mUnityPlayer.injectEvent(event);
  }

  public void onLowMemory()
  {
    super.onLowMemory();
    this.mUnityPlayer.lowMemory();
  }

  protected void onNewIntent(Intent intent)
  {
    // Only stores the new intent so later getIntent calls return it; the player is not told about
    // it.
    setIntent(intent);
  }

  protected void onPause()
  {
    super.onPause();
    this.mUnityPlayer.pause();
  }

  protected void onResume()
  {
    super.onResume();
    this.mUnityPlayer.resume();
  }

  protected void onStart()
  {
    super.onStart();
    this.mUnityPlayer.start();
  }

  protected void onStop()
  {
    super.onStop();
    this.mUnityPlayer.stop();
  }

  public boolean onTouchEvent(MotionEvent event)
  {
    return this.mUnityPlayer.injectEvent(event);
  }

  public void onTrimMemory(int level)
  {
    super.onTrimMemory(level);
    // Lower trim levels are not forwarded to the player.
    if (level == TRIM_MEMORY_RUNNING_CRITICAL)
      this.mUnityPlayer.lowMemory();
  }

  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    this.mUnityPlayer.windowFocusChanged(hasFocus);
  }
}
