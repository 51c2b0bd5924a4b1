// A plain stand-in for the ad service's interstitial ad component: no network and no real ads.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** An interstitial ad that loads at once and is shown as a log line. */
public class AdMobInterstitial implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean loaded;

  public AdMobInterstitial(Form form) {
    this.form = form;
  }

  /** Asks for an ad; AdLoaded fires on the main looper. */
  public void LoadAd() {
    // Unlike AdMob, whose loads go over the network and can fail, every request here succeeds,
    // with AdLoaded posted to the main looper.
    handler.post(() -> {
      loaded = true;
      form.fireEvent(this, "AdLoaded");
    });
  }

  /** Shows the loaded ad once; does nothing with none loaded. */
  public void ShowInterstitialAd() {
    if (loaded) {
      loaded = false;
      Log.i("AdMobInterstitial", "shown: " + form.nameOf(this));
    }
  }
}
