/*
 * Opens each of the three screens under Robolectric and applies its frame's procedures directly,
 * building ModuleMethods with chosen selectors and arities. The tests cover argument matching,
 * type error messages, the form and global environments, event dispatch and error reporting. The
 * same selector numbers are used for all three screens, so the tests also hold their frames to one
 * numbering for these runtime procedures. open gives each test a freshly set-up screen, its frame
 * and Button1, while registeredPartsAreBuiltWithTheScreen builds its own screen so that it can
 * register parts before creation.
 */
package com.evmelia.whitemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.Button;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The screen procedures that each frame routes, applied as ModuleMethods on the frame. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FrameProceduresTest {
  private static final Symbol BUTTON1 = Symbol.valueOf("Button1");
  /**
   * The empty event argument array given as the fourth argument of dispatchEvent and
   * dispatchGenericEvent.
   */
  private static final Object[] NO_ARGS = {};

  @Parameters(name = "{0}")
  public static List<Object[]> screens() {
    // One row per screen class; the runner names each run after it.
    return List.of(new Object[] {task1.class}, new Object[] {task3.class}, new Object[] {task6.class});
  }

  private final Class<? extends Form> type;
  private Form screen;
  private ModuleBody frame;
  private Button button;

  public FrameProceduresTest(Class<? extends Form> type) {
    this.type = type;
  }

  private static ModuleBody frameOf(Form screen) {
    // Any Form other than task1 or task3 is cast to task6, so an unexpected type fails with
    // ClassCastException.
    return screen instanceof task1 ? ((task1) screen).frame
        : screen instanceof task3 ? ((task3) screen).frame : ((task6) screen).frame;
  }

  @Before
  public void open() {
    // setup takes the activity through creation, so the components exist before Button1 is looked
    // up.
    screen = Robolectric.buildActivity(type).setup().get();
    frame = frameOf(screen);
    button = (Button) screen.lookupInFormEnvironment(BUTTON1);
  }

  private Object call(int selector, Object... args) throws Throwable {
    // The arity is taken from the argument count, so one selector can be tried with one or two
    // arguments, as selector 5 is below. The name "procedure N" is what WrongType messages quote.
    return new ModuleMethod(frame, selector, "procedure " + selector, args.length).apply(args);
  }

  /** Test procedures of two arguments, which record what they are applied to. */
  private static class Recorder extends ModuleBody {
    final List<Object> applied = new ArrayList<>();

    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      applied.add(arg1);
      applied.add(arg2);
      return Values.empty;
    }
  }

  @Test
  public void procedureIsMatchedThenAppliedToItsArguments() throws Throwable {
    // Selector 7 reports whether a name is bound in the form environment, which Button1 is after
    // setup. Selector 1 applied to the button yields "Button".
    assertSame(Boolean.TRUE, call(7, BUTTON1));
    assertEquals("Button", call(1, button));
  }

  @Test
  public void argumentThatTheMatchRejectsIsNamedByItsPosition() {
    // Each row is {rejected position, arguments, selector}. For example, {1, {"x", 0}, 4} expects
    // "argument 1 (x) to 'procedure 4' has the wrong type".
    Object[][] cases = {
      {1, new Object[] {new Bundle()}, 2}, {1, new Object[] {"x"}, 5}, {1, new Object[] {"x"}, 7},
      {1, new Object[] {"x"}, 14}, {1, new Object[] {"x", 0}, 4}, {1, new Object[] {"x", 0}, 5},
      {1, new Object[] {"x", 0}, 8},
      {1, new Object[] {"x", button, "Button1", "Click"}, 15}, {2, new Object[] {screen, "x", "Button1", "Click"}, 15},
      {3, new Object[] {screen, button, 0, "Click"}, 15}, {4, new Object[] {screen, button, "Button1", 0}, 15},
      {1, new Object[] {"x", button, "Click", NO_ARGS}, 16}, {2, new Object[] {screen, "x", "Click", NO_ARGS}, 16},
      {3, new Object[] {screen, button, 0, NO_ARGS}, 16},
    };
    for (Object[] c : cases) {
      Object[] args = (Object[]) c[1];
      WrongType error = assertThrows(WrongType.class, () -> call((Integer) c[2], args));
      int position = (Integer) c[0];
      // position is 1-based, so args[position - 1] is the rejected value whose text the message
      // quotes.
      assertEquals("argument " + position + " (" + args[position - 1] + ") to 'procedure " + c[2] + "' has the wrong type",
          error.getMessage());
    }
  }

  @Test
  public void failedCastInApplyNamesTheProcedureAndPosition() {
    // These calls go straight to apply1, apply2 and apply4 on ModuleMethods with no name, so the
    // cast fails inside apply and the message names the runtime procedure.
    ModuleMethod onCreate = new ModuleMethod(frame, 2, null, 1);
    assertWrongType("onCreate", 1, () -> frame.apply1(onCreate, "x"));
    assertWrongType("is-bound-in-form-environment", 1, () -> frame.apply1(new ModuleMethod(frame, 7, null, 1), "x"));
    assertWrongType("lookup-in-form-environment", 1, () -> frame.apply2(new ModuleMethod(frame, 5, null, 2), "x", 0));
    assertWrongType("add-to-global-var-environment", 1, () -> frame.apply2(new ModuleMethod(frame, 8, null, 2), "x", 0));
    ModuleMethod dispatch = new ModuleMethod(frame, 15, null, 4);
    assertWrongType("dispatchEvent", 1, () -> frame.apply4(dispatch, "x", "Button1", "Click", NO_ARGS));
    assertWrongType("dispatchEvent", 2, () -> frame.apply4(dispatch, button, 0, "Click", NO_ARGS));
    assertWrongType("dispatchEvent", 3, () -> frame.apply4(dispatch, button, "Button1", 0, NO_ARGS));
    assertWrongType("dispatchEvent", 4, () -> frame.apply4(dispatch, button, "Button1", "Click", "x"));
    ModuleMethod generic = new ModuleMethod(frame, 16, null, 4);
    // Only positions 2 and 4 are checked here, and the third argument is a boolean in both calls.
    assertWrongType("dispatchGenericEvent", 2, () -> frame.apply4(generic, button, 0, true, NO_ARGS));
    assertWrongType("dispatchGenericEvent", 4, () -> frame.apply4(generic, button, "Click", true, "x"));
  }

  private static void assertWrongType(String procedure, int position, ThrowingRunnable apply) {
    String message = assertThrows(WrongType.class, apply).getMessage();
    // Checks only the position prefix and the quoted procedure, since the rejected value's text is
    // not what is under test.
    assertTrue(message, message.startsWith("argument " + position + " ") && message.contains(" to '" + procedure + "'"));
  }

  @Test
  public void procedureThatTheFrameLacksIsAnErrorNamingIt() {
    // Selector 7 takes one argument elsewhere, so applying it to two makes the frame refuse the
    // call, and the error quotes the ModuleMethod's name.
    String message = assertThrows(IllegalArgumentException.class,
        () -> new ModuleMethod(frame, 7, "is-bound-in-form-environment", 2).apply(BUTTON1, 0)).getMessage();
    assertTrue(message, message.contains("'is-bound-in-form-environment'"));
  }

  @Test
  public void formEnvironmentBindsAndLooksUpNames() throws Throwable {
    // Label1 is not a component of these screens, so it starts unbound.
    Symbol name = Symbol.valueOf("Label1");
    assertSame(Boolean.FALSE, call(7, name));
    // With one argument, selector 5 gives FALSE for an unbound name; with two, it returns the
    // second as a default. Once selector 4 has bound the name, both forms return "label".
    assertSame(Boolean.FALSE, call(5, name));
    assertEquals("none", call(5, name, "none"));
    call(4, name, "label");
    assertSame(Boolean.TRUE, call(7, name));
    assertEquals("label", call(5, name));
    assertEquals("label", call(5, name, "none"));
  }

  @Test
  public void registeredPartsAreBuiltWithTheScreen() throws Throwable {
    // Built but not set up, so the registrations below are in place before creation and are
    // applied when setup runs.
    ActivityController<? extends Form> controller = Robolectric.buildActivity(type);
    screen = controller.get();
    frame = frameOf(screen);
    ModuleMethod emptyThunk = new ModuleMethod(frame, 20, "lambda3", 0);
    // Selector 11 declares the global total, selector 10 adds a Button2 to this screen, and
    // selector 12 queues Button1$Click for after creation. Once set up, total holds Values.empty,
    // Button2 exists, and the queued call has finished the screen even though Button1 is disabled.
    call(11, Symbol.valueOf("total"), emptyThunk);
    call(10, Symbol.valueOf(type.getSimpleName()), Symbol.valueOf("Button"), Symbol.valueOf("Button2"), emptyThunk);
    call(12, new ModuleMethod(frame, 33, "Button1$Click", 0));
    controller.setup();
    assertSame(Values.empty, screen.globalVarEnvironment.get(Symbol.valueOf("total")));
    assertTrue(screen.lookupInFormEnvironment(Symbol.valueOf("Button2")) instanceof Button);
    assertTrue(screen.isFinishing());
    // Selector 8 sets a global to a value directly, with no thunk.
    call(8, Symbol.valueOf("count"), 3);
    assertEquals(3, screen.globalVarEnvironment.get(Symbol.valueOf("count")));
  }

  @Test
  public void eventGoesOnlyToTheHandlerOfItsRegisteredComponent() throws Throwable {
    Object clock = screen.lookupInFormEnvironment(Symbol.valueOf("Clock1"));
    ModuleMethod dispatch = new ModuleMethod(frame, 15, "dispatchEvent", 4);
    // Dispatch gives FALSE for an event with no handler, and for a component other than the one
    // registered under the name, such as Clock1 passed as Button1. Registering Clock1's Tick with
    // selector 9 binds no handler, so selector 17 finds none and dispatch still gives FALSE.
    assertSame(Boolean.FALSE, frame.apply4(dispatch, button, "Button1", "LongClick", NO_ARGS));
    assertSame(Boolean.FALSE, frame.apply4(dispatch, clock, "Button1", "Click", NO_ARGS));
    call(9, "Clock1", "Tick");
    assertSame(Boolean.FALSE, call(17, "Clock1", "Tick"));
    assertSame(Boolean.FALSE, frame.apply4(dispatch, clock, "Clock1", "Tick", NO_ARGS));
    // Button1$Click is bound, so selector 17 returns its procedure and dispatch runs it, which
    // finishes the screen.
    assertTrue(call(17, "Button1", "Click") instanceof ModuleMethod);
    assertSame(Boolean.TRUE, frame.apply4(dispatch, button, "Button1", "Click", NO_ARGS));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void genericEventHandlerGetsTheComponentAndWhetherItIsStillUnhandled() throws Throwable {
    Recorder recorder = new Recorder();
    // Binds the generic handler name any$Button$Click to a Recorder procedure, which
    // dispatchGenericEvent then applies to the component and the boolean given as its third
    // argument.
    call(4, Symbol.valueOf("any$Button$Click"), new ModuleMethod(recorder, 0, "any$Button$Click", 2));
    frame.apply4(new ModuleMethod(frame, 16, "dispatchGenericEvent", 4), button, "Click", Boolean.FALSE, NO_ARGS);
    assertEquals(List.of(button, false), recorder.applied);
  }

  @Test
  public void errorsAreToastedAndLogged() throws Throwable {
    // Selector 13 toasts and logs a message. A handler of arity 0 bound to a procedure that needs
    // arguments makes the real click fail, and the toast names that procedure. Selector 14 toasts
    // an object's text, and selector 3 logs.
    call(13, "no network");
    assertEquals("no network", ShadowToast.getTextOfLatestToast());
    call(4, Symbol.valueOf("Button1$Click"), new ModuleMethod(frame, 5, "lookup-in-form-environment", 0));
    button.performClick();
    assertTrue(ShadowToast.getTextOfLatestToast().contains("'lookup-in-form-environment'"));
    call(14, screen);
    assertEquals(screen.toString(), ShadowToast.getTextOfLatestToast());
    call(3, "hello");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Form");
    // The first Form log comes from selector 13 and the last from selector 3, so both log under
    // the Form tag.
    assertEquals("no network", logs.get(0).msg);
    assertEquals("hello", logs.get(logs.size() - 1).msg);
  }
}
