package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Stand-in for App Inventor's CardView: a clickable card that holds other components. */
public class CardView implements Component, ComponentContainer
{
  private final Form form;
  private final LinearLayout view;

  public CardView (ComponentContainer container)
  {
    form = container.$form();
    view = new LinearLayout(form);
    view.setOrientation(LinearLayout.VERTICAL);
    view.setOnClickListener(clicked -> form.raiseEvent(this, "Click"));
    container.$add(view);
  }

  public Form $form ()
  {
    return form;
  }

  public void $add (View child)
  {
    view.addView(child);
  }

  public void BackgroundColor (int color)
  {
    view.setBackgroundColor(color);
  }

  public void Width (int width)
  {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
    view.setLayoutParams(params);
  }
}
