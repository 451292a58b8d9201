// Stand-in for Kawa 1.x gnu.expr.ModuleMethod: a procedure that its module runs by selector number.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Unlike Kawa's ModuleMethod, which extends MethodProc and so is a Procedure, this stub extends
 * only Object.
 */
public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable { return module.apply0(this); }

  public Object apply1(Object arg1) { return module.apply1(this, arg1); }

  public Object apply2(Object arg1, Object arg2) { return module.apply2(this, arg1, arg2); }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) { return module.apply4(this, arg1, arg2, arg3, arg4); }

  public Object applyN(Object[] args) throws Throwable { return module.applyN(this, args); }

  public int match1(Object value1, CallContext context) { return module.match1(this, value1, context); }

  public int match2(Object value1, Object value2, CallContext context) { return module.match2(this, value1, value2, context); }

  public String toString()
  {
    return name != null ? name.toString() : "#<procedure " + selector + ">";
  }
}
