// Stand-in for Kawa's gnu.mapping.Values: the part of the old Kawa API that the frames use.
package gnu.mapping;

/** Multiple values; a procedure with no result gives back {@link #empty}, no values at all. */
public final class Values {
  public static final Values empty = new Values();

  /**
   * Unlike Kawa's Values, which can hold any number of values, this stub holds none, so empty is
   * its only instance.
   */
  private Values() {
  }

  @Override
  public String toString() {
    return "#!void";
  }
}
