// Stand-in for Kawa's gnu.mapping.CallContext: the part of the old Kawa API that the frames use.
package gnu.mapping;

import gnu.expr.ModuleMethod;

/**
 * What a module's matchN stores for the applyN that follows: the arguments in value1..value4, the
 * procedure in proc and, in pc, how many values were stored.
 */
public class CallContext {
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public ModuleMethod proc;
  public int pc;
}
