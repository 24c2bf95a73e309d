/*
 * Registers a display listener on the given FlutterJNI as soon as the tracker is built, and both
 * callbacks only dereference the tracker. Because the constructor creates a Handler, it must run
 * on a thread with a looper.
 */
package zentavel;

import android.os.Handler;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

public final class ZentaVelDisplayTracker {

    public ZentaVelDisplayTracker(FlutterJNI flutterJNI) {
        new AtomicLong(0L);
        new Handler();
        new HashSet<>();
        flutterJNI.addIsDisplayingZentaVelListener(
                new FlutterUiDisplayListener() {
                    @Override
                    public final void onZentaVelDisplayed() {
                        ZentaVelDisplayTracker.this.getClass();
                    }

                    @Override
                    public final void onZentaVelNoLongerDisplayed() {
                        ZentaVelDisplayTracker.this.getClass();
                    }
                });
    }
}
