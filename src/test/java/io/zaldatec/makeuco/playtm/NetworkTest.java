/*
 * Runs the network poll against a local HTTP server that answers 200 for "/" and 404 for any other
 * path, and checks the screen's online state, Label3 text and Button1. Each test gets a new server
 * on a free port and a new screen, and the server is stopped afterwards.
 */
package io.zaldatec.makeuco.playtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NetworkTest
{
  private HttpServer server;
  private String root;
  private spinner screen;

  @Before
  public void start() throws Exception
  {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // Sends only a status code with no body, since length -1 means an empty response.
      exchange.sendResponseHeaders("/".equals(exchange.getRequestURI().getPath()) ? 200 : 404, -1);
      exchange.close();
    });
    server.start();
    root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    screen = new spinner();
    screen.onCreate();
  }

  @After
  public void stop()
  {
    server.stop(0);
  }

  private void check(String url)
  {
    screen.Web1.set("Url", url);
    // Firing netconnect's Timer runs Web1.Get; the assertions right after it rely on the response
    // handler having run by then.
    screen.netconnect.Timer();
  }

  @Test
  public void anAnswer200IsOnlineAndAnyOtherAnswerOffline()
  {
    check(root);
    assertEquals("Online", screen.Label3.get("Text"));
    assertEquals(true, screen.Button1.get("Enabled"));
    check(root + "missing");
    assertEquals("Offline", screen.Label3.get("Text"));
    assertEquals(false, screen.Button1.get("Enabled"));
  }

  @Test
  public void noAnswerRaisesErrorOccurredAndGoesOffline() throws Exception
  {
    int closed;
    // Opens and closes a socket to get a port on which nothing is listening.
    try (ServerSocket socket = new ServerSocket(0))
    {
      closed = socket.getLocalPort();
    }
    // Going online first shows that a failed poll actually takes the screen offline.
    check(root);
    String url = "http://127.0.0.1:" + closed + "/";
    check(url);
    String text = (String) screen.Label3.get("Text");
    assertTrue(text, text.startsWith("Offline: ") && text.contains(url));
    assertEquals(false, screen.global("online"));
    assertEquals(false, screen.Button1.get("Enabled"));
  }
}
