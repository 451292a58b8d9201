// Stand-in for Kawa 1.x gnu.expr.ModuleBody: what a frame's super.applyN/matchN calls reach,
// for a selector that the frame does not take with that many arguments.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  /** Match code for a procedure called with an argument count that it does not take. */
  public static final int NO_MATCH_WRONG_ARGUMENT_COUNT = -1;

  public Object apply0(ModuleMethod method) throws Throwable { throw wrongArguments(method, 0); }

  public Object apply1(ModuleMethod method, Object arg1) { throw wrongArguments(method, 1); }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) { throw wrongArguments(method, 2); }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) { throw wrongArguments(method, 4); }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    switch (args.length)
    {
    case 0:
      return apply0(method);
    case 1:
      return apply1(method, args[0]);
    case 2:
      return apply2(method, args[0], args[1]);
    case 4:
      return apply4(method, args[0], args[1], args[2], args[3]);
    }
    throw wrongArguments(method, args.length);
  }

  public int match0(ModuleMethod proc, CallContext context) { return NO_MATCH_WRONG_ARGUMENT_COUNT; }

  public int match1(ModuleMethod proc, Object value1, CallContext context) { return NO_MATCH_WRONG_ARGUMENT_COUNT; }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) { return NO_MATCH_WRONG_ARGUMENT_COUNT; }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH_WRONG_ARGUMENT_COUNT;
  }

  private static IllegalArgumentException wrongArguments(ModuleMethod method, int count)
  {
    return new IllegalArgumentException("call to " + method + " with " + count + " arguments");
  }
}
