// Stand-in for the App Inventor runtime's EventDispatcher: hands a component's event to the screen
// that registered a handler for it, and to the screen's generic handlers when none took it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher
{
  private record Registration(Form form, String componentName, String eventName) {}

  private static final List<Registration> registrations = new ArrayList<>();

  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Registration(form, componentName, eventName));
  }

  /** Returns true when a registered handler took the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Registration registration : registrations)
      if (registration.eventName.equals(eventName)
          && registration.form.dispatchEvent(component, registration.componentName, eventName, args))
        return true;
    Form.getActiveForm().dispatchGenericEvent(component, eventName, true, args);
    return false;
  }
}
