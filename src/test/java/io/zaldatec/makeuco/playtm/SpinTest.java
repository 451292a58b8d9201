/*
 * Plays one full spin by hand. It fakes the stored points and the network answer, then taps SPIN.
 * It fires FULL_SPIN and then FINAL_SPIN until each stops, and checks the prize, the total and the
 * sheet file. Last, it fires Clock4 and spinint to reset the screen.
 */
package io.zaldatec.makeuco.playtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SpinTest
{
  @Rule
  public TemporaryFolder sheets = new TemporaryFolder();

  /**
   * A missing or non-Boolean TimerEnabled counts as off.
   */
  private static boolean on(Clock clock)
  {
    return Boolean.TRUE.equals(clock.get("TimerEnabled"));
  }

  @Test
  public void aSpinStopsOnASegmentAndAddsItsPrizeToThePoints() throws Exception
  {
    spinner screen = new spinner();
    screen.onCreate();
    screen.Spreadsheet1.set("SpreadsheetID", sheets.getRoot().getPath());
    EventDispatcher.dispatchEvent(screen.Spreadsheet1, "GotCell", "Sheet1", 1, 1, "7");
    EventDispatcher.dispatchEvent(screen.Web1, "GotText", "http://localhost/", 200, "text/html", "");
    screen.Button1.Click();
    assertEquals(false, screen.Button1.get("Enabled"));
    int turns = 0;
    // Clocks fire here only when called. The loop ends once a Timer handler turns FULL_SPIN off,
    // and turns counts the ticks.
    for (; on(screen.FULL_SPIN); turns++)
      screen.FULL_SPIN.Timer();
    assertTrue(turns >= screen.number("min-turns") && turns <= screen.number("max-turns"));
    assertTrue(on(screen.FINAL_SPIN));
    while (on(screen.FINAL_SPIN))
      screen.FINAL_SPIN.Timer();

    List<?> prizes = (List<?>) screen.global("prizes");
    // Integer division picks the segment. With a full turn of 360 and 8 prizes, each prize spans
    // 45, so angle 100 gives index 2.
    Object prize = prizes.get(screen.number("angle") / (screen.number("full-turn") / prizes.size()));
    int points = 7 + (Integer) prize;
    assertEquals("You won " + prize + " points", screen.Label1.get("Text"));
    assertEquals("Points: " + points, screen.Label2.get("Text"));
    assertEquals(List.of("" + points), Files.readAllLines(sheets.getRoot().toPath().resolve("Sheet1.csv")));
    // Button1 is still disabled, so the stub's Click fires nothing and no new spin starts.
    screen.Button1.Click();
    assertEquals(false, on(screen.FULL_SPIN));
    screen.Clock4.Timer();
    assertEquals("", screen.Label1.get("Text"));
    assertEquals(false, screen.Button1.get("Enabled"));
    screen.spinint.Timer();
    assertEquals(true, screen.Button1.get("Enabled"));
    assertEquals(false, screen.global("spinning"));
    assertEquals(false, on(screen.spinint) || on(screen.Clock4));
  }
}
