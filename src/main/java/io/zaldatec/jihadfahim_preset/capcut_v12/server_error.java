/*
 * Builds a small App Inventor screen that reports a server error: a title label, two message
 * labels and a clickable card holding a "Try again" label. The constructor only records handlers,
 * events, components and property thunks in the screen's lists. $define, which Form.onCreate
 * calls, turns those lists into live components in a fixed order. Events that components raise
 * come back through dispatchEvent, which finds a handler by name in form$Mnenvironment and runs
 * it. Any failure goes to processException, which logs it and shows an alert. The static lambdas
 * reach the components only through $instance, so they need a constructed screen whose $define has
 * already bound the names.
 */
package io.zaldatec.jihadfahim_preset.capcut_v12;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.CardView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The server_error screen: its procedures, dispatched by server_error$frame, and its module body.
 **/

public class server_error extends Form
{
  /**
   * These symbols are used as keys: Lit0 is the screen's own name, Lit3 and Lit6 to Lit9 name
   * components, and Lit2 and Lit5 name handlers in the "component$event" form that lookupHandler
   * builds.
   */
  static final Symbol Lit0 = Symbol.valueOf("server_error");
  static final Symbol Lit1 = Symbol.valueOf("Initialize");
  static final Symbol Lit2 = Symbol.valueOf("server_error$Initialize");
  static final Symbol Lit3 = Symbol.valueOf("Card_View1");
  static final Symbol Lit4 = Symbol.valueOf("Click");
  static final Symbol Lit5 = Symbol.valueOf("Card_View1$Click");
  static final Symbol Lit6 = Symbol.valueOf("Label1");
  static final Symbol Lit7 = Symbol.valueOf("Label2");
  static final Symbol Lit8 = Symbol.valueOf("Label3");
  static final Symbol Lit9 = Symbol.valueOf("Label4");

  /* The live screen, through which the static lambdas reach their components. */
  static server_error $instance;

  /**
   * Maps each Symbol to the screen, a component or a handler ModuleMethod; a name missing here
   * reads as Boolean.FALSE through lookupInFormEnvironment, which dispatchEvent and
   * dispatchGenericEvent test for by identity.
   */
  final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
  final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
  /**
   * Holds component-name and event-name pairs, which $define passes in this order to
   * registerEventForDelegation.
   */
  final ArrayList<Object[]> events = new ArrayList<>();
  /**
   * Each entry holds container name, component class, component name and init thunk; $define
   * creates the components in list order, so a container must appear before anything placed in it.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> global$Mnvars = new ArrayList<>();
  /**
   * $define runs these thunks after every component exists and before the components' own init
   * thunks.
   */
  final ArrayList<Object> form$Mndo$Mnafter$Mncreation = new ArrayList<>();

