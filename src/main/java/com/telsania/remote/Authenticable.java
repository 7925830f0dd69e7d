/*
 * Remote RMI contract for signing in with an id and password, passing a String DataPackage for the
 * response.
 */
package com.telsania.remote;

import com.telsania.entity.DataPackage;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Authenticable extends Remote {
  void signin(String id, String pwd, DataPackage<String> response) throws RemoteException;
}
