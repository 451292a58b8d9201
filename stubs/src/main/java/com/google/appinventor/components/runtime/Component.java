// Stand-in for the App Inventor runtime's Component: what every component and screen is.
package com.google.appinventor.components.runtime;

public interface Component
{
}
