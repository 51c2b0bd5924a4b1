// Stand-in for Kawa's gnu.mapping.WrongType: the part of the old Kawa API that the frames use.
package gnu.mapping;

/** A procedure was applied to an argument of the wrong type. */
public class WrongType extends RuntimeException {
  /**
   * @param cause the failed cast, or null where the procedure's match rejected the argument
   * @param procname the procedure's name
   * @param position the argument's position, from 1
   * @param argValue the argument
   */
  public WrongType(ClassCastException cause, String procname, int position, Object argValue) {
    // Unlike Kawa's WrongType, which keeps the procedure name, position and argument in public
    // fields, this stub keeps them only in the message text.
    super("argument " + position + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
  }
}
