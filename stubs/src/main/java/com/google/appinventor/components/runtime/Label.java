// Stand-in for the App Inventor runtime's Label: its Text, which the start prints when it changes.
package com.google.appinventor.components.runtime;

public class Label extends DesignerComponent
{
  public Label(Form container)
  {
    super(container);
  }
}
