package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: the type of every component and of the form. */
public interface Component
{
}
