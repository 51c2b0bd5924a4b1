// Stand-in for the App Inventor runtime's Form, which is not served anywhere: only what the three
// screens and their frames use.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * A screen: an Activity that is a Component. Its $define registers its global variables,
 * components, events and handlers through the runtime procedures below; onCreate then builds what
 * was registered and fires Initialize.
 */
public abstract class Form extends Activity implements Component {
  private static final String LOG_TAG = "Form";
  private static Form activeForm;

  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /** The global variables, each bound to its thunk's value when the screen is built. */
  public final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final ArrayList<Object[]> globalVars = new ArrayList<>();
  private final ArrayList<Object[]> components = new ArrayList<>();
  private final ArrayList<Object> afterCreation = new ArrayList<>();
  private final HashSet<String> events = new HashSet<>();
  LinearLayout layout;

  /** The screen created last, for the static thunks that set designer properties. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Registers what the screen is made of. */
  public abstract void $define();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    addToFormEnvironment(Symbol.valueOf(getSimpleName(this)), this);
    $define();
    for (Object[] var : globalVars) {
      addToGlobalVarEnvironment(Symbol.valueOf(var[0].toString()), call(var[1]));
    }
    for (Object[] component : components) {
      addToFormEnvironment(Symbol.valueOf(component[2].toString()), create(component[1]));
      call(component[3]);
    }
    for (Object thunk : afterCreation) {
      call(thunk);
    }
    fireEvent(this, "Initialize");
  }

  /** The device's back button: fires BackPressed, and closes the screen when no handler took it. */
  @Override
  public void onBackPressed() {
    if (!fireEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void addToFormEnvironment(Symbol name, Object value) {
    formEnvironment.put(name, value);
  }

  /** The value bound to name, or false where it is unbound. */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    globalVarEnvironment.put(name, value);
  }

  /** Registers a global variable, bound to its thunk's value when the screen is built. */
  public void addToGlobalVars(Object var, Object thunk) {
    globalVars.add(new Object[] {var, thunk});
  }

  /** Registers an event; only registered events are dispatched to their handlers. */
  public void addToEvents(Object componentName, Object eventName) {
    events.add(componentName + "$" + eventName);
  }

  /** Registers a component, made by its type's name and set up by its thunk when the screen is built. */
  public void addToComponents(Object container, Object type, Object name, Object thunk) {
    // The container is stored but never read: create makes every component with this form, and
    // Button adds itself straight to the form's layout, whereas App Inventor builds each component
    // inside its container.
    components.add(new Object[] {container, type, name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    afterCreation.add(thunk);
  }

  /** The procedure bound as Component$Event, or false. */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Runs the handler of a registered event of the component bound as componentName.
   *
   * @return whether a handler ran
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    if (!events.contains(componentName + "$" + eventName)
        || lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    Object handler = lookupHandler(componentName, eventName);
    if (handler == Boolean.FALSE) {
      return false;
    }
    call(handler, args);
    return true;
  }

  /** Runs the any$Type$Event handler, if one is bound, on the component, the flag and the event's arguments. */
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = component;
      handlerArgs[1] = notAlreadyHandled;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      call(handler, handlerArgs);
    }
  }

  /** Shows the error as a toast and logs it. */
  public void sendError(Object message) {
    Log.e(LOG_TAG, String.valueOf(message));
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  /** Sends the exception's message, or what was given in its place, as an error. */
  public void processException(Object exception) {
    sendError(exception instanceof Throwable ? ((Throwable) exception).getMessage() : exception);
  }

  public void androidLogForm(Object message) {
    Log.i(LOG_TAG, String.valueOf(message));
  }

  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  /**
   * Fires a component's event: the handler registered for it, then a generic one for its type.
   *
   * @return whether the component's own handler ran
   */
  boolean fireEvent(Component component, String eventName, Object... args) {
    boolean handled = dispatchEvent(component, nameOf(component), eventName, args);
    dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }

  /** The name that the component is bound by. */
  String nameOf(Component component) {
    for (Map.Entry<Symbol, Object> binding : formEnvironment.entrySet()) {
      if (binding.getValue() == component) {
        return binding.getKey().toString();
      }
    }
    return null;
  }

  /** Makes a component of the named type inside this form. */
  private Component create(Object type) {
    try {
      return (Component) Class.forName(Component.class.getPackage().getName() + "." + type)
          .getConstructor(Form.class).newInstance(this);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no component type " + type, e);
    }
  }

  /** Applies a procedure; its error goes to process-exception. */
  private Object call(Object procedure, Object... args) {
    try {
      return ((ModuleMethod) procedure).apply(args);
    } catch (Throwable e) {
      processException(e);
      return null;
    }
  }
}
