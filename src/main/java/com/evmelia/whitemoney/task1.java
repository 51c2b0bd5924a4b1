/*
 * Runs the task1 screen on the App Inventor runtime, where $define registers a button, five
 * interstitials and a clock, binds each event handler's name to a procedure on the frame, and
 * queues the title setup. Initializing the screen asks only the first interstitial for an ad, and
 * each AdLoaded handler shows its own ad and then asks the next one, so ads appear strictly in
 * array order and stop after the fifth. Separately, Clock1 fires once after 10,000 ms, turns
 * itself off and enables Done. Done and the back key both finish the screen. Every procedure built
 * here reaches this form through the frame, which the constructor links back to it.
 */
package com.evmelia.whitemoney;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The task1 screen. While Clock1 makes the user wait, its five interstitials are asked for ads one
 * after another, each shown once it has loaded; then Button1 is enabled, and a click on it closes
 * the screen. Its frame routes each selector to a member here.
 */
public class task1 extends Form {
  /**
   * Serves both as the parent passed to addToComponents and as the component part of the screen's
   * handler names, which makes them task1$Initialize and task1$BackPressed.
   */
  static final Symbol SCREEN = Symbol.valueOf("task1");
  static final Symbol BUTTON1 = Symbol.valueOf("Button1");
  static final Symbol CLOCK1 = Symbol.valueOf("Clock1");
  /** The interstitials, in the order they are asked for ads. */
  static final Symbol[] INTERSTITIALS = {
    Symbol.valueOf("AdMob_Interstitial1"),
    Symbol.valueOf("AdMob_Interstitial2"),
    Symbol.valueOf("AdMob_Interstitial3"),
    Symbol.valueOf("AdMob_Interstitial4"),
    Symbol.valueOf("AdMob_Interstitial5")
  };

  /**
   * Every ModuleMethod that thunk builds points at this frame, so each handler and property thunk
   * in $define is applied through it.
   */
  final task1$frame frame = new task1$frame();

  public task1() {
    // Links the frame back to this instance, whose members the routed selectors reach. The link
    // has to be in place before any procedure from $define is applied.
    frame.$main = this;
  }

  @Override
  public void $define() {
    // Each component is paired with the thunk holding its designer properties: lambda12 for
    // Button1 and lambda34 for Clock1. The interstitials' thunks set nothing.
    addToComponents(SCREEN, Symbol.valueOf("Button"), BUTTON1, thunk(0x1f, "lambda12"));
    addToComponents(SCREEN, Symbol.valueOf("AdMobInterstitial"), INTERSTITIALS[0], thunk(0x26, "lambda18"));
    addToComponents(SCREEN, Symbol.valueOf("AdMobInterstitial"), INTERSTITIALS[1], thunk(0x29, "lambda20"));
    addToComponents(SCREEN, Symbol.valueOf("AdMobInterstitial"), INTERSTITIALS[2], thunk(0x2c, "lambda22"));
    addToComponents(SCREEN, Symbol.valueOf("AdMobInterstitial"), INTERSTITIALS[3], thunk(0x2f, "lambda24"));
    addToComponents(SCREEN, Symbol.valueOf("AdMobInterstitial"), INTERSTITIALS[4], thunk(0x32, "lambda26"));
    addToComponents(SCREEN, Symbol.valueOf("Clock"), CLOCK1, thunk(0x3b, "lambda34"));
    // A handler is found by its name in the form environment, so each selector given here has to
    // be the one the frame routes to the method of that name.
    handle(SCREEN, "Initialize", 0x16);
    handle(SCREEN, "BackPressed", 0x15);
    handle(BUTTON1, "Click", 0x21);
    handle(INTERSTITIALS[0], "AdLoaded", 0x28);
    handle(INTERSTITIALS[1], "AdLoaded", 0x2b);
    handle(INTERSTITIALS[2], "AdLoaded", 0x2e);
    handle(INTERSTITIALS[3], "AdLoaded", 0x31);
    handle(INTERSTITIALS[4], "AdLoaded", 0x34);
    handle(CLOCK1, "Timer", 0x3d);
    // Queued rather than run now, so the title is set after the form has been created.
    addToFormDoAfterCreation(thunk(0x12, "lambda2"));
  }

  /** The frame's procedure of this selector, taking no arguments. */
  private ModuleMethod thunk(int selector, String name) {
    // Arity is 0 because every handler and thunk here takes no arguments. The selector alone picks
    // the member the frame calls, and the name is what errors about the procedure quote.
    return new ModuleMethod(frame, selector, name, 0);
  }

  /** Registers the event, and binds the frame's procedure of this selector as its handler. */
  private void handle(Symbol component, String event, int selector) {
    // Joins the component symbol's text and the event, so Button1 and Click give Button1$Click,
    // the name under which the handler is bound and looked up.
    String name = component + "$" + event;
    // Both steps are needed: addToEvents lets the form raise this event for the component, and the
    // environment binding is where its handler is found.
    addToEvents(component, event);
    addToFormEnvironment(Symbol.valueOf(name), thunk(selector, name));
  }

  public Object task1$Initialize() {
    // Requests only the first ad. Every later request comes from adLoaded once the ad before it
    // has loaded.
    interstitial(0).LoadAd();
    return Values.empty;
  }

