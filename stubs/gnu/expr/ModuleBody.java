package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for Kawa's ModuleBody: what a module frame falls back to for a selector it does not handle. */
public abstract class ModuleBody
{
  public Object apply0 (ModuleMethod proc) throws Throwable
  {
    throw unhandled(proc);
  }

  public Object apply1 (ModuleMethod proc, Object arg1)
  {
    throw unhandled(proc);
  }

  public Object apply2 (ModuleMethod proc, Object arg1, Object arg2)
  {
    throw unhandled(proc);
  }

  public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    throw unhandled(proc);
  }

  public int match0 (ModuleMethod proc, CallContext ctx)
  {
    // Every unhandled match returns -1 in this stub, while Kawa's ModuleBody works out a no-match
    // code from the procedure's argument count.
    return -1;
  }

  public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
  {
    return -1;
  }

  public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    return -1;
  }

  public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    return -1;
  }

  private static Error unhandled (ModuleMethod proc)
  {
    return new Error("no such call of procedure " + proc.name);
  }
}
