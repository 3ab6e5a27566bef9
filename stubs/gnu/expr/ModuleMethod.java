package gnu.expr;

/** Stand-in for Kawa's ModuleMethod: the procedure object of one selector of a module. */
public class ModuleMethod
{
  private final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod (ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0 () throws Throwable
  {
    return module.apply0(this);
  }

  public Object apply1 (Object arg1)
  {
    return module.apply1(this, arg1);
  }

  public Object apply2 (Object arg1, Object arg2)
  {
    return module.apply2(this, arg1, arg2);
  }

  public Object apply4 (Object arg1, Object arg2, Object arg3, Object arg4)
  {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  public Object applyN (Object[] args) throws Throwable
  {
    switch (args.length)
      {
      case 0:  return apply0();
      case 1:  return apply1(args[0]);
      case 2:  return apply2(args[0], args[1]);
      case 4:  return apply4(args[0], args[1], args[2], args[3]);
      // Only 0, 1, 2 or 4 arguments are dispatched in this stub, while Kawa's ModuleMethod passes
      // any number of arguments to its module's applyN.
      default:  throw new IllegalArgumentException(name + " takes no " + args.length + " arguments");
      }
  }
}
