// Stand-in for Kawa 1.x gnu.mapping.CallContext: the procedure and arguments that a match stored.
package gnu.mapping;

import gnu.expr.ModuleMethod;
import java.util.Arrays;

public class CallContext
{
  public ModuleMethod proc;
  /** Number of arguments stored in value1..value4. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;

  /** Applies proc to the arguments that a match returning 0 stored. */
  public Object runUntilValue() throws Throwable
  {
    return proc.applyN(Arrays.copyOf(new Object[] { value1, value2, value3, value4 }, pc));
  }
}
