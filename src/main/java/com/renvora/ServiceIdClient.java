/*
 * Binds to an external service and reads one string ID from it over a raw Binder transaction.
 * fetchId first checks that a package is installed, where getPackageInfo throws
 * NameNotFoundException otherwise. It then binds through BlockingServiceConnection, blocks until
 * the binder arrives, and makes one call through RemoteIdProxy. Once the bind succeeds, it unbinds
 * in a finally block. On the main thread it returns a decoded string without binding, and if
 * bindService fails it returns an empty string.
 */
package com.renvora;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;

public abstract class ServiceIdClient {
  public static String fetchId(Context context) throws PackageManager.NameNotFoundException, RemoteException, InterruptedException {
    // The method blocks while waiting for the binder, and onServiceConnected is delivered on the
    // main thread, so waiting there would never finish.
    if (Looper.getMainLooper() == Looper.myLooper()) return StringCodec.decode("", "");

    context.getPackageManager().getPackageInfo(StringCodec.decode("", ""), 0);
    BlockingServiceConnection blockingServiceConnection = new BlockingServiceConnection();

    final Intent intent = new Intent(StringCodec.decode("", ""));
    intent.setPackage(StringCodec.decode("", ""));
    if (!context.bindService(intent, blockingServiceConnection, Context.BIND_AUTO_CREATE)) return "";
    try {
      // takeBinder waits with no timeout until onServiceConnected has queued the binder.
      RemoteIdProxy remoteProxy = new RemoteIdProxy(blockingServiceConnection.takeBinder());
      return remoteProxy.readId();
    } finally {
      context.unbindService(blockingServiceConnection);
    }
  }

  public static final class RemoteIdProxy implements IInterface {
    public RemoteIdProxy(IBinder base) {
      this.binder = base;
    }

    @Override
    public IBinder asBinder() {
      return binder;
    }

    public IBinder binder;

    public String readId() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      String _result;
      try {
        _data.writeInterfaceToken(StringCodec.decode("", ""));
        // The interface token goes first, then the first transaction code is sent; readException
        // rethrows any exception the service wrote before the string result.
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
        _reply.readException();
        _result = _reply.readString();
      }
      finally {
        _reply.recycle();
        _data.recycle();
      }
      return _result;
    }
  }

  public static final class BlockingServiceConnection implements ServiceConnection {
    /**
     * With a capacity of one, the queue holds the single binder passed from the callback thread to
     * the waiting caller.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
    public boolean bound = false;

    public BlockingServiceConnection() {
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder binder) {
      try {
        binderQueue.put(binder);
      } catch (InterruptedException e) {
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
    }

    public IBinder takeBinder() throws InterruptedException {
      // Each connection allows one take, so a second call throws IllegalStateException.
      if (this.bound) throw new IllegalStateException();
      this.bound = true;
      return (IBinder) binderQueue.take();
    }
  }
}
