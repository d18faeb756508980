/*
 * A FrameLayout that builds and owns its MapController in the constructor, and forwards resume to
 * the controller's delegate as transaction code 6 once that delegate exists.
 */
package app.maps;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.GoogleMapOptions;

import app.background.f_2;

import java.util.ArrayList;

import kf.h_2;

import r6.j;

/**
 * 承载地图的 FrameLayout，持有内部 MapController。
 */
public final class MapView extends FrameLayout {
    public final MapController controller;

    /**
     * 创建并初始化内部控制器
     *
     * @param context 上下文
     * @param options 地图选项
     */
    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        MapController controller = new MapController();
        // The controller gets its factory, an empty marker list, this view, the context and the
        // options before it is stored, so the field is fully wired when the constructor ends.
        controller.factory = new j(controller, 25);
        controller.markers = new ArrayList<>();
        controller.view = this;
        controller.context = context;
        controller.options = options;
        this.controller = controller;
        this.setClickable(true);
    }

    /**
     * 若内部代理已创建，则向其发送第 6 号事务
     */
    public final void onResume() {
        f_2 lifecycle = (f_2) this.controller.delegate;
        // If no delegate has been set yet, onResume does nothing; a RemoteException from the
        // transaction goes to fh.j.k.
        if (lifecycle != null) {
            try {
                if (false) throw new RemoteException();
                zza target = (h_2) lifecycle.c;
                target.zzc(6, target.zza());
            } catch (RemoteException e) {
                fh.j.k(e);
            }
        }
    }
}
