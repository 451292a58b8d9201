// Stand-in for the App Inventor runtime's Web: Get() makes a real HTTP GET of Url and fires
// GotText, or reports the error to the screen when no answer comes.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class Web extends DesignerComponent
{
  public static final int ERROR_UNABLE_TO_GET = 1101;

  public Web(Form container)
  {
    super(container);
  }

  public void Get()
  {
    String url = String.valueOf(get("Url"));
    int responseCode;
    String responseType;
    String responseContent;
    try
    {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      responseCode = connection.getResponseCode();
      responseType = Objects.toString(connection.getContentType(), "");
      InputStream body = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
      responseContent = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
    }
    catch (IOException e)
    {
      container.dispatchErrorOccurredEvent(this, "Get", ERROR_UNABLE_TO_GET, "Unable to get " + url + ": " + e);
      return;
    }
    EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
  }
}
