// Stand-in for the App Inventor runtime's Clock, which is not served anywhere: only what the three
// screens use.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** A timer: fires Timer on the main looper every TimerInterval milliseconds while TimerEnabled. */
public class Clock implements Component {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick;
  private int interval = 1000;
  private boolean enabled = true;

  public Clock(Form form) {
    tick = () -> {
      schedule();
      form.fireEvent(this, "Timer");
    };
    schedule();
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    schedule();
  }

  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    schedule();
  }

  private void schedule() {
    handler.removeCallbacks(tick);
    if (enabled) {
      handler.postDelayed(tick, interval);
    }
  }
}
