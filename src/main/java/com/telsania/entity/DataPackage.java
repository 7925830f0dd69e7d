/*
 * Remote callback through which a server pushes values of type T back to a caller.
 */
package com.telsania.entity;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DataPackage<T> extends Remote {
  void put(T data) throws RemoteException;
}
