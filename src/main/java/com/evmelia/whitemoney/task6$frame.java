/*
 * Routes calls on numbered procedures to the methods of one form object held in $main, which runs
 * the form's handlers, environments, events and errors. For each arity (zero, one, two or four
 * arguments) a matchN method checks the arguments against the procedure's selector and stores them
 * in a CallContext, and the matching applyN method casts them and makes the call. Most calls go to
 * instance methods on $main, so that field must be set before any of them runs; the lambdaN calls
 * in apply0 are static and do not touch it. Selectors not listed in a switch go to the ModuleBody
 * superclass.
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

public class task6$frame extends ModuleBody
{
  /**
   * The form object that receives every instance call below. Apply methods read it on each call,
   * so a null here throws only when a selector that uses it is invoked.
   */
  task6 $main;

  /**
   * Handles the one-argument procedures. Each case casts its argument where the callee needs a
   * specific type, calls $main, and returns either the callee's result or Values.empty for calls
   * that return nothing.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      // Any selector not handled here, such as the zero-argument ones, goes to the superclass.
      return super.apply1(method, arg);
    case 1:
      return this.$main.getSimpleName(arg);
    case 2:
      Bundle bundle;
      try
      {
        // A Java cast lets null through, so a null argument reaches onCreate unchanged.
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        // The ClassCastException is wrapped with the procedure name and the 1-based position of
        // the bad argument.
        throw new WrongType(e, "onCreate", 1, arg);
      }
      this.$main.onCreate(bundle);
      // Values.empty is the result for procedures that produce no value.
      return Values.empty;
    case 3:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 5:
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // Selector 5 also appears in apply2, where the two-argument form of the same lookup is
      // called.
      return this.$main.lookupInFormEnvironment(lookupSymbol);
    case 7:
      Symbol boundSymbol;
      try
      {
        boundSymbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive result is boxed to a shared Boolean constant because apply1 must return an
      // Object.
      return this.$main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
    case 12:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 13:
      this.$main.sendError(arg);
      return Values.empty;
    // The empty last case leaves the switch, so the code after it is what runs for selector 14.
    case 14:
    }
    this.$main.processException(arg);
    return Values.empty;
  }

  // A non-zero match result reports a type mismatch for the numbered argument.
  @Override
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // Each accepting case stores the argument in value1, the procedure in proc and the argument
    // count 1 in pc, then returns 0.
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    case 7:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // Rejecting the first argument gives -786431; in match4 a failure at argument 2, 3 or 4
      // gives a value one higher per position.
      return -786431;
    case 5:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3:
      // Selectors 1, 3, 12 and 13 accept any object, including null, because their callees take
      // Object.
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2:
      if (arg instanceof task6)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14:
    }
    // Selector 14 arrives here from the empty case and is accepted only when the argument is a
    // task6.
    if (arg instanceof task6)
    {
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return -786431;
  }

  /**
   * Handles the two-argument procedures in the same way as apply1. Selectors 4, 5 and 8 need a
   * Symbol as their first argument; 9, 11 and 17 pass both arguments through without casting.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    // The locals are declared before the switch because several cases and the code after it assign
    // them.
    Symbol globalSymbol;
    Symbol lookupSymbol;
    Symbol formSymbol;
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 17:
      // Only this two-argument case and selector 5 return a value; the rest return Values.empty.
      return this.$main.lookupHandler(arg1, arg2);
    case 11:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 9:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 8:
      try
      {
        globalSymbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(globalSymbol, arg2);
      return Values.empty;
    case 5:
      try
      {
        lookupSymbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(lookupSymbol, arg2);
    case 4:
    }
    // Selector 4 reaches this cast by leaving the switch from its empty case.
    try
    {
      formSymbol = (Symbol)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "add-to-form-environment", 1, arg1);
    }
    this.$main.addToFormEnvironment(formSymbol, arg2);
    return Values.empty;
  }

  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    // Only the first argument is ever type-checked; arg2 is stored as given in every accepting
    // case.
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    case 17:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 5:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 4:
    }
    // Reached for selector 4, which needs a Symbol first argument like selectors 5 and 8.
    if (arg1 instanceof Symbol)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return -786431;
  }

  /**
   * Handles the four-argument procedures: selector 10 passes everything through, while 15 and 16
   * cast each argument in turn. Because the casts run in order, the WrongType always names the
   * first argument that fails.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    String componentName;
    String eventName;
    Component component;
    Object[] args;
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 10:
      // No casts here, so any four objects, including nulls, reach addToComponents.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 16:
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // This try reads only the constant itself, never arg3. So null, or any other object in
      // arg3, leaves the flag true.
      Boolean falseValue;
      try
      {
        falseValue = Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
      }
      // Only the Boolean.FALSE instance itself turns the flag off.
      boolean notAlreadyHandled = arg3 != falseValue;
      try
      {
        // Null passes this cast, so the callee can receive a null argument array.
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    // Selector 15 leaves the switch from its empty case and runs the dispatchEvent casts below.
    case 15:
    }
    try
    {
      component = (Component)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 1, arg1);
    }
    try
    {
      componentName = (String)arg2;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 2, arg2);
    }
    try
    {
      eventName = (String)arg3;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 3, arg3);
    }
    try
    {
      args = (Object[])arg4;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "dispatchEvent", 4, arg4);
    }
    // The boolean from dispatchEvent is boxed, so this four-argument path returns TRUE or FALSE
    // rather than Values.empty.
    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
  }

  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    // The checks nest in argument order, and each value field is written as soon as its argument
    // passes. A failure partway leaves the earlier fields set, and the return code shows which
    // argument failed.
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 16:
      if (arg1 instanceof task6)
      {
        context.value1 = arg1;
        if (arg2 instanceof Component)
        {
          context.value2 = arg2;
          if (arg3 instanceof String)
          {
            context.value3 = arg3;
            // For selector 16 the fourth argument is stored without a type check.
            context.value4 = arg4;
            context.proc = method;
            context.pc = 4;
            return 0;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 15:
      if (arg1 instanceof task6)
      {
        context.value1 = arg1;
        if (arg2 instanceof Component)
        {
          context.value2 = arg2;
          if (arg3 instanceof String)
          {
            context.value3 = arg3;
            if (arg4 instanceof String)
            {
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            // For selector 15 the fourth argument is also checked, so a failure there gives
            // -786428, one past the third argument's code.
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 10:
    }
    // Reached for selector 10, which accepts all four arguments without checks and records pc as
    // 4.
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Handles the zero-argument procedures, selectors 18 to 59. Some call event handlers on $main,
   * others call static lambdaN methods, and each returns the callee's result except selector 19.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 59:
      // Named handlers such as this timer one need $main, while the lambdaN cases are static and
      // run without it.
      return this.$main.Clock1$Timer();
    case 58:
      return task6.lambda33();
    case 57:
      return task6.lambda32();
    case 56:
      return task6.lambda31();
    case 55:
      return task6.lambda30();
    case 54:
      return task6.lambda29();
    case 53:
      return task6.lambda28();
    case 52:
      return this.$main.AdMob_Interstitial5$AdLoaded();
    case 51:
      return task6.lambda27();
    case 50:
      return task6.lambda26();
    case 49:
      return this.$main.AdMob_Interstitial4$AdLoaded();
    case 48:
      return task6.lambda25();
    case 47:
      return task6.lambda24();
    case 46:
      return this.$main.AdMob_Interstitial3$AdLoaded();
    case 45:
      return task6.lambda23();
    case 44:
      return task6.lambda22();
    case 43:
      return this.$main.AdMob_Interstitial2$AdLoaded();
    case 42:
      return task6.lambda21();
    case 41:
      return task6.lambda20();
    case 40:
      return this.$main.AdMob_Interstitial1$AdLoaded();
    case 39:
      return task6.lambda19();
    case 38:
      return task6.lambda18();
    case 37:
      return task6.lambda17();
    case 36:
      return task6.lambda16();
    case 35:
      return task6.lambda15();
    case 34:
      return task6.lambda14();
    case 33:
      return this.$main.Button1$Click();
    case 32:
      return task6.lambda13();
    case 31:
      return task6.lambda12();
    case 30:
      return task6.lambda11();
    case 29:
      return task6.lambda10();
    case 28:
      return task6.lambda9();
    case 27:
      return task6.lambda8();
    case 26:
      return task6.lambda7();
    case 25:
      return task6.lambda6();
    case 24:
      return task6.lambda5();
    case 23:
      return task6.lambda4();
    case 22:
      return this.$main.task6$BackPressed();
    case 21:
      return this.$main.task6$Initialize();
    case 20:
      return task6.lambda3();
    case 19:
      // The defining step returns nothing, so the caller gets Values.empty.
      this.$main.$define();
      return Values.empty;
    case 18:
    }
    // Selector 18 arrives from its empty case and runs lambda2.
    return task6.lambda2();
  }

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    // No argument can mismatch here, so every listed selector is accepted with pc set to 0 and
    // nothing stored in the value fields.
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 59:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
    }
    // Selector 18 is accepted here after leaving the switch from its empty case.
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
