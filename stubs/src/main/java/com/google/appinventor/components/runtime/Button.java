// Stand-in for the App Inventor runtime's Button: a tap fires Click unless the button is disabled.
package com.google.appinventor.components.runtime;

public class Button extends DesignerComponent
{
  public Button(Form container)
  {
    super(container);
  }

  public void Click()
  {
    if (!Boolean.FALSE.equals(get("Enabled")))
      EventDispatcher.dispatchEvent(this, "Click");
  }
}
