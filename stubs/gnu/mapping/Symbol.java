// Stand-in for Kawa's gnu.mapping.Symbol: the part of the old Kawa API that the frames and the runtime use.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A name. There is one Symbol object per name, so symbols compare by identity. */
public final class Symbol {
  private static final ConcurrentHashMap<String, Symbol> symbols = new ConcurrentHashMap<>();

  private final String name;

  private Symbol(String name) {
    this.name = name;
  }

  /** The one Symbol of this name, made on first use. */
  public static Symbol valueOf(String name) {
    return symbols.computeIfAbsent(name, Symbol::new);
  }

  @Override
  public String toString() {
    return name;
  }
}
