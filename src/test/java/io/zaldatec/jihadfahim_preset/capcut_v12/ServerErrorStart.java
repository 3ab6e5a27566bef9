/*
 * Opens the server_error screen under Robolectric, with the start value taken from the system
 * property "start" (empty when unset). It prints the title and every TextView's text, indented by
 * depth, then clicks the card and prints whether the screen is finishing.
 */
package io.zaldatec.jihadfahim_preset.capcut_v12;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: opens the server_error screen under Robolectric, the host here, prints it and taps its card. */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorStart
{
  private View card;

  @Test
  public void start ()
  {
    Intent intent = new Intent().putExtra(Form.START_VALUE, System.getProperty("start", ""));
    server_error screen = Robolectric.buildActivity(server_error.class, intent).setup().get();
    System.out.println("Title: " + screen.getTitle());
    show(screen.findViewById(android.R.id.content), "");
    card.performClick();
    System.out.println("Tapped Card_View1; screen closed: " + screen.isFinishing());
  }

  private void show (View view, String indent)
  {
    if (view instanceof TextView)
      System.out.println(indent + ((TextView) view).getText());
    else if (view instanceof ViewGroup)
      {
        // The last clickable group visited is kept as the card; if none is clickable, card stays
        // null and performClick throws.
        if (view.isClickable())
          card = view;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
          show(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
  }
}
