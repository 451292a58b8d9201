/*
 * Checks that Clock3's timer reads the saved points from Sheet1 cell A1, that a non-number leaves
 * them unchanged, and that a missing sheet gives zero.
 */
package io.zaldatec.makeuco.playtm;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PointsTest
{
  @Rule
  public TemporaryFolder sheets = new TemporaryFolder();

  @Test
  public void savedPointsAreReadBackAndNoSheetIsZero() throws Exception
  {
    spinner screen = new spinner();
    screen.onCreate();
    // Points the spreadsheet at a temporary folder, where Sheet1 is the file Sheet1.csv.
    screen.Spreadsheet1.set("SpreadsheetID", sheets.getRoot().getPath());
    Path sheet = sheets.getRoot().toPath().resolve("Sheet1.csv");
    // The first field of the first row, 42, is cell A1.
    Files.write(sheet, "42,x\n".getBytes());
    screen.Clock3.Timer();
    assertEquals(false, screen.Clock3.get("TimerEnabled"));
    assertEquals(42, screen.global("points"));
    assertEquals("Points: 42", screen.Label2.get("Text"));

    // A cell that is no number goes to processException; the points stay.
    Files.write(sheet, "many\n".getBytes());
    // The timer turned itself off earlier, but calling Timer directly still runs the handler.
    screen.Clock3.Timer();
    assertEquals("Points: 42", screen.Label2.get("Text"));

    // With the sheet file gone, the test expects the cell to read as empty, which gives no-points.
    Files.delete(sheet);
    screen.Clock3.Timer();
    assertEquals(0, screen.global("points"));
    assertEquals("Points: 0", screen.Label2.get("Text"));
  }
}
