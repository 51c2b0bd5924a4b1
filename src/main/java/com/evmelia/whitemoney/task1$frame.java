/*
 * Routes calls to the form's Scheme procedures into Java methods of task1. Each ModuleMethod
 * carries a selector number: an apply method of the right arity switches on it, casts the
 * arguments, and calls an instance method through $main or a static lambda method on task1. The
 * match method of the same arity checks argument types for a selector. When it accepts, it records
 * the arguments, the procedure and the argument count in the CallContext for a later apply. Void
 * Java methods yield Values.empty, boolean results become Boolean.TRUE or Boolean.FALSE, and
 * unlisted selectors go to ModuleBody.
 */
package com.evmelia.whitemoney;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class task1$frame extends ModuleBody {
  /**
   * The form instance that receives every non-static dispatch. It must be assigned before any
   * apply call reaches an instance case, or that case throws NullPointerException; the static
   * lambda cases in apply0 do not read it.
   */
  task1 $main;
  @Override
  public Object apply1 (ModuleMethod method, Object arg1) throws Throwable {
    Object result;
    // The selector alone picks the target. The same number may mean a different procedure in
    // another apply method, because each method only sees calls of its own arity.
    switch (method.selector) {
      case 0x3:
        $main.androidLogForm(arg1);
        // Values.empty is Kawa's "no values" result, used wherever the Java target returns void.
        result=Values.empty;
        break;

      case 0x2:
        {
          Bundle bundle;
          // A Java cast lets null through, so a null argument reaches the target method rather
          // than raising WrongType.
          try {
            bundle = (Bundle) arg1;
          } catch (ClassCastException e) {
            // WrongType gets the Scheme procedure name and the 1-based argument position, so the
            // error names the procedure rather than this Java method.
            throw new WrongType(e, "onCreate", 1, arg1);
          }
          $main.onCreate(bundle);
          result=Values.empty;
          break;
        }

      case 0x1:
        result=$main.getSimpleName(arg1);
        break;

      case 0x5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          // Selector 0x5 also appears in apply2, where lookupInFormEnvironment is called with a
          // second argument. The argument count decides which overload runs.
          result=$main.lookupInFormEnvironment(symbol);
          break;
        }

      case 0x7:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
          // The Java boolean is boxed to the shared Boolean constants, which the Scheme side
          // compares by identity.
          result=$main.isBoundInFormEnvironment(symbol)?Boolean.TRUE:Boolean.FALSE;
          break;
        }

      case 0xe:
        $main.processException(arg1);
        result=Values.empty;
        break;

      case 0xc:
        $main.addToFormDoAfterCreation(arg1);
        result=Values.empty;
        break;

      case 0xd:
        $main.sendError(arg1);
        result=Values.empty;
        break;

      default:
        // Selectors this class does not list fall back to ModuleBody's one-argument handling.
        result=super.apply1(method, arg1);
    }
    return result;
  }

  // Returns 0 on a match, otherwise Kawa's bad-type code for the failing argument.
  @Override
  public int match1 (ModuleMethod proc, Object arg1, CallContext context) {
    // Holds 0 when the argument is accepted, otherwise the rejection code returned to the caller.
    int matchCode;
    switch (proc.selector) {
      case 0x3:
        context.value1=arg1;
        context.proc=proc;
        // pc records the argument count, 1 here, so the later call uses the one-argument path with
        // context.value1.
        context.pc=1;
        matchCode=0;
        break;

      case 0x2:
        // Only these selectors test the argument's type before accepting. Unchecked selectors
        // accept any object, including null.
        if (arg1 instanceof task1) {
          context.value1=arg1;
          context.proc=proc;
          context.pc=1;
          matchCode=0;
        } else
        matchCode=-786431;
        break;

      case 0x1:
        context.value1=arg1;
        context.proc=proc;
        context.pc=1;
        matchCode=0;
        break;

      case 0x5:
        if (arg1 instanceof Symbol) {
          context.value1=arg1;
          context.proc=proc;
          context.pc=1;
          matchCode=0;
        } else
        matchCode=-786431;
        break;

      case 0x7:
        if (arg1 instanceof Symbol) {
          context.value1=arg1;
          context.proc=proc;
          context.pc=1;
          matchCode=0;
        } else
        matchCode=-786431;
        break;

      case 0xe:
        if (arg1 instanceof task1) {
          context.value1=arg1;
          context.proc=proc;
          context.pc=1;
          matchCode=0;
        } else
        matchCode=-786431;
        break;

      case 0xc:
        context.value1=arg1;
        context.proc=proc;
        context.pc=1;
        matchCode=0;
        break;

      case 0xd:
        context.value1=arg1;
        context.proc=proc;
        context.pc=1;
        matchCode=0;
        break;

      default:
        // Unknown selectors are passed to ModuleBody's match1 rather than rejected here.
        matchCode=super.match1(proc, arg1, context);
    }
    return matchCode;
  }

  /**
   * Two-argument dispatch. Only the Symbol-keyed environment operations cast arg1; arg2 is always
   * passed on as a plain Object.
   */
  @Override
  public Object apply2 (ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    Object result;
    switch (method.selector) {
      case 0x8:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          $main.addToGlobalVarEnvironment(symbol, arg2);
          result=Values.empty;
          break;
        }

      case 0x4:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          $main.addToFormEnvironment(symbol, arg2);
          result=Values.empty;
          break;
        }

      case 0x5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          // The two-argument form of the same lookup that apply1 dispatches under selector 0x5.
          result=$main.lookupInFormEnvironment(symbol, arg2);
          break;
        }

      case 0xb:
        // No cast is done here, so any types go straight to addToGlobalVars; the same holds for
        // addToEvents and lookupHandler below.
        $main.addToGlobalVars(arg1, arg2);
        result=Values.empty;
        break;

      case 0x9:
        $main.addToEvents(arg1, arg2);
        result=Values.empty;
        break;

      case 0x11:
        result=$main.lookupHandler(arg1, arg2);
        break;

      default:
        result=super.apply2(method, arg1, arg2);
    }
    return result;
  }

  /**
   * Unlike match1, each case returns directly instead of going through a result variable.
   */
  @Override
  public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
    switch (proc.selector) {
      case 0x4:
        if (arg1 instanceof Symbol) {
          context.value1=arg1;
          context.value2=arg2;
          context.proc=proc;
          // pc = 2 marks a two-argument call, with both context.value1 and context.value2 set.
          context.pc=2;
          return 0;
        }
        else
        return -786431;

      case 0x5:
        if (arg1 instanceof Symbol) {
          context.value1=arg1;
          context.value2=arg2;
          context.proc=proc;
          context.pc=2;
          return 0;
        }
        else
        return -786431;

      case 0x8:
        if (arg1 instanceof Symbol) {
          context.value1=arg1;
          context.value2=arg2;
          context.proc=proc;
          context.pc=2;
          return 0;
        }
        else
        return -786431;

      case 0xb:
        context.value1=arg1;
        context.value2=arg2;
        context.proc=proc;
        context.pc=2;
        return 0;

      case 0x9:
        context.value1=arg1;
        context.value2=arg2;
        context.proc=proc;
        context.pc=2;
        return 0;

      case 0x11:
        context.value1=arg1;
        context.value2=arg2;
        context.proc=proc;
        context.pc=2;
        return 0;

      default:
        return super.match2(proc, arg1, arg2, context);
    }
  }

  /**
   * Four-argument dispatch. The event cases cast every argument except the flag (arg3 in
   * dispatchGenericEvent), and a failed cast reports that argument's position.
   */
  @Override
  public Object apply4 (ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    Object result;
    switch (method.selector) {
      case 0xa:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        result=Values.empty;
        break;

      case 0x10:
        {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          Object[] args;
          try {
            // arg4 must be an Object[] array itself; a Scheme list or other sequence fails this
            // cast and raises WrongType at position 4.
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          // The flag is true for any value other than the Boolean.FALSE object, following Scheme
          // truthiness. For example, 0, an empty string or null all give true; only Boolean.FALSE
          // gives false.
          $main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
          result=Values.empty;
          break;
        }

      case 0xf:
        {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          // dispatchEvent's boolean result is boxed into Boolean.TRUE or Boolean.FALSE.
          result=$main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
          break;
        }

      default:
        result=super.apply4(method, arg1, arg2, arg3, arg4);
    }
    return result;
  }

  /**
   * The first failing check sets the result. Values stored in the context before that check stay
   * there even though a non-zero code is returned.
   */
  @Override
  public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    int matchCode;
    switch (proc.selector) {
      // Selector 0xa accepts any four arguments without checking types.
      case 0xa:
        context.value1=arg1;
        context.value2=arg2;
        context.value3=arg3;
        context.value4=arg4;
        context.proc=proc;
        context.pc=4;
        matchCode=0;
        break;

      case 0x10:
        if (arg1 instanceof task1) {
          context.value1=arg1;
          if (! (arg2 instanceof Component)) {
            // The rejection code rises by one for each later argument position: -786431 for arg1,
            // -786430 for arg2, -786429 for arg3.
            matchCode=-786430;
            break;
          }
          else
          context.value2=arg2;
          if (! (arg3 instanceof String)) {
            matchCode=-786429;
            break;
          }
          else
          context.value3=arg3;
          // In this branch arg4 is stored without any type check.
          context.value4=arg4;
          context.proc=proc;
          context.pc=4;
          matchCode=0;
        } else
        matchCode=-786431;
        break;

      case 0xf:
        if (arg1 instanceof task1) {
          context.value1=arg1;
          if (! (arg2 instanceof Component)) {
            matchCode=-786430;
            break;
          }
          else
          context.value2=arg2;
          if (! (arg3 instanceof String)) {
            matchCode=-786429;
            break;
          }
          else
          context.value3=arg3;
          // The 0xf branch also checks arg4, giving -786428, one past the arg3 code.
          if (! (arg4 instanceof String)) {
            matchCode=-786428;
            break;
          }
          else
          context.value4=arg4;
          context.proc=proc;
          context.pc=4;
          matchCode=0;
        } else
        matchCode=-786431;
        break;

      default:
        matchCode=super.match4(proc, arg1, arg2, arg3, arg4, context);
    }
    return matchCode;
  }

  /**
   * Zero-argument dispatch covers $define, the form's Initialize and BackPressed handlers,
   * component event handlers, and static lambda methods.
   */
  @Override
  public Object apply0 (ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
      case 0x13:
        // Calls $define on the form; it yields no value.
        $main.$define();
        result=Values.empty;
        break;

      case 0x16:
        // These handler methods return an Object, which is passed back unchanged as the call's
        // result.
        result=$main.task1$Initialize();
        break;

      case 0x15:
        result=$main.task1$BackPressed();
        break;

      case 0x3d:
        result=$main.Clock1$Timer();
        break;

      case 0x28:
        result=$main.AdMob_Interstitial1$AdLoaded();
        break;

      case 0x2b:
        result=$main.AdMob_Interstitial2$AdLoaded();
        break;

      case 0x2e:
        result=$main.AdMob_Interstitial3$AdLoaded();
        break;

      case 0x31:
        result=$main.AdMob_Interstitial4$AdLoaded();
        break;

      case 0x34:
        result=$main.AdMob_Interstitial5$AdLoaded();
        break;

      case 0x21:
        result=$main.Button1$Click();
        break;

      case 0x12:
        // The lambdaN cases call static methods on task1, so they do not depend on $main being
        // set.
        result=task1.lambda2();
        break;

      case 0x14:
        result=task1.lambda3();
        break;

      case 0x17:
        result=task1.lambda4();
        break;

      case 0x18:
        result=task1.lambda5();
        break;

      case 0x19:
        result=task1.lambda6();
        break;

      case 0x1a:
        result=task1.lambda7();
        break;

      case 0x1b:
        result=task1.lambda8();
        break;

      case 0x1c:
        result=task1.lambda9();
        break;

      case 0x1d:
        result=task1.lambda10();
        break;

      case 0x1e:
        result=task1.lambda11();
        break;

      case 0x1f:
        result=task1.lambda12();
        break;

      case 0x20:
        result=task1.lambda13();
        break;

      case 0x22:
        result=task1.lambda14();
        break;

      case 0x23:
        result=task1.lambda15();
        break;

      case 0x24:
        result=task1.lambda16();
        break;

      case 0x25:
        result=task1.lambda17();
        break;

      case 0x26:
        result=task1.lambda18();
        break;

      case 0x27:
        result=task1.lambda19();
        break;

      case 0x29:
        result=task1.lambda20();
        break;

      case 0x2a:
        result=task1.lambda21();
        break;

      case 0x2c:
        result=task1.lambda22();
        break;

      case 0x2d:
        result=task1.lambda23();
        break;

      case 0x2f:
        result=task1.lambda24();
        break;

      case 0x30:
        result=task1.lambda25();
        break;

      case 0x32:
        result=task1.lambda26();
        break;

      case 0x33:
        result=task1.lambda27();
        break;

      case 0x35:
        result=task1.lambda28();
        break;

      case 0x36:
        result=task1.lambda29();
        break;

      case 0x37:
        result=task1.lambda30();
        break;

      case 0x38:
        result=task1.lambda31();
        break;

      case 0x39:
        result=task1.lambda32();
        break;

      case 0x3a:
        result=task1.lambda33();
        break;

      case 0x3b:
        result=task1.lambda34();
        break;

      case 0x3c:
        result=task1.lambda35();
        break;

      default:
        // Any other zero-argument selector is handled by ModuleBody.
        result=super.apply0(method);
    }
    return result;
  }

  /**
   * No arguments need checking, so each listed selector is accepted unconditionally. Only the
   * procedure is recorded, with pc set to 0.
   */
  @Override
  public int match0 (ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 0x13:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x16:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x15:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x3d:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x28:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x2b:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x2e:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x31:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x34:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x21:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x12:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x14:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x17:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x18:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x19:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x1a:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x1b:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x1c:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x1d:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x1e:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x1f:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x20:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x22:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x23:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x24:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x25:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x26:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x27:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x29:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x2a:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x2c:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x2d:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x2f:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x30:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x32:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x33:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x35:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x36:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x37:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x38:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x39:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x3a:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x3b:
        context.proc=proc;
        context.pc=0;
        return 0;

      case 0x3c:
        context.proc=proc;
        context.pc=0;
        return 0;

      default:
        // Unlisted selectors go to ModuleBody's match0, which decides acceptance for them.
        return super.match0(proc, context);
    }
  }
}
