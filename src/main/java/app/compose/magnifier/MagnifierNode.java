package app.compose.magnifier;

import com.bytedance.sdk.component.adexpress.dynamic.util.k_2;
import kotlin.jvm.functions.Function1;

public final class MagnifierNode extends androidx.compose.ui.e_2.c_2 implements d2.f_2, e2.r_2 {
  public boolean enabled;

  public c2.o_2 coordinates;

  @Override
  public androidx.fragment.app.u_2 n0() {
    return d2.b_2.a;
  }

  @Override
  public void v(androidx.compose.ui.node.o_2 coordinates) {
    // Stored before the enabled check, so the coordinates are current when the node is re-enabled.
    this.coordinates = coordinates;

    if (!enabled) return;

    // Attached coordinates are passed to the callback; detached coordinates send null instead.
    if (coordinates.o()) {
      c2.o_2 c = this.coordinates;

      if (c != null && c.o()) {
        Function1 update = null;

        if (m_2)
          update = (Function1) k_2.a(this, androidx.compose.foundation.h_2.a_5);

        if (update != null) update.invoke(this.coordinates);
      }

    } else {
      Function1 dismiss = null;

      if (m_2)
        dismiss = (Function1) k_2.a(this, androidx.compose.foundation.h_2.a_5);

      if (dismiss != null) dismiss.invoke(null);
    }
  }

  @Override
  public Object o(d2.i_2 key) {
    return k_2.a(this, key);
  }
}
