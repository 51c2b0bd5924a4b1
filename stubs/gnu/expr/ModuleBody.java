// Stand-in for Kawa's gnu.expr.ModuleBody: the part of the old Kawa API that the frames use.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A module whose procedures are numbered by selector. A subclass overrides matchN and applyN for
 * the selectors it has; these defaults stand for a selector that the module lacks at that count.
 */
public abstract class ModuleBody {
  /** A matchN's code for an argument of the wrong type is this plus the argument's position. */
  static final int WRONG_TYPE = -786432;
  /** A matchN's code for a procedure that the module does not have at that argument count. */
  static final int NO_MATCH = -983040;

  public int match0(ModuleMethod proc, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw unknown(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw unknown(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw unknown(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw unknown(method, 4);
  }

  static IllegalArgumentException unknown(ModuleMethod method, int count) {
    return new IllegalArgumentException(
        "no procedure '" + method.name + "' (selector " + method.selector + ") taking " + count + " arguments in " + method.module.getClass().getSimpleName());
  }
}
