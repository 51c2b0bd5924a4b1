/*
 * Builds the named screen with Robolectric, whose setup drives the activity through onCreate, then
 * runs ten seconds of the main looper's posted and delayed work. It then prints the title, every
 * interstitial that the ad component logged as shown, and Button1's text and state.
 */
package com.evmelia.whitemoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Symbol;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: opens the screen named by -Dscreen (task1, task3 or task6) as the Android host does,
 * lets its clock's wait pass, and prints what it shows. Runs only when named with -Dtest=ShowScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
  @Test
  public void show() throws ClassNotFoundException {
    String name = System.getProperty("screen", "task1");
    // An unknown screen name throws ClassNotFoundException, and a class that is not a Form fails
    // the cast.
    Form screen = (Form) Robolectric.buildActivity(
        Class.forName(ShowScreen.class.getPackage().getName() + "." + name).asSubclass(Activity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    // An unbound Button1 comes back as Boolean.FALSE and fails this cast; a bound one passes it
    // because the runtime's Button extends android.widget.Button.
    Button button = (Button) screen.lookupInFormEnvironment(Symbol.valueOf("Button1"));
    System.out.println("screen " + name + ", title: " + screen.getTitle());
    for (ShadowLog.LogItem ad : ShadowLog.getLogsForTag("AdMobInterstitial")) {
      System.out.println("interstitial " + ad.msg);
    }
    System.out.println("Button1: \"" + button.getText() + "\", " + (button.isEnabled() ? "enabled" : "disabled"));
  }
}
