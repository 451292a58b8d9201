// Stand-in for Kawa 1.x gnu.mapping.Values: only Values.empty, the result of a call that gives none.
package gnu.mapping;

public final class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }
}
