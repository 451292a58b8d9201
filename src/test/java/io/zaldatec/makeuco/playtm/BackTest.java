/*
 * Checks that the Back key and Button2 close the screen only when no spin is in progress.
 */
package io.zaldatec.makeuco.playtm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;
import org.junit.Test;

public class BackTest
{
  private static spinner open()
  {
    spinner screen = new spinner();
    screen.onCreate();
    return screen;
  }

  @Test
  public void theBackKeyAndButton2AreTakenWhileTheWheelSpins()
  {
    spinner screen = open();
    // A 200 answer sets online, which enables Button1, so the Click below really starts a spin.
    EventDispatcher.dispatchEvent(screen.Web1, "GotText", "http://localhost/", 200, "text/html", "");
    screen.Button1.Click();
    screen.onBackPressed();
    screen.Button2.Click();
    assertFalse(screen.isFinishing());
  }

  @Test
  public void theBackKeyAndButton2CloseTheScreenWhenIdle()
  {
    spinner screen = open();
    // spinning is still false from creation, so the screen finishes.
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
    // A fresh screen is needed because the first one is already finishing.
    screen = open();
    screen.Button2.Click();
    assertTrue(screen.isFinishing());
  }
}
