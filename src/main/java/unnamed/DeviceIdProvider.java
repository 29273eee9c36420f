package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 获取三星设备oaid
 */
public class DeviceIdProvider implements KeyProvider
{

    @Override
    public String getKey(Context context)
    {
        DeviceIdConnection connection = new DeviceIdConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
        {
            try
            {
                DeviceIdInterface deviceIdInterface = DeviceIdInterface.DeviceIdServiceStub.asInterface(connection.awaitBinder());
                return deviceIdInterface.getDeviceId();
            }
            catch (Exception e)
            {
                // ignore it
                return null;
            }
            finally
            {
                context.unbindService(connection);
            }
        }
        else
        {
            return null;
        }
    }

    public static final class DeviceIdConnection implements ServiceConnection
    {

        public boolean used = false;
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

        public DeviceIdConnection()
        {
        }

        public IBinder awaitBinder() throws InterruptedException
        {
            if (used)
            {
                throw new IllegalStateException();
            }
            used = true;
            return binderQueue.poll(5L, TimeUnit.SECONDS);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            try
            {
                binderQueue.put(service);
            }
            catch (InterruptedException e)
            {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
        }
    }
}
