/*
 * Creates the spinner screen and checks what onCreate leaves behind: the active form, and each
 * listed component bound both in the form environment and in its public field. It also checks the
 * designer property values, the starting globals and the event registrations.
 */
package io.zaldatec.makeuco.playtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import org.junit.Test;

public class StartTest
{
  @Test
  public void onCreateMakesTheComponentsRunsEveryCreationBlockAndRegistersTheEvents() throws Exception
  {
    spinner screen = new spinner();
    screen.onCreate();
    assertSame(screen, Form.getActiveForm());
    assertEquals(13, screen.components.size());
    // Each entry holds the class's simple name at index 1 and the field name at index 2.
    for (Object[] component : screen.components)
    {
      Object made = screen.lookupInFormEnvironment(Symbol.valueOf((String) component[2]));
      assertEquals(component[1], made.getClass().getSimpleName());
      assertSame(made, spinner.class.getField((String) component[2]).get(screen));
    }
    assertEquals(149, screen.globalVars.size() + screen.formDoAfterCreation.size());
    assertEquals("SPIN", screen.Button1.get("Text"));
    assertEquals(false, screen.Button1.get("Enabled"));
    assertEquals("BACK", screen.Button2.get("Text"));
    assertEquals("Points: 0", screen.Label2.get("Text"));
    assertEquals("http://localhost:8080/", screen.Web1.get("Url"));
    assertEquals("Spin the wheel", screen.get("Title"));
    assertEquals(0, screen.global("points"));
    assertEquals(false, screen.global("online"));
    // There is one registration for each EVENTS entry.
    assertEquals(spinner.EVENTS.length, screen.events.size());
    // The Click handler is a ModuleMethod that its module runs by selector number, here 152.
    assertEquals(152, ((ModuleMethod) screen.lookupHandler("Button1", "Click")).selector);
    // Initialize ran through the dispatcher: it starts the network check and the points read.
    assertEquals(true, screen.netconnect.get("TimerEnabled"));
    assertEquals(true, screen.Clock3.get("TimerEnabled"));
  }
}
