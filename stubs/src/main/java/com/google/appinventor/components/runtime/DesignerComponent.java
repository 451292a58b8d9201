// Stand-in for the App Inventor runtime's component base classes: a component keeps its designer
// properties by name, as the screen's creation blocks and handlers set them.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

public abstract class DesignerComponent implements Component
{
  protected final Form container;
  private final Map<String, Object> properties = new HashMap<>();

  protected DesignerComponent(Form container)
  {
    this.container = container;
  }

  public void set(String property, Object value)
  {
    properties.put(property, value);
  }

  public Object get(String property)
  {
    return properties.get(property);
  }
}
