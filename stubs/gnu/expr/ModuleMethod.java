// Stand-in for Kawa's gnu.expr.ModuleMethod: the part of the old Kawa API that the frames and the screens use.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** A procedure of a module, named by its selector there. */
public class ModuleMethod {
  final ModuleBody module;
  public final int selector;
  final Object name;
  private final int arity;

  /**
   * @param arity how many arguments the procedure takes; a procedure with two forms gets one
   *     ModuleMethod for each
   */
  public ModuleMethod(ModuleBody module, int selector, Object name, int arity) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.arity = arity;
  }

  /**
   * Matches the arguments through the module's matchN, then applies the module's applyN to the
   * values that the match stored.
   *
   * @throws WrongType where the match rejects an argument
   * @throws IllegalArgumentException where the module has no such procedure for this many arguments
   */
  public Object apply(Object... args) throws Throwable {
    CallContext context = new CallContext();
    // Only 0, 1, 2 or 4 arguments reach a matchN here, and any other count fails as an unknown
    // procedure, while Kawa also dispatches three arguments and longer lists through match3 and
    // matchN.
    int code = args.length != arity ? ModuleBody.NO_MATCH : switch (arity) {
      case 0 -> module.match0(this, context);
      case 1 -> module.match1(this, args[0], context);
      case 2 -> module.match2(this, args[0], args[1], context);
      case 4 -> module.match4(this, args[0], args[1], args[2], args[3], context);
      default -> ModuleBody.NO_MATCH;
    };
    int position = code & 0xffff;
    if (code != 0 && code - position == ModuleBody.WRONG_TYPE) {
      throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
    }
    if (code != 0) {
      throw ModuleBody.unknown(this, args.length);
    }
    ModuleMethod proc = context.proc;
    return switch (context.pc) {
      case 0 -> module.apply0(proc);
      case 1 -> module.apply1(proc, context.value1);
      case 2 -> module.apply2(proc, context.value1, context.value2);
      default -> module.apply4(proc, context.value1, context.value2, context.value3, context.value4);
    };
  }
}
