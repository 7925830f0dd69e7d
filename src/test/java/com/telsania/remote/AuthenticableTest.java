/*
 * Checks that a signin call made through an exported RMI stub reaches the server, and that the
 * server's reply comes back through a DataPackage callback.
 */
package com.telsania.remote;

import static org.junit.Assert.assertEquals;

import com.telsania.entity.DataPackage;
import java.rmi.server.UnicastRemoteObject;
import org.junit.Test;

public class AuthenticableTest {
  @Test(timeout = 10000)
  public void answerReachesCaller() throws Exception {
    // Makes exported stubs point at localhost so the loopback calls resolve.
    System.setProperty("java.rmi.server.hostname", "localhost");
    Authenticable server = (id, pwd, response) -> response.put(id + ":" + pwd);
    Authenticable stub = (Authenticable) UnicastRemoteObject.exportObject(server, 0);
    String[] answer = new String[1];
    DataPackage<String> response = data -> answer[0] = data;
    // Exporting the callback makes RMI pass a stub for it, so the server's put runs here and fills
    // answer.
    UnicastRemoteObject.exportObject(response, 0);
    stub.signin("ann", "secret", response);
    assertEquals("ann:secret", answer[0]);
  }
}