  /**
   * Each ModuleMethod below carries a selector number and a name; calling one of its apply methods
   * hands the call, with the method itself, back to frame.
   */
  final server_error$frame frame = new server_error$frame();
  public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name"),
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form"),
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "add-to-form-environment"),
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "lookup-in-form-environment"),
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, "is-bound-in-form-environment"),
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, "add-to-global-var-environment"),
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events"),
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components"),
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars"),
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, "add-to-form-do-after-creation"),
    send$Mnerror = new ModuleMethod(frame, 12, "send-error"),
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception"),
    dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent"),
    dispatchGenericEvent = new ModuleMethod(frame, 15, "dispatchGenericEvent"),
    lookup$Mnhandler = new ModuleMethod(frame, 16, "lookup-handler"),
    lambda$Fn2 = new ModuleMethod(frame, 17, "lambda2"),
    $define = new ModuleMethod(frame, 18, "$define"),
    lambda$Fn3 = new ModuleMethod(frame, 19, "lambda3"),
    server_error$Initialize = new ModuleMethod(frame, 20, "server_error$Initialize"),
    lambda$Fn4 = new ModuleMethod(frame, 21, "lambda4"),
    lambda$Fn5 = new ModuleMethod(frame, 22, "lambda5"),
    lambda$Fn6 = new ModuleMethod(frame, 23, "lambda6"),
    lambda$Fn7 = new ModuleMethod(frame, 24, "lambda7"),
    lambda$Fn8 = new ModuleMethod(frame, 25, "lambda8"),
    lambda$Fn9 = new ModuleMethod(frame, 26, "lambda9"),
    lambda$Fn10 = new ModuleMethod(frame, 27, "lambda10"),
    lambda$Fn11 = new ModuleMethod(frame, 28, "lambda11"),
    lambda$Fn12 = new ModuleMethod(frame, 29, "lambda12"),
    lambda$Fn13 = new ModuleMethod(frame, 30, "lambda13"),
    lambda$Fn14 = new ModuleMethod(frame, 31, "lambda14"),
    lambda$Fn15 = new ModuleMethod(frame, 32, "lambda15"),
    lambda$Fn16 = new ModuleMethod(frame, 33, "lambda16"),
    lambda$Fn17 = new ModuleMethod(frame, 34, "lambda17"),
    lambda$Fn18 = new ModuleMethod(frame, 35, "lambda18"),
    lambda$Fn19 = new ModuleMethod(frame, 36, "lambda19"),
    Card_View1$Click = new ModuleMethod(frame, 37, "Card_View1$Click"),
    lambda$Fn20 = new ModuleMethod(frame, 38, "lambda20"),
    lambda$Fn21 = new ModuleMethod(frame, 39, "lambda21"),
    lambda$Fn22 = new ModuleMethod(frame, 40, "lambda22"),
    lambda$Fn23 = new ModuleMethod(frame, 41, "lambda23");

  /* The module body: binds the event handlers and keeps the events, components and settings for $define. */
  public server_error ()
  {
    // The apply calls below go through frame, so its $main must point at this screen before them.
    frame.$main = this;
    // Every static lambda reads $instance, so the lambdas act on the screen constructed last.
    $instance = this;
    // Each handler is bound under the same "component$event" name that lookupHandler builds, and
    // add-to-events registers the matching pair so that raiseEvent tries it.
    add$Mnto$Mnform$Mnenvironment.apply2(Lit2, server_error$Initialize);
    add$Mnto$Mnevents.apply2(Lit0, Lit1);
    add$Mnto$Mnform$Mnenvironment.apply2(Lit5, Card_View1$Click);
    add$Mnto$Mnevents.apply2(Lit3, Lit4);
    // Creation order gives view order: Label1, Label2 and Label3 go on the screen, then
    // Card_View1, then Label4 inside Card_View1, which therefore must be registered before it.
    add$Mnto$Mncomponents.apply4(Lit0, Label.class, Lit6, lambda$Fn5);
    add$Mnto$Mncomponents.apply4(Lit0, Label.class, Lit7, lambda$Fn10);
    add$Mnto$Mncomponents.apply4(Lit0, Label.class, Lit8, lambda$Fn14);
    add$Mnto$Mncomponents.apply4(Lit0, CardView.class, Lit3, lambda$Fn17);
    add$Mnto$Mncomponents.apply4(Lit3, Label.class, Lit9, lambda$Fn19);
    // The thunks run in this order; lambda5, lambda10, lambda14, lambda17 and lambda19 are absent
    // because they are the components' init thunks, which $define runs after all of these.
    for (ModuleMethod thunk : new ModuleMethod[] { lambda$Fn2, lambda$Fn3, lambda$Fn4, lambda$Fn6, lambda$Fn7, lambda$Fn8, lambda$Fn9,
        lambda$Fn11, lambda$Fn12, lambda$Fn13, lambda$Fn15, lambda$Fn16, lambda$Fn18, lambda$Fn20, lambda$Fn21, lambda$Fn22, lambda$Fn23 })
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1(thunk);
  }

  public void addToFormEnvironment (Symbol name, Object value)
  {
    form$Mnenvironment.put(name, value);
  }

  public Object lookupInFormEnvironment (Symbol name, Object defaultValue)
  {
    // An absent name gives defaultValue, but a name bound to null gives null, since getOrDefault
    // falls back only when the key is missing.
    return form$Mnenvironment.getOrDefault(name, defaultValue);
  }

  public Object lookupInFormEnvironment (Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment (Symbol name)
  {
    return form$Mnenvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment (Symbol name, Object value)
  {
    global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents (Object componentName, Object eventName)
  {
    events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents (Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] { containerName, componentType, componentName, initThunk });
  }

  public void addToGlobalVars (Object var, Object valueThunk)
  {
    global$Mnvars.add(new Object[] { var, valueThunk });
  }

  public void addToFormDoAfterCreation (Object thunk)
  {
    form$Mndo$Mnafter$Mncreation.add(thunk);
  }

  public void $define ()
  {
    try
      {
        // The screen is bound under its own name first, so components whose container is Lit0 can
        // find it.
        addToFormEnvironment(Lit0, this);
        // Registration only records names before any component exists; Form.raiseEvent matches
        // against them later.
        for (Object[] event : events)
          registerEventForDelegation(event[0].toString(), event[1].toString());
        for (Object[] component : components)
          {
            // An unregistered container gives Boolean.FALSE, so the constructor call fails and the
            // catch below ends $define.
            Object container = lookupInFormEnvironment((Symbol) component[0]);
            // Every component class needs a public constructor taking a ComponentContainer, since
            // getConstructor finds only public ones.
            Object created = ((Class<?>) component[1]).getConstructor(ComponentContainer.class).newInstance(container);
            addToFormEnvironment((Symbol) component[2], created);
          }
        // Global values are computed after the components exist, so a value thunk may read them.
        for (Object[] var : global$Mnvars)
          addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
        for (Object thunk : form$Mndo$Mnafter$Mncreation)
          ((ModuleMethod) thunk).apply0();
        for (Object[] component : components)
          ((ModuleMethod) component[3]).apply0();
      }
    catch (Throwable exception)
      {
        // Any Throwable stops $define at the step where it arises: later components, values and
        // thunks are skipped, and the error is logged and shown in an alert.
        processException(exception);
      }
  }

  public Object lookupHandler (Object componentName, Object eventName)
  {
    // For example, Card_View1 and Click give the symbol Card_View1$Click, which is Lit5 itself
    // because Symbol.valueOf returns one object per name, so the map finds the bound handler.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent (Component component, String registeredComponentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(registeredComponentName, eventName);
    // raiseEvent calls this once for each registered name with a matching event, so the identity
    // check lets a name answer only for the component bound under it; a missing handler also gives
    // false.
    if (lookupInFormEnvironment(Symbol.valueOf(registeredComponentName)) != component || handler == Boolean.FALSE)
      return false;
    // True means the handler ran without throwing; a throwing handler is reported through
    // processException and counts as not handled.
    try
      {
        ((ModuleMethod) handler).applyN(args);
        return true;
      }
    catch (Throwable exception)
      {
        processException(exception);
        return false;
      }
  }

  public void dispatchGenericEvent (Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Generic handlers are bound under any$<class simple name>$<event>, for example
    // any$CardView$Click for a click on Card_View1.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    if (handler == Boolean.FALSE)
      return;
    // The handler gets the component and notAlreadyHandled ahead of the event's own arguments; a
    // click with no arguments that Card_View1$Click already handled passes (card, false).
    Object[] handlerArgs = new Object[args.length + 2];
    handlerArgs[0] = component;
    handlerArgs[1] = notAlreadyHandled;
    System.arraycopy(args, 0, handlerArgs, 2, args.length);
    try
      {
        ((ModuleMethod) handler).applyN(handlerArgs);
      }
    catch (Throwable exception)
      {
        processException(exception);
      }
  }

  public String getSimpleName (Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm (Object message)
  {
    // The message is logged at info level under the tag server_error, and a null message logs as
    // "null".
    Log.i("server_error", String.valueOf(message));
  }

  public void sendError (Object error)
  {
    new AlertDialog.Builder(this).setMessage(String.valueOf(error)).show();
  }

  public void processException (Object exception)
  {
    // The log gets the whole Throwable through String.valueOf, so it shows the class and the
    // message, while the alert gets only the message; an exception without a message shows "null".
    // A non-Throwable argument fails the cast after it has been logged.
    androidLogForm(exception);
    sendError(((Throwable) exception).getMessage());
  }

  public Object server_error$Initialize ()
  {
    // This runs from Form.onCreate after $define, so a non-empty start value such as "Timed out"
    // replaces the text that lambda10 gave Label2; an absent start value reads as empty and leaves
    // that text.
    if (! getStartValue().isEmpty())
      label(Lit7).Text(getStartValue());
    return Values.empty;
  }

  public Object Card_View1$Click ()
  {
    finish();
    return Values.empty;
  }

  /* The Label bound under name on the live screen. */
  static Label label (Symbol name)
  {
    // A name that is unbound, and so gives Boolean.FALSE, or that is bound to something other than
    // a Label throws ClassCastException here.
    return (Label) $instance.lookupInFormEnvironment(name);
  }

  static Object lambda2 ()
  {
    $instance.Title("Server Error");
    return Values.empty;
  }

  static Object lambda3 ()
  {
    $instance.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda4 ()
  {
    $instance.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda5 ()
  {
    label(Lit6).Text("Server Error");
    return Values.empty;
  }

  static Object lambda6 ()
  {
    label(Lit6).FontSize(24);
    return Values.empty;
  }

  static Object lambda7 ()
  {
    label(Lit6).FontBold(true);
    return Values.empty;
  }

  static Object lambda8 ()
  {
    label(Lit6).TextColor(0xFFD32F2F);
    return Values.empty;
  }

  static Object lambda9 ()
  {
    // TextAlignment 1 centres the text; Label3 gets no alignment thunk and keeps the TextView
    // default.
    label(Lit6).TextAlignment(1);
    return Values.empty;
  }

  static Object lambda10 ()
  {
    label(Lit7).Text("The server did not answer.");
    return Values.empty;
  }

  static Object lambda11 ()
  {
    label(Lit7).FontSize(16);
    return Values.empty;
  }

  static Object lambda12 ()
  {
    label(Lit7).TextColor(0xFF424242);
    return Values.empty;
  }

  static Object lambda13 ()
  {
    label(Lit7).TextAlignment(1);
    return Values.empty;
  }

  static Object lambda14 ()
  {
    label(Lit8).Text("Please check your connection and try again.");
    return Values.empty;
  }

  static Object lambda15 ()
  {
    label(Lit8).FontSize(14);
    return Values.empty;
  }

  static Object lambda16 ()
  {
    label(Lit8).TextColor(0xFF757575);
    return Values.empty;
  }

  static Object lambda17 ()
  {
    ((CardView) $instance.lookupInFormEnvironment(Lit3)).BackgroundColor(0xFF1976D2);
    return Values.empty;
  }

  static Object lambda18 ()
  {
    ((CardView) $instance.lookupInFormEnvironment(Lit3)).Width(-2);
    return Values.empty;
  }

  static Object lambda19 ()
  {
    label(Lit9).Text("Try again");
    return Values.empty;
  }

  static Object lambda20 ()
  {
    label(Lit9).FontSize(18);
    return Values.empty;
  }

  static Object lambda21 ()
  {
    label(Lit9).FontBold(true);
    return Values.empty;
  }

  static Object lambda22 ()
  {
    label(Lit9).TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda23 ()
  {
    label(Lit9).TextAlignment(1);
    return Values.empty;
  }
}