  public Object task1$BackPressed() {
    // Closes the screen even while Button1 is still disabled, so the back key never has to wait
    // for Clock1.
    finish();
    return Values.empty;
  }

  public Object Button1$Click() {
    // Runs only after Clock1$Timer has enabled the button, because lambda12 disables it at
    // creation.
    finish();
    return Values.empty;
  }

  /** Ends the wait: the clock stops and Button1 can be clicked. */
  public Object Clock1$Timer() {
    ((Clock) lookupInFormEnvironment(CLOCK1)).TimerEnabled(false);
    ((Button) lookupInFormEnvironment(BUTTON1)).Enabled(true);
    // Because the timer is turned off before the button is enabled, this runs once per screen,
    // 10,000 ms after the clock starts.
    return Values.empty;
  }

  public Object AdMob_Interstitial1$AdLoaded() {
    // Each handler passes its interstitial's position in INTERSTITIALS, from 0 for the first to 4
    // for the fifth. That index picks both the ad to show and the next one to ask.
    return adLoaded(0);
  }

  public Object AdMob_Interstitial2$AdLoaded() {
    return adLoaded(1);
  }

  public Object AdMob_Interstitial3$AdLoaded() {
    return adLoaded(2);
  }

  public Object AdMob_Interstitial4$AdLoaded() {
    return adLoaded(3);
  }

  public Object AdMob_Interstitial5$AdLoaded() {
    return adLoaded(4);
  }

  /** Shows the interstitial that has loaded, then asks the next one, while there is one, for an ad. */
  private Object adLoaded(int index) {
    interstitial(index).ShowInterstitialAd();
    // With five entries, index 3 shows the fourth ad and asks index 4. Index 4 shows the fifth,
    // and since 5 is not below 5, asks none, which ends the chain.
    if (index + 1 < INTERSTITIALS.length) {
      interstitial(index + 1).LoadAd();
    }
    return Values.empty;
  }

  private AdMobInterstitial interstitial(int index) {
    // The cast holds because every symbol in INTERSTITIALS was registered as an AdMobInterstitial
    // in $define. An index outside 0 to 4 throws ArrayIndexOutOfBoundsException before any lookup.
    return (AdMobInterstitial) lookupInFormEnvironment(INTERSTITIALS[index]);
  }

  /** The screen's designer properties. */
  static Object lambda2() {
    // Being static, it reaches the screen through getActiveForm instead of an instance.
    getActiveForm().Title("task1");
    return Values.empty;
  }

  /** Button1's designer properties. */
  static Object lambda12() {
    // Starting disabled keeps Button1$Click from finishing the screen before the wait ends.
    Button button = (Button) getActiveForm().lookupInFormEnvironment(BUTTON1);
    button.Text("Done");
    button.Enabled(false);
    return Values.empty;
  }

  /** Clock1's designer properties. */
  static Object lambda34() {
    ((Clock) getActiveForm().lookupInFormEnvironment(CLOCK1)).TimerInterval(10000);
    // 10,000 ms is the whole wait before Done can be clicked, since Clock1$Timer is what enables
    // it.
    return Values.empty;
  }

  // The other thunks set nothing: the interstitials' (lambda18, lambda20, lambda22, lambda24, lambda26), the second
  // of each pair, and those of the components that this screen does not use.

  static Object lambda3() {
    // FrameProceduresTest uses a thunk named lambda3 as an initializer that sets nothing.
    return Values.empty;
  }

  static Object lambda4() {
    return Values.empty;
  }

  static Object lambda5() {
    return Values.empty;
  }

  static Object lambda6() {
    return Values.empty;
  }

  static Object lambda7() {
    return Values.empty;
  }

  static Object lambda8() {
    return Values.empty;
  }

  static Object lambda9() {
    return Values.empty;
  }

  static Object lambda10() {
    return Values.empty;
  }

  static Object lambda11() {
    return Values.empty;
  }

  static Object lambda13() {
    return Values.empty;
  }

  static Object lambda14() {
    return Values.empty;
  }

  static Object lambda15() {
    return Values.empty;
  }

  static Object lambda16() {
    return Values.empty;
  }

  static Object lambda17() {
    return Values.empty;
  }

  /**
   * The first interstitial's thunk from $define, leaving that component as it was created.
   */
  static Object lambda18() {
    return Values.empty;
  }

  static Object lambda19() {
    return Values.empty;
  }

  static Object lambda20() {
    return Values.empty;
  }

  static Object lambda21() {
    return Values.empty;
  }

  static Object lambda22() {
    return Values.empty;
  }

  static Object lambda23() {
    return Values.empty;
  }

  static Object lambda24() {
    return Values.empty;
  }

  static Object lambda25() {
    return Values.empty;
  }

  static Object lambda26() {
    return Values.empty;
  }

  static Object lambda27() {
    return Values.empty;
  }

  static Object lambda28() {
    return Values.empty;
  }

  static Object lambda29() {
    return Values.empty;
  }

  static Object lambda30() {
    return Values.empty;
  }

  static Object lambda31() {
    return Values.empty;
  }

  static Object lambda32() {
    return Values.empty;
  }

  static Object lambda33() {
    return Values.empty;
  }

  static Object lambda35() {
    return Values.empty;
  }
}
