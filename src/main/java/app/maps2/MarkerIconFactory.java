/*
 * Builds a MarkerIcon from a Bitmap through the factory held in s_2.c_3 and returns null when that
 * call throws RemoteException.
 */
package app.maps2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.internal.maps.zzk;

import fh.j;

import y9.s_2;

public final class MarkerIconFactory
{
  public final Context context;

  public MarkerIconFactory(Context context)
  {
    this.context = context;
  }

  public static MarkerIcon createMarkerIcon(Bitmap bitmap, float iconSize)
  {
    lf.b_2 descriptor;
    // anchorU is half of iconSize divided by the bitmap width, so iconSize 64 with width 128 gives
    // 0.25; a zero width yields Infinity, or NaN when iconSize is also 0.
    float f = iconSize / 2 / bitmap.getWidth();
    try
    {
      if (false)
        throw (RemoteException)null;

      zzk factory = s_2.c_3;
      j0_2.i(factory, "IBitmapDescriptorFactory is not initialized");
      ze.a_2 wrapper = factory.zzg(bitmap);

      descriptor = new lf.b_2(wrapper);
    }
    catch (RemoteException e)
    {
      // j.k receives the exception before null is returned, so callers must handle a null result.
      j.k(e);
      return null;
    }

    return new MarkerIcon(descriptor, f);
  }
}
