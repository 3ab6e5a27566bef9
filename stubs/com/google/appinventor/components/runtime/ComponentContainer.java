package com.google.appinventor.components.runtime;

import android.view.View;

/** Stand-in for App Inventor's ComponentContainer: what a component is created in. */
public interface ComponentContainer
{
  Form $form ();

  /**
   * $add takes an Android View in this stub, while App Inventor's ComponentContainer.$add takes an
   * AndroidViewComponent.
   */
  void $add (View child);
}
