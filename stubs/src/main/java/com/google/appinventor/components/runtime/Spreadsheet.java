// Stand-in for the App Inventor runtime's Spreadsheet (Google Sheets, a sign-in service): the
// SpreadsheetID names a local folder, and each sheet is the file <sheetName>.csv in it.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Spreadsheet extends DesignerComponent
{
  public Spreadsheet(Form container)
  {
    super(container);
  }

  /** Fires GotCell with the text of the cell ("A1" style), empty when the sheet or cell is missing. */
  public void ReadCell(String sheetName, String cellReference)
  {
    int[] cell = cell(cellReference);
    List<List<String>> rows = rows(sheet(sheetName));
    List<String> row = cell[0] <= rows.size() ? rows.get(cell[0] - 1) : List.of();
    String cellData = cell[1] <= row.size() ? row.get(cell[1] - 1) : "";
    EventDispatcher.dispatchEvent(this, "GotCell", sheetName, cell[0], cell[1], cellData);
  }

  /** Stores data in the cell, creating the folder, the sheet, the row and the cell as needed. */
  public void WriteCell(String sheetName, String cellReference, Object data)
  {
    int[] cell = cell(cellReference);
    Path file = sheet(sheetName);
    List<List<String>> rows = rows(file);
    while (rows.size() < cell[0])
      rows.add(new ArrayList<>());
    List<String> row = rows.get(cell[0] - 1);
    while (row.size() < cell[1])
      row.add("");
    row.set(cell[1] - 1, String.valueOf(data));
    try
    {
      Files.createDirectories(file.getParent());
      Files.write(file, rows.stream().map(cells -> String.join(",", cells)).toList());
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  private Path sheet(String sheetName)
  {
    return Path.of(String.valueOf(get("SpreadsheetID")), sheetName + ".csv");
  }

  private static List<List<String>> rows(Path file)
  {
    List<List<String>> rows = new ArrayList<>();
    try
    {
      if (Files.exists(file))
        for (String line : Files.readAllLines(file))
          rows.add(new ArrayList<>(Arrays.asList(line.split(",", -1))));
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    return rows;
  }

  /** The row and column numbers, from 1, of an "A1" style reference. */
  private static int[] cell(String cellReference)
  {
    int column = 0;
    int i = 0;
    for (; Character.isLetter(cellReference.charAt(i)); i++)
      column = column * 26 + Character.toUpperCase(cellReference.charAt(i)) - 'A' + 1;
    return new int[] { Integer.parseInt(cellReference.substring(i)), column };
  }
}
