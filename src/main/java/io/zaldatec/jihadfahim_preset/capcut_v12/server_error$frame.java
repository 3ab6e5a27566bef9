/*
 * Routes calls made through this module's procedure objects to the server_error instance held in
 * $main, choosing the target by the procedure's selector number and by how many arguments the call
 * carries. Each arity has a matchN method and an applyN method. matchN optionally checks argument
 * types and records the arguments, procedure and count in the CallContext. applyN casts the
 * arguments and invokes the member. Members with no result return Values.empty, boolean results
 * are boxed as Boolean.TRUE or Boolean.FALSE, failed casts become WrongType errors naming the
 * procedure and the 1-based argument position, and selectors not listed fall through to
 * ModuleBody.
 */
package io.zaldatec.jihadfahim_preset.capcut_v12;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The top-level environment for the module body of server_error.
 **/

public class server_error$frame extends ModuleBody
{
  /**
   * Receiver for every forwarded call except the static lambdaN helpers; each case dereferences it
   * directly, so a null value surfaces as a NullPointerException inside the call.
   */
  server_error $main;

  /**
   * Handles one-argument calls; the selector alone picks the member, so adding a member means
   * adding the same selector here and in match1.
   */
  public Object apply1 (ModuleMethod proc, Object arg1)
  {
    try
      {
        // The same selector can appear under several arities: selector 4 with one argument calls
        // lookupInFormEnvironment(symbol), while with two arguments apply2 calls the overload that
        // also takes arg2.
        switch (proc.selector)
          {
          case 1:  return $main.getSimpleName(arg1);
          case 2:  $main.androidLogForm(arg1); return Values.empty;
          case 4:
            {
              Symbol symbol;
              // The cast is wrapped so a bad argument is reported in the procedure's own terms,
              // for example a string passed here becomes WrongType for
              // "lookup-in-form-environment", argument 1, instead of a bare ClassCastException.
              try
                {
                  symbol = (Symbol) arg1;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
              return $main.lookupInFormEnvironment(symbol);
            }
          case 6:
            {
              Symbol symbol;
              try
                {
                  symbol = (Symbol) arg1;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
              // The member returns a primitive boolean, which is boxed to the shared Boolean
              // constants so the caller receives an Object.
              return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
          case 11:  $main.addToFormDoAfterCreation(arg1); return Values.empty;
          case 12:  $main.sendError(arg1); return Values.empty;
          case 13:  $main.processException(arg1); return Values.empty;
          // Selectors this frame does not handle with one argument, such as 3 or 7, go to the
          // ModuleBody implementation.
          default:  return super.apply1(proc, arg1);
          }
      }
    catch (Throwable undeclared$)
      {
        // Any throwable, including checked ones that apply1 does not declare, leaves unchanged
        // through rethrow$; wrapping it would hide the real cause from callers.
        throw rethrow$(undeclared$);
      }
  }

  /**
   * Returns 0 after storing the argument, the procedure and the argument count in ctx; any other
   * result rejects the call without filling ctx.
   */
  public int match1 (ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        // pc records how many argument slots were filled, 1 here, 2 in match2, 4 in match4 and 0
        // in match0.
        ctx.pc = 1;
        return 0;
      case 2:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 4:
        // Rejects a non-Symbol before anything is stored, mirroring the cast that apply1 performs
        // for selector 4.
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 6:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 11:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 12:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 13:
        if (! (arg1 instanceof server_error))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      default:  return super.match1(proc, arg1, ctx);
      }
  }

  /**
   * Handles two-argument calls with the same cast-then-forward pattern as apply1.
   */
  public Object apply2 (ModuleMethod proc, Object arg1, Object arg2)
  {
    try
      {
        switch (proc.selector)
          {
          // The first argument must be a Symbol, while the second is passed through untyped, so
          // any value can be bound.
          case 3:
            {
              Symbol symbol;
              try
                {
                  symbol = (Symbol) arg1;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
              $main.addToFormEnvironment(symbol, arg2);
              return Values.empty;
            }
          case 4:
            {
              Symbol symbol;
              try
                {
                  symbol = (Symbol) arg1;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
              return $main.lookupInFormEnvironment(symbol, arg2);
            }
          case 7:
            {
              Symbol symbol;
              try
                {
                  symbol = (Symbol) arg1;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
              $main.addToGlobalVarEnvironment(symbol, arg2);
              return Values.empty;
            }
          // No casts are applied for selectors 8, 10 and 16, so both arguments reach the member
          // exactly as given.
          case 8:  $main.addToEvents(arg1, arg2); return Values.empty;
          case 10:  $main.addToGlobalVars(arg1, arg2); return Values.empty;
          case 16:  return $main.lookupHandler(arg1, arg2);
          default:  return super.apply2(proc, arg1, arg2);
          }
      }
    catch (Throwable undeclared$)
      {
        // Same pass-through of undeclared throwables as in apply1.
        throw rethrow$(undeclared$);
      }
  }

  /**
   * Selectors 3, 4 and 7 check only the first argument; the second is stored without a type test.
   */
  public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 3:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        // Two values were stored, so the count is 2.
        ctx.pc = 2;
        return 0;
      case 4:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 7:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 10:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 16:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      default:  return super.match2(proc, arg1, arg2, ctx);
      }
  }

  /**
   * Handles four-argument calls; for selector 14 each of the four arguments gets its own cast and
   * its own argument position in the error, so a non-String third argument reports position 3 of
   * "dispatchEvent".
   */
  public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
      {
        switch (proc.selector)
          {
          case 9:  $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
          case 14:
            {
              Component component;
              try
                {
                  component = (Component) arg1;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
              String componentName;
              try
                {
                  componentName = (String) arg2;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
              String eventName;
              try
                {
                  eventName = (String) arg3;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
              // The fourth argument must already be a Java Object array; a list or other sequence
              // fails this cast.
              Object[] args;
              try
                {
                  args = (Object[]) arg4;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
              return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
          case 15:
            {
              Component component;
              try
                {
                  component = (Component) arg1;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
              String eventName;
              try
                {
                  eventName = (String) arg2;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
              // Only the exact Boolean.FALSE object counts as false; any other value, including
              // null or a string, makes this true, for example arg3 = "no" gives notAlreadyHandled
              // = true.
              boolean notAlreadyHandled = arg3 != Boolean.FALSE;
              Object[] args;
              try
                {
                  args = (Object[]) arg4;
                }
              catch (ClassCastException e)
                {
                  throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
              $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
              return Values.empty;
            }
          // Other four-argument selectors are left to ModuleBody.
          default:  return super.apply4(proc, arg1, arg2, arg3, arg4);
          }
      }
    catch (Throwable undeclared$)
      {
        throw rethrow$(undeclared$);
      }
  }

  /**
   * Selector 9 stores all four arguments with no type test, leaving any checking to the member it
   * reaches through apply4.
   */
  public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 14:
        if (! (arg1 instanceof server_error))
          return -786431;
        ctx.value1 = arg1;
        if (! (arg2 instanceof Component))
          return -786430;
        ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (! (arg4 instanceof String))
          return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 15:
        if (! (arg1 instanceof server_error))
          return -786431;
        ctx.value1 = arg1;
        if (! (arg2 instanceof Component))
          return -786430;
        ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      default:  return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      }
  }

  /**
   * Handles zero-argument calls; unlike the other apply methods it declares Throwable, so it needs
   * no try block or rethrow$ wrapper.
   */
  public Object apply0 (ModuleMethod proc) throws Throwable
  {
    switch (proc.selector)
      {
      // Most zero-argument selectors call static lambdaN helpers of server_error, which do not go
      // through $main.
      case 17:  return server_error.lambda2();
      // Runs the $define member for its side effects and returns no value.
      case 18:  $main.$define(); return Values.empty;
      case 19:  return server_error.lambda3();
      // Unlike the static lambdas, this selector and 37 are instance calls on $main, and their
      // results are returned to the caller.
      case 20:  return $main.server_error$Initialize();
      case 21:  return server_error.lambda4();
      case 22:  return server_error.lambda5();
      case 23:  return server_error.lambda6();
      case 24:  return server_error.lambda7();
      case 25:  return server_error.lambda8();
      case 26:  return server_error.lambda9();
      case 27:  return server_error.lambda10();
      case 28:  return server_error.lambda11();
      case 29:  return server_error.lambda12();
      case 30:  return server_error.lambda13();
      case 31:  return server_error.lambda14();
      case 32:  return server_error.lambda15();
      case 33:  return server_error.lambda16();
      case 34:  return server_error.lambda17();
      case 35:  return server_error.lambda18();
      case 36:  return server_error.lambda19();
      case 37:  return $main.Card_View1$Click();
      case 38:  return server_error.lambda20();
      case 39:  return server_error.lambda21();
      case 40:  return server_error.lambda22();
      case 41:  return server_error.lambda23();
      default:  return super.apply0(proc);
      }
  }

  /**
   * Every selector from 17 to 41 is accepted unconditionally, since there are no arguments to
   * check; only the procedure and a count of 0 are stored.
   */
  public int match0 (ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 17:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 23:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 24:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 25:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 26:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 27:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 28:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 29:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 30:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 31:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 32:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 33:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 34:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 35:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 36:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 37:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 38:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 39:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 40:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 41:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      // Zero-argument selectors outside 17 to 41 go to ModuleBody.
      default:  return super.match0(proc, ctx);
      }
  }

  /* Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$ (Throwable thrown) throws T
  {
    // The cast to the type parameter is unchecked, so the original throwable is thrown as is;
    // returning RuntimeException lets callers write "throw rethrow$(...)" so the compiler sees
    // that the path ends there.
    throw (T) thrown;
  }
}
