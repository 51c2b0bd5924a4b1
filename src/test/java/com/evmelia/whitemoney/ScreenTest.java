/*
 * Launches each screen as the Android host would and checks what the user sees: the title and
 * designer properties, the chain of interstitial ads, the ten-second wait before Done is enabled,
 * and the two ways the screen closes. Each row pairs a screen with its number of interstitials,
 * which sets the expected ad sequence. Time moves only when waitFor drives the main looper, so the
 * clock and any posted work run at points the tests choose.
 */
package com.evmelia.whitemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** What each screen does, as the Android host launches it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {
  @Parameters(name = "{0}")
  public static List<Object[]> screens() {
    // 5, 4 and 5 are the lengths of the INTERSTITIALS arrays in task1, task3 and task6.
    return List.of(new Object[] {task1.class, 5}, new Object[] {task3.class, 4}, new Object[] {task6.class, 5});
  }

  private final Class<? extends Form> type;
  private final int interstitials;
  private Form screen;

  public ScreenTest(Class<? extends Form> type, int interstitials) {
    this.type = type;
    this.interstitials = interstitials;
  }

  @Before
  public void open() {
    screen = Robolectric.buildActivity(type).setup().get();
  }

  private Object component(String name) {
    return screen.lookupInFormEnvironment(Symbol.valueOf(name));
  }

  private List<String> adsShown() {
    List<String> shown = new ArrayList<>();
    // Each log item under this tag counts as one shown ad, in the order it was logged.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdMobInterstitial")) {
      shown.add(item.msg);
    }
    return shown;
  }

  private void waitFor(long millis) {
    // Runs the main-looper tasks that fall due within the given time, so waitFor(0) runs only
    // those already due.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Taps the button as a finger does. */
  private void tap(Button button) {
    long now = SystemClock.uptimeMillis();
    // A down and an up at the same time and point make a tap. Its click is posted, which is why
    // waitFor(0) follows.
    button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    waitFor(0);
  }

  @Test
  public void opensWithItsComponentsAndDesignerProperties() {
    assertEquals(type.getSimpleName(), screen.getTitle().toString());
    Button button = (Button) component("Button1");
    assertEquals("Done", button.getText().toString());
    assertFalse(button.isEnabled());
    assertTrue(component("Clock1") instanceof Clock);
    // Only the last interstitial is checked, using the count from the row.
    assertTrue(component("AdMob_Interstitial" + interstitials) instanceof AdMobInterstitial);
  }

  @Test
  public void initializeAsksTheFirstInterstitialForAnAd() {
    waitFor(0);
    assertEquals("shown: AdMob_Interstitial1", adsShown().get(0));
  }

  @Test
  public void eachLoadedInterstitialIsShownThenTheNextIsAsked() {
    // A single waitFor(0) is enough for the whole chain in this environment, and the list must
    // match exactly, so no ad is shown twice or left out.
    waitFor(0);
    List<String> expected = new ArrayList<>();
    for (int k = 1; k <= interstitials; k++) {
      expected.add("shown: AdMob_Interstitial" + k);
    }
    assertEquals(expected, adsShown());
  }

  @Test
  public void clockEndsTheWaitAndStops() {
    Button button = (Button) component("Button1");
    // At 9,900 ms the 10,000 ms interval has not passed, so the button is still disabled and the
    // tap must not close the screen. After 100 ms more the timer fires, and having disabled
    // itself, it leaves nothing scheduled.
    waitFor(9_900);
    tap(button);
    assertFalse(button.isEnabled());
    assertFalse(screen.isFinishing());
    waitFor(100);
    assertTrue(button.isEnabled());
    assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
  }

  @Test
  public void clickClosesTheScreen() {
    // 10,000 ms is exactly Clock1's interval, so the button has just been enabled.
    waitFor(10_000);
    tap((Button) component("Button1"));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void backPressedHandlerClosesTheScreen() {
    // Looked up under the screen's simple name, the prefix that handle uses for the screen's
    // handler names.
    assertTrue(screen.lookupHandler(type.getSimpleName(), "BackPressed") instanceof ModuleMethod);
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }
}
