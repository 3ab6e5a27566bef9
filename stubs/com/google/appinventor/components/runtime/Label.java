package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for App Inventor's Label: a text view in its container. */
public class Label implements Component
{
  private final TextView view;

  public Label (ComponentContainer container)
  {
    view = new TextView(container.$form());
    container.$add(view);
  }

  public void Text (String text)
  {
    view.setText(text);
  }

  public void FontSize (float size)
  {
    view.setTextSize(size);
  }

  public void FontBold (boolean bold)
  {
    view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void TextColor (int color)
  {
    view.setTextColor(color);
  }

  public void TextAlignment (int alignment)
  {
    view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }
}
