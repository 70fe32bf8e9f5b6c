package com.elririo.bluetoothconnect.unity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts a UnityPlayer view as the whole content and forwards lifecycle, input and memory callbacks
 * to it.
 */
public class UnityPlayerActivity extends Activity
{
  protected UnityPlayer mUnityPlayer;

  public boolean dispatchKeyEvent(KeyEvent paramKeyEvent)
  {
    // Action 2 is KeyEvent.ACTION_MULTIPLE. Only those events go straight to the player; all
    // others take the normal dispatch path, which ends in onKeyDown/onKeyUp below.
    if (paramKeyEvent.getAction() == 2)
      return this.mUnityPlayer.injectEvent(paramKeyEvent);
    return super.dispatchKeyEvent(paramKeyEvent);
  }

  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);
    this.mUnityPlayer.configurationChanged(paramConfiguration);
  }

  protected void onCreate(Bundle paramBundle)
  {
    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before any content is set.
    requestWindowFeature(1);
    super.onCreate(paramBundle);
    // Every other callback dereferences mUnityPlayer, so each relies on onCreate having run first.
    this.mUnityPlayer = new UnityPlayer(this);
    setContentView(this.mUnityPlayer);
    // The player view needs focus to receive key events.
    this.mUnityPlayer.requestFocus();
  }

  protected void onDestroy()
  {
    this.mUnityPlayer.quit();
    super.onDestroy();
  }

  public boolean onGenericMotionEvent(MotionEvent paramMotionEvent)
  {
    return this.mUnityPlayer.injectEvent(paramMotionEvent);
  }

  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    return this.mUnityPlayer.injectEvent(paramKeyEvent);
  }

  public boolean onKeyUp(int paramInt, KeyEvent paramKeyEvent)
  {
    return this.mUnityPlayer.injectEvent(paramKeyEvent);
  }

  public void onLowMemory()
  {
    super.onLowMemory();
    this.mUnityPlayer.lowMemory();
  }

  protected void onNewIntent(Intent paramIntent)
  {
    // Only stores the intent, so a later getIntent() returns the newest one.
    setIntent(paramIntent);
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

  public boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    return this.mUnityPlayer.injectEvent(paramMotionEvent);
  }

  public void onTrimMemory(int paramInt)
  {
    super.onTrimMemory(paramInt);
    // 15 is TRIM_MEMORY_RUNNING_CRITICAL. Lower trim levels are not forwarded to the player.
    if (paramInt == 15)
      this.mUnityPlayer.lowMemory();
  }

  public void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    this.mUnityPlayer.windowFocusChanged(paramBoolean);
  }
}
