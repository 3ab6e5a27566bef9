/*
 * Robolectric tests that open server_error through a full activity setup, so Form.onCreate runs
 * $define and then the Initialize event. They then check the resulting view tree, the procedure
 * objects and frame's argument matching. The helpers walk from the content frame to the Form's
 * root layout, read the latest alert and compare a TextView's text, size, colour and horizontal
 * centring.
 */
package io.zaldatec.jihadfahim_preset.capcut_v12;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest
{
  private static server_error open (String startValue)
  {
    // A null startValue is stored as a null extra, which getStartValue reads as the empty string.
    return Robolectric.buildActivity(server_error.class, new Intent().putExtra(Form.START_VALUE, startValue)).setup().get();
  }

  private static ViewGroup root (server_error screen)
  {
    // The content frame's first child is the root LinearLayout that Form.onCreate passes to
    // setContentView, so its children are the components in creation order.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static String alert ()
  {
    // Throws NullPointerException when no dialog has been shown yet.
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  private static void assertLabel (View view, String text, float size, int color, boolean centred)
  {
    TextView label = (TextView) view;
    assertEquals(text, label.getText().toString());
    // getTextSize is in pixels, which equal the FontSize values in sp at Robolectric's default
    // density.
    assertEquals(size, label.getTextSize(), 0.01);
    assertEquals(color, label.getCurrentTextColor());
    // Only the horizontal gravity bits are compared, so "centred" means CENTER_HORIZONTAL there.
    assertEquals(centred, (label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL);
  }

  @Test
  public void openingShowsEveryComponentWithItsSettings ()
  {
    server_error screen = open("Timed out");
    ViewGroup root = root(screen);
    assertEquals("Server Error", screen.getTitle().toString());
    assertEquals(0xFFFFFFFF, ((ColorDrawable) root.getBackground()).getColor());
    assertEquals(Gravity.CENTER_HORIZONTAL, ((android.widget.LinearLayout) root).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(4, root.getChildCount());
    assertLabel(root.getChildAt(0), "Server Error", 24, 0xFFD32F2F, true);
    // Label2 shows the start value because Initialize runs after the init thunks.
    assertLabel(root.getChildAt(1), "Timed out", 16, 0xFF424242, true);
    // Label3 is expected uncentred because no thunk sets its alignment.
    assertLabel(root.getChildAt(2), "Please check your connection and try again.", 14, 0xFF757575, false);
    ViewGroup card = (ViewGroup) root.getChildAt(3);
    assertEquals(0xFF1976D2, ((ColorDrawable) card.getBackground()).getColor());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, card.getLayoutParams().width);
    assertEquals(1, card.getChildCount());
    assertLabel(card.getChildAt(0), "Try again", 18, 0xFFFFFFFF, true);
    assertSame(Typeface.DEFAULT_BOLD, ((TextView) root.getChildAt(0)).getTypeface());
    assertSame(Typeface.DEFAULT_BOLD, ((TextView) card.getChildAt(0)).getTypeface());
  }

  @Test
  public void withoutAStartValueLabel2KeepsItsMessage ()
  {
    assertEquals("The server did not answer.", ((TextView) root(open(null)).getChildAt(1)).getText().toString());
  }

  @Test
  public void tappingTheCardClosesTheScreen ()
  {
    server_error screen = open(null);
    // The card's click listener raises Click, which reaches Card_View1$Click and finish.
    root(screen).getChildAt(3).performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eventsReachOnlyTheBoundComponentAndItsHandlers ()
  {
    server_error screen = open(null);
    Component card = (Component) screen.lookupInFormEnvironment(server_error.Lit3);
    // The screen is not the component bound under Card_View1, so the identity check refuses the
    // event.
    assertFalse(screen.dispatchEvent(screen, "Card_View1", "Click", new Object[0]));
    // No handler is bound for LongClick, so lookupHandler gives FALSE.
    assertFalse(screen.dispatchEvent(card, "Card_View1", "LongClick", new Object[0]));
    assertFalse(screen.isFinishing());
    // add-to-global-vars keeps the two it is given; get-simple-name throws when given none.
    screen.addToFormEnvironment(Symbol.valueOf("any$CardView$Click"), screen.add$Mnto$Mnglobal$Mnvars);
    // The click runs Card_View1$Click, which makes handled true; the generic handler then gets the
    // card and notAlreadyHandled false, stored as one entry.
    root(screen).getChildAt(3).performClick();
    assertArrayEquals(new Object[] { card, false }, screen.global$Mnvars.get(0));
    // After Lit5 is rebound, Click calls get-simple-name with no arguments; dispatchEvent catches
    // the Throwable, returns false and shows its message in an alert.
    screen.addToFormEnvironment(server_error.Lit5, screen.get$Mnsimple$Mnname);
    assertFalse(screen.dispatchEvent(card, "Card_View1", "Click", new Object[0]));
    assertTrue(alert().contains("get-simple-name"));
  }

  @Test
  public void proceduresReachTheScreenThroughTheFrame ()
  {
    // The activity is built but not set up, so the global var added below is evaluated by $define
    // during setup; with no start value, server_error$Initialize returns Values.empty.
    var controller = Robolectric.buildActivity(server_error.class);
    server_error screen = controller.get();
    Symbol name = Symbol.valueOf("name");
    Symbol unbound = Symbol.valueOf("unbound");
    screen.add$Mnto$Mnglobal$Mnvars.apply2(name, screen.server_error$Initialize);
    controller.setup();
    assertSame(Values.empty, screen.global$Mnvar$Mnenvironment.get(name));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(name, "value");
    assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
    // An unbound name gives false, or the second argument when one is passed.
    assertEquals(false, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
    assertEquals(true, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
    assertEquals(false, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertEquals("server_error", screen.get$Mnsimple$Mnname.apply1(screen));
    screen.send$Mnerror.apply1("No connection");
    assertEquals("No connection", alert());
    screen.android$Mnlog$Mnform.apply1("logged");
    assertEquals("logged", ShadowLog.getLogsForTag("server_error").get(0).msg);
  }

  @Test
  public void theFrameChecksArgumentsAndFallsThrough ()
  {
    server_error screen = open(null);
    server_error$frame frame = screen.frame;
    Object card = screen.lookupInFormEnvironment(server_error.Lit3);
    CallContext ctx = new CallContext();
    // Well-typed arguments match with 0 and are stored in the context, together with pc 4 and the
    // procedure.
    assertEquals(0, frame.match4(screen.dispatchEvent, screen, card, "Card_View1", "Click", ctx));
    assertArrayEquals(new Object[] { screen, card, "Card_View1", "Click", 4, screen.dispatchEvent },
                      new Object[] { ctx.value1, ctx.value2, ctx.value3, ctx.value4, ctx.pc, ctx.proc });
    // Each ill-typed match is refused with its own non-zero code, and the apply4 call below throws
    // WrongType, naming the argument's position and the procedure.
    assertEquals(-786431, frame.match1(screen.lookup$Mnin$Mnform$Mnenvironment, "name", ctx));
    assertEquals(-786430, frame.match4(screen.dispatchEvent, screen, "card", "Card_View1", "Click", ctx));
    assertEquals(-786429, frame.match4(screen.dispatchGenericEvent, screen, card, 1, "Click", ctx));
    assertEquals(-786428, frame.match4(screen.dispatchEvent, screen, card, "Card_View1", 1, ctx));
    WrongType wrong = assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(card, "Card_View1", 1, null));
    assertTrue(wrong.getMessage().startsWith("argument 3 of dispatchEvent"));
    // get-simple-name takes one argument, so a match with none is refused.
    assertNotEquals(0, frame.match0(screen.get$Mnsimple$Mnname, ctx));
    // A two-argument call to send-error is expected to throw Error, the type that ModuleBody's
    // fallback throws.
    assertThrows(Error.class, () -> screen.send$Mnerror.apply2("a", "b"));
  }
}
