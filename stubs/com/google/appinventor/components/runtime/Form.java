package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;

/** Stand-in for App Inventor's Form: the host activity of a screen, which delivers its components' events. */
public abstract class Form extends Activity implements Component, ComponentContainer
{
  public static final String START_VALUE = "startValue";
  private final ArrayList<String[]> delegatedEvents = new ArrayList<>();
  private LinearLayout root;

  protected void onCreate (Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
    raiseEvent(this, "Initialize");
  }

  public abstract void $define ();

  public abstract boolean dispatchEvent (Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent (Component component, String eventName, boolean notAlreadyHandled, Object[] args);

  public void registerEventForDelegation (String componentName, String eventName)
  {
    delegatedEvents.add(new String[] { componentName, eventName });
  }

  /** Delivers an event that a component raises to the screen's handlers. */
  public void raiseEvent (Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (String[] event : delegatedEvents)
      if (event[1].equals(eventName))
        handled |= dispatchEvent(component, event[0], eventName, args);
    dispatchGenericEvent(component, eventName, ! handled, args);
  }

  public Form $form ()
  {
    return this;
  }

  public void $add (View child)
  {
    root.addView(child);
  }

  public String getStartValue ()
  {
    String value = getIntent().getStringExtra(START_VALUE);
    return value == null ? "" : value;
  }

  public void Title (String title)
  {
    setTitle(title);
  }

  public void BackgroundColor (int color)
  {
    root.setBackgroundColor(color);
  }

  public void AlignHorizontal (int alignment)
  {
    // Any value other than 2 or 3 falls back to left in this stub, while App Inventor's Form
    // reports an error for an alignment outside 1 to 3.
    root.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }
}
