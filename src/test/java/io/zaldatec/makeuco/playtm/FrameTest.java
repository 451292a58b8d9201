/*
 * Drives the screen's members directly through frame selectors to pin the mapping. Selector 3 adds
 * and 4 looks up in the form environment, 6 tests a binding and 7 sets a global, 8 records an
 * event, 14 to 16 dispatch and look up handlers, and each test starts from a freshly created
 * screen.
 */
package io.zaldatec.makeuco.playtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Before;
import org.junit.Test;

public class FrameTest
{
  private spinner screen;

  @Before
  public void open()
  {
    screen = new spinner();
    screen.onCreate();
  }

  private ModuleMethod method(int selector)
  {
    // Builds an unnamed, no-argument ModuleMethod on the screen's frame, so any selector can be
    // called by number.
    return new ModuleMethod(screen.frame, selector, null, 0);
  }

  @Test
  public void formAndGlobalEnvironments()
  {
    Symbol name = Symbol.valueOf("wheel");
    // An unbound name yields Boolean.FALSE, or the given default when one is passed.
    assertSame(Boolean.FALSE, method(4).apply1(name));
    assertEquals("none", method(4).apply2(name, "none"));
    assertSame(Boolean.FALSE, method(6).apply1(name));
    method(3).apply2(name, 7);
    assertEquals(7, method(4).apply1(name));
    assertSame(Boolean.TRUE, method(6).apply1(name));
    method(7).apply2(Symbol.valueOf("angle"), 90);
    assertEquals(90, screen.global("angle"));
    assertEquals("Button", method(1).apply1(screen.Button1));
  }

  @Test
  public void handlersAreLookedUpAndDispatchedOnlyForTheirOwnComponent() throws Throwable
  {
    // The handler found for Button2 Click is the ModuleMethod $define made with selector 155.
    assertEquals(155, ((ModuleMethod) method(16).apply2("Button2", "Click")).selector);
    assertSame(Boolean.FALSE, method(16).apply2("Button2", "LongClick"));
    Object[] none = new Object[0];
    // Button1 does not match the component bound under "Button2", so nothing runs and the screen
    // stays open.
    assertSame(Boolean.FALSE, method(14).apply4(screen.Button1, "Button2", "Click", none));
    assertFalse(screen.isFinishing());
    assertSame(Boolean.TRUE, method(14).apply4(screen.Button2, "Button2", "Click", none));
    assertTrue(screen.isFinishing());
    // A generic handler gets the component, notAlreadyHandled and the event's arguments.
    method(3).apply2(Symbol.valueOf("any$Button$Click"), method(8));
    // Binding any$Button$Click to addToEvents makes the generic handler record its first two
    // arguments, component and notAlreadyHandled, as the last events row.
    method(15).apply4(screen.Button1, "Click", Boolean.FALSE, none);
    Object[] last = screen.events.get(screen.events.size() - 1);
    assertSame(screen.Button1, last[0]);
    assertEquals(false, last[1]);
  }

  @Test
  public void wrongArgumentsAreRefused() throws Throwable
  {
    try
    {
      // Selector 4 needs a Symbol, so the Integer 42 is refused with WrongType naming the argument
      // position, the procedure and the value.
      method(4).apply1(42);
      fail();
    }
    catch (WrongType e)
    {
      assertTrue(e.getMessage(), e.getMessage().matches(".*1.*lookup-in-form-environment.*42.*"));
    }
    CallContext context = new CallContext();
    // match refuses a wrongly typed argument with the same code for both selectors and returns 0
    // when the types fit; runUntilValue then performs the matched call.
    assertEquals(-786431, method(4).match1(42, context));
    assertEquals(-786431, method(3).match2("wheel", 1, context));
    assertEquals(0, method(3).match2(Symbol.valueOf("wheel"), 1, context));
    context.runUntilValue();
    assertEquals(1, screen.lookupInFormEnvironment(Symbol.valueOf("wheel")));
    try
    {
      // Selector 3 needs two arguments, so a one-argument call throws IllegalArgumentException.
      method(3).apply1(Symbol.valueOf("wheel"));
      fail();
    }
    catch (IllegalArgumentException expected)
    {
    }
  }

  @Test
  public void selectorsWhoseLambdaIsOutOfOrder() throws Throwable
  {
    // Selectors 22 and 23 give 0 and false, the first values of points and online in GLOBALS
    // order.
    assertEquals(0, method(22).apply0());
    assertEquals(false, method(23).apply0());
    screen.Label3.set("Text", "changed");
    method(50).apply0();
    assertEquals("Checking the network...", screen.Label3.get("Text"));
  }
}
